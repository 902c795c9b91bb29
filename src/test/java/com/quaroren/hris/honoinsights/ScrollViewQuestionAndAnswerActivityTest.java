/*
 * Robolectric tests of the scrolling survey screen, opened the way a user opens it. SurveyServer
 * starts, the welcome page for survey s2 loads, the first language in its dialog is picked and
 * Start is pressed, and the intent that this fires builds the survey activity. Helpers scroll a
 * question into view before reading it, answer the three required questions, and rate the smile
 * question through its listener. The tests check the widgets of all thirteen questions, the
 * refusal to submit while a required answer is missing, and the JSON body that SurveyServer
 * records after a confirmed submit.
 */
package com.quaroren.hris.honoinsights;

import static android.os.Looper.getMainLooper;
import static com.quaroren.hris.honoinsights.TestSupport.openWelcome;
import static com.quaroren.hris.honoinsights.TestSupport.tapRow;
import static com.quaroren.hris.honoinsights.TestSupport.text;
import static com.quaroren.hris.honoinsights.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaroren.hris.honoinsights.activity.ActiveSurveyActivity;
import com.quaroren.hris.honoinsights.activity.DialogFullScreen;
import com.quaroren.hris.honoinsights.activity.ScrollViewQuestionAndAnswerActivity;
import com.quaroren.hris.honoinsights.activity.WelcomeSurveyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import survey.SurveyServer;

@RunWith(RobolectricTestRunner.class)
public class ScrollViewQuestionAndAnswerActivityTest {

    /**
     * Its last path segment, ce-102, is what the submitted body must give as the campaign user's
     * id.
     */
    private static final String URL = "https://survey.example/cm-2/ce-102";

    private ScrollViewQuestionAndAnswerActivity survey;
    private RecyclerView questions;

    /** Opens the translated survey in Hindi, as a user does from its welcome page. */
    @Before
    public void openSurvey() throws Exception {
        SurveyServer.start();
        WelcomeSurveyActivity welcome = openWelcome("s2", URL);
        // The language dialog appears asynchronously. The test waits until the latest dialog holds
        // a list, and then until its two languages are laid out.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null);
        RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        waitUntil(() -> languages.getChildCount() == 2);
        // Picking row 0 and then pressing Start makes the welcome page start the survey screen.
        // The intent is taken from the page's shadow, so its extras reach the built activity
        // unchanged.
        tapRow(languages, 0);
        welcome.findViewById(R.id.btnStart).performClick();
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        survey = Robolectric.buildActivity(ScrollViewQuestionAndAnswerActivity.class, intent).setup().get();
        questions = survey.findViewById(R.id.recycler_view);
    }

    /** The row of a question, scrolled into view. */
    private View row(int position) {
        // RecyclerView lays out only the rows near the viewport. Scrolling and idling the looper
        // first makes findViewByPosition return a bound row instead of null.
        questions.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return questions.getLayoutManager().findViewByPosition(position);
    }

    private <T extends View> T inRow(int position, int id) {
        return row(position).findViewById(id);
    }

    private void submit() {
        survey.findViewById(R.id.btnNext).performClick();
    }

    /** Rates the smile question through its bar's listener, as a user's tap does. */
    private void rateSmile(float rating) {
        RatingBar smile = inRow(4, R.id.ratingBar_smile);
        smile.setRating(rating);
        // setRating alone reports fromUser as false. Calling the listener with true matches what a
        // tap delivers.
        smile.getOnRatingBarChangeListener().onRatingChanged(smile, rating, true);
    }

    /** Answers the three required questions: the image-option radio, the textarea and the scale. */
    private void answerRequired() {
        RecyclerView imageOptions = inRow(0, R.id.image_recycler);
        assertEquals("अच्छी", text(imageOptions.getChildAt(0).findViewById(R.id.radio_button)));
        // A tap on the layout of the first image option answers question 1 with that option's
        // label.
        imageOptions.getChildAt(0).findViewById(R.id.relative_layout).performClick();
        ((EditText) inRow(2, R.id.editTextCode)).setText("कम बैठकें");
        RecyclerView scale = inRow(8, R.id.recycler);
        assertEquals(10, scale.getAdapter().getItemCount());
        // The scale sits in row 8 and has ten faces. Child 6 is reported as the one-based value
        // "7".
        scale.getChildAt(6).findViewById(R.id.image).performClick();
    }

    @Test
    public void everyQuestionShowsInTheChosenLanguageWithItsWidget() {
        // Thirteen form fields come from the survey the server returns, and the button label is
        // Submit.
        assertEquals(13, questions.getAdapter().getItemCount());
        assertEquals("Submit", text(survey.findViewById(R.id.btnNext)));

        assertEquals(" Ques.1:", text(inRow(0, R.id.count)));
        assertEquals("आपकी टीम कैसी चल रही है?", text(inRow(0, R.id.txtSubject)));
        assertEquals(2, ((RecyclerView) inRow(0, R.id.image_recycler)).getChildCount());
        assertEquals("बैठकें", text(((LinearLayout) inRow(1, R.id.ll_cv)).getChildAt(0)));
        assertEquals(View.VISIBLE, inRow(3, R.id.editTextCode).getVisibility());
        assertEquals("   Ques.5:", text(inRow(4, R.id.count)));
        assertEquals(View.VISIBLE, inRow(4, R.id.ratingBar_smile).getVisibility());
        assertEquals(View.VISIBLE, inRow(5, R.id.datePicker).getVisibility());
        assertEquals(View.VISIBLE, inRow(8, R.id.nps).getVisibility());
        // img_1 is part of the scale row but is not shown for this question.
        assertFalse(inRow(8, R.id.img_1).isShown());
        assertEquals("No", text(((RadioGroup) inRow(9, R.id.radio_group)).getChildAt(1)));
        assertEquals("दक्षिण", ((Spinner) inRow(10, R.id.spinner)).getItemAtPosition(1));
        assertEquals("संपर्क के लिए ईमेल", text(inRow(11, R.id.txtSubject)));
        assertEquals(View.VISIBLE, inRow(12, R.id.ratingBar).getVisibility());
    }

    @Test
    public void submitRefusesWhileARequiredAnswerIsMissing() {
        ((EditText) inRow(2, R.id.editTextCode)).setText("कम बैठकें");

        // Only the textarea has been answered, so the image radio and the scale are still missing.
        submit();

        assertEquals("Oops...You seem to have missed some question(s). Please check!", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the dismissed language dialog: no confirmation was asked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A required answer written and then cleared is missing too.
        answerRequired();
        ((EditText) inRow(2, R.id.editTextCode)).setText("");
        // Clearing the toast record makes the next assertion depend on a new toast, not on the
        // first one.
        ShadowToast.reset();
        submit();
        assertEquals("Oops...You seem to have missed some question(s). Please check!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ratingCommentGoesWithItsOwnRating() {
        answerRequired();
        // The smile rating of 2 and its comment belong to field 4, and the star rating of 5
        // belongs to field 12.
        rateSmile(2);
        RatingBar stars = inRow(12, R.id.ratingBar);
        stars.setRating(5);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 5, true);
        ((EditText) inRow(4, R.id.star_edit_text)).setText("भारी");
        submit();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The submission goes over the network, so the test waits for SurveyServer to record a
        // body.
        waitUntil(() -> !SurveyServer.submissions.isEmpty());

        JsonArray fields = SurveyServer.submissions.get(0).getAsJsonObject("data").getAsJsonArray("form_fields");
        // Ratings are sent as float text, so 2 becomes "2.0". trim absorbs the spacing around the
        // smile value.
        assertEquals("2.0", fields.get(4).getAsJsonObject().get("fieldValue").getAsString().trim());
        assertEquals("भारी", fields.get(4).getAsJsonObject().get("LowRatingComments").getAsString().trim());
        // Field 12 carries only its own rating, "5.0", separate from the smile question and its
        // comment.
        assertEquals("5.0", fields.get(12).getAsJsonObject().get("fieldValue").getAsString());
    }

    @Test
    public void screenWithoutASurveyCloses() {
        ScrollViewQuestionAndAnswerActivity empty = Robolectric.buildActivity(ScrollViewQuestionAndAnswerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScrollViewQuestionAndAnswerActivity.class)).setup().get();

        // With no survey extras in its intent, the screen finishes itself during setup.
        assertTrue(empty.isFinishing());
    }

    /** Answers survive the redraw that a rating starts; an unticked box and a comment's commas are kept right. */
    @Test
    public void submitSendsTheGivenAnswersThenShowsTheThankYouPage() {
        answerRequired();
        // Ticking both boxes and then unticking the first leaves only the second ticked. It is
        // sent below as its label followed by a comma.
        LinearLayout boxes = inRow(1, R.id.ll_cv);
        ((CheckBox) boxes.getChildAt(0)).setChecked(true);
        ((CheckBox) boxes.getChildAt(1)).setChecked(true);
        ((CheckBox) boxes.getChildAt(0)).setChecked(false);
        ((Spinner) inRow(10, R.id.spinner)).setSelection(1);
        // Row 10 is scrolled to first, so the rows above leave the screen and must come back with
        // their answers when they are read again.
        row(10);
        rateSmile(4);
        ((EditText) inRow(4, R.id.star_edit_text)).setText("ठीक है, पर धीमा");
        // A second rating given after the comment must keep the comment, and the last rating, 3,
        // is the one sent.
        rateSmile(3);
        RecyclerView imageOptions = inRow(0, R.id.image_recycler);
        // The image answer given before the redraw is still shown as checked.
        assertTrue(((RadioButton) imageOptions.getChildAt(0).findViewById(R.id.radio_button)).isChecked());
        ((DatePicker) inRow(5, R.id.datePicker)).updateDate(2026, 0, 15);
        ((RadioGroup) inRow(9, R.id.radio_group)).check(1);
        // The spinner's selection of index 1 has survived the scrolling and both ratings.
        assertEquals("दक्षिण", ((Spinner) inRow(10, R.id.spinner)).getSelectedItem());
        row(12);

        submit();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do You want to Submit the Survey?", text(confirm.findViewById(android.R.id.message)));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The thank-you page is shown under DialogFullScreen.TAG after the server replies, so the
        // test waits for that fragment.
        waitUntil(() -> survey.getSupportFragmentManager().findFragmentByTag(DialogFullScreen.TAG) != null);

        JsonObject data = SurveyServer.submissions.get(0).getAsJsonObject("data");
        JsonArray fields = data.getAsJsonArray("form_fields");
        assertEquals("अच्छी", fields.get(0).getAsJsonObject().get("fieldValue").getAsString());
        assertEquals("मार्गदर्शन,", fields.get(1).getAsJsonObject().get("fieldValue").getAsString());
        assertEquals("कम बैठकें", fields.get(2).getAsJsonObject().get("fieldValue").getAsString());
        assertEquals("3.0", fields.get(4).getAsJsonObject().get("fieldValue").getAsString().trim());
        assertEquals("ठीक है, पर धीमा", fields.get(4).getAsJsonObject().get("LowRatingComments").getAsString().trim());
        // The optional star rating was left blank: it stops nothing and sends no value.
        assertFalse(fields.get(12).getAsJsonObject().has("fieldValue"));
        // DatePicker counts months from zero, so month 0 passed to updateDate is sent as month 1,
        // with the day first.
        assertEquals("15-1-2026", fields.get(5).getAsJsonObject().get("fieldValue").getAsString());
        // Child 6 of the scale, tapped in answerRequired, is sent as 7.
        assertEquals("7", fields.get(8).getAsJsonObject().get("fieldValue").getAsString());
        assertEquals("No", fields.get(9).getAsJsonObject().get("fieldValue").getAsString());
        assertEquals("दक्षिण", fields.get(10).getAsJsonObject().get("fieldValue").getAsString());
        // The campaign user id is the last segment of the survey URL.
        assertEquals("ce-102", data.getAsJsonObject("campUser").getAsJsonObject("data").get("id").getAsString());
        assertEquals("Android", data.getAsJsonObject("SubmitPlatform").get("OS").getAsString());
        // After the submit, the server's second record carries a completed entry.
        assertTrue(SurveyServer.records.get(1).getAsJsonObject().has("completed"));
    }

    @Test
    public void backLeadsToTheActiveSurveyList() {
        // Back does more than close this screen: it starts the active-survey list and then
        // finishes.
        survey.onBackPressed();

        Intent back = shadowOf(survey).getNextStartedActivity();
        assertEquals(ActiveSurveyActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(survey.isFinishing());
    }
}
