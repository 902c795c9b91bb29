/*
 * Drives the page-by-page survey screen under Robolectric against the local SurveyServer. Each
 * test starts from the survey that the welcome screen hands over in setup, or reopens the screen
 * on inline form fields through open(). The helpers press Next and Previous and set each page's
 * widget. The tests then check what the server received in SurveyServer.submissions, or what the
 * screen shows. The shared survey field always points at the screen that the helpers act on.
 */
package com.quaroren.hris.honoinsights;

import static com.quaroren.hris.honoinsights.TestSupport.questionsIntent;
import static com.quaroren.hris.honoinsights.TestSupport.text;
import static com.quaroren.hris.honoinsights.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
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
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaroren.hris.honoinsights.activity.ActiveSurveyActivity;
import com.quaroren.hris.honoinsights.activity.DialogFullScreen;
import com.quaroren.hris.honoinsights.activity.DrawerActivity;
import com.quaroren.hris.honoinsights.activity.SurveyQuestionAnsNewActivity;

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
public class SurveyQuestionAnsNewActivityTest {

    /**
     * The last two path segments come back in the submission: campaignManagementId is cm-1 and the
     * campUser id is ce-101.
     */
    private static final String URL = "https://survey.example/cm-1/ce-101";

    /**
     * Replaced by open(); the helpers always read views from whichever screen this holds.
     */
    private SurveyQuestionAnsNewActivity survey;

    @Before
    public void openSurvey() throws Exception {
        // Must run before the screen is built, because questionsIntent first loads the welcome
        // screen from this server.
        SurveyServer.start();
        // The intent is the one the welcome screen's start button sends, so its data extra is what
        // the server served for s1.
        survey = Robolectric.buildActivity(SurveyQuestionAnsNewActivity.class, questionsIntent("s1", URL)).setup().get();
    }

    /** Opens the page-by-page screen on a survey of the given form fields, in Hindi. */
    private void open(String fields, String url) {
        // Wraps the fields in the same data.form_fields shape the screen reads. The Hindi lang_id
        // makes options with a hi languageObj show and submit that title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyQuestionAnsNewActivity.class)
                .putExtra("data", "{\"data\":{\"form_fields\":" + fields + "}}")
                .putExtra("url", url)
                .putExtra("lang_id", "hi");
        survey = Robolectric.buildActivity(SurveyQuestionAnsNewActivity.class, intent).setup().get();
    }

    /**
     * The unchecked generic cast fails with ClassCastException at the caller's assignment if the
     * id names another widget type.
     */
    private <T extends View> T view(int id) {
        return survey.findViewById(id);
    }

    private void next() {
        view(R.id.btnNext).performClick();
    }

    private void previous() {
        view(R.id.btnPrevious).performClick();
    }

    private void type(String answer) {
        EditText editText = view(R.id.editTextCode);
        // Fails the test at once if the current page does not show a text box, rather than filling
        // a hidden one.
        assertEquals(View.VISIBLE, editText.getVisibility());
        editText.setText(answer);
    }

    /**
     * Serves both radio groups and checkbox lists, since their children are CompoundButtons; child
     * is a zero-based index.
     */
    private void check(int group, int child) {
        LinearLayout options = view(group);
        ((android.widget.CompoundButton) options.getChildAt(child)).setChecked(true);
    }

    /** Rates as a user would, through the bar's listener, and writes a comment when it shows. */
    private void rate(float rating, String comment) {
        RatingBar ratingBar = view(R.id.ratingBar);
        ratingBar.setRating(rating);
        // Calls the listener by hand with fromUser true, so the change reaches the screen as a tap
        // would. setRating alone reports it as not from the user.
        ratingBar.getOnRatingBarChangeListener().onRatingChanged(ratingBar, rating, true);
        EditText commentBox = view(R.id.star_edit_text);
        // At a rating of 2 the low-rating comment box must be showing. Its text is submitted as
        // LowRatingComments.
        assertEquals(View.VISIBLE, commentBox.getVisibility());
        commentBox.setText(comment);
    }

    /** Answers the first five pages: radio, checkbox, textarea, textfield and rating. */
    private void answerFirstFive() {
        // The second of the three options is later submitted as Fine.
        assertEquals(3, ((RadioGroup) view(R.id.radio_group)).getChildCount());
        check(R.id.radio_group, 1);
        next();
        assertEquals(3, ((LinearLayout) view(R.id.ll_cv)).getChildCount());
        // Checking the first and third boxes is submitted as Mail,Wiki, with a comma after each
        // choice, the last one included.
        check(R.id.ll_cv, 0);
        check(R.id.ll_cv, 2);
        next();
        type("Good team");
        next();
        type("Blue");
        next();
        assertEquals(View.VISIBLE, view(R.id.ratingBar).getVisibility());
        assertEquals(5, ((RatingBar) view(R.id.ratingBar)).getNumStars());
        rate(2, "too busy, no breaks");
        next();
    }

    /** Answers every page of the survey, checking each page's widget and progress. */
    private void answerAll() {
        assertEquals("1/12", text(view(R.id.count)));
        answerFirstFive();
        assertEquals("6/12", text(view(R.id.count)));
        DatePicker datePicker = view(R.id.datePicker);
        assertEquals(View.VISIBLE, datePicker.getVisibility());
        // DatePicker months count from zero, so month 2 is submitted as 3, in day-month-year
        // order.
        datePicker.updateDate(2026, 2, 5);
        next();
        assertEquals(View.VISIBLE, view(R.id.editTextCode).getVisibility());
        // The text page is left empty and still passes, so it is not required; it is submitted as
        // an empty string.
        next();
        type("4");
        // This page's box takes numbers only.
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) view(R.id.editTextCode)).getInputType());
        next();
        assertEquals(View.VISIBLE, view(R.id.nps).getVisibility());
        // Tapping the ninth face of the scale submits 9.
        view(R.id.img_9).performClick();
        next();
        // The first option of the tenth page is labelled Yes and is submitted as Yes.
        assertEquals("Yes", text(((RadioGroup) view(R.id.radio_group)).getChildAt(0)));
        check(R.id.radio_group, 0);
        next();
        Spinner spinner = view(R.id.spinner);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(3, spinner.getCount());
        // Position 2 of the three entries is submitted as Engineering.
        spinner.setSelection(2);
        next();
        assertEquals("12/12", text(view(R.id.count)));
        assertEquals("Submit", text(view(R.id.btnNext)));
        type("sam@survey.example");
        // On the last page Next asks to submit instead of moving on.
        next();
    }

    private static AlertDialog confirmDialog() {
        // Takes the latest dialog and casts it to the AppCompat AlertDialog so that its buttons
        // can be reached.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do You want to Submit the Survey?", text(dialog.findViewById(android.R.id.message)));
        return (AlertDialog) dialog;
    }

    /** Taps No on the confirmation and lets it close. */
    private static void decline() {
        AlertDialog confirm = confirmDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dismissal runs on the main looper, so the loop pumps it until the dialog is gone.
        waitUntil(() -> !confirm.isShowing());
    }

    private static JsonObject field(JsonArray fields, int index) {
        return fields.get(index).getAsJsonObject();
    }

    @Test
    public void eachPageShowsItsWidgetAndTheLastOneAsksToSubmit() {
        answerAll();

        decline();
        // No keeps the screen open and sends nothing.
        assertFalse(survey.isFinishing());
        assertTrue(SurveyServer.submissions.isEmpty());
        // After No the last page is current again: Submit asks once more, Previous goes one back.
        next();
        decline();
        previous();
        assertEquals("11/12", text(view(R.id.count)));
        next();
        // Going back and forward keeps the typed last answer.
        assertEquals("sam@survey.example", text(view(R.id.editTextCode)));
    }

    @Test
    public void submitSendsEveryAnswerThenShowsTheThankYouPage() {
        answerAll();
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the thank-you dialog, found by DialogFullScreen.TAG, which shows only after
        // the POST answers.
        waitUntil(() -> survey.getSupportFragmentManager().findFragmentByTag(DialogFullScreen.TAG) != null);

        assertEquals(1, SurveyServer.submissions.size());
        JsonObject data = SurveyServer.submissions.get(0).getAsJsonObject("data");
        JsonArray fields = data.getAsJsonArray("form_fields");
        assertEquals("Fine", field(fields, 0).get("fieldValue").getAsString());
        assertEquals("Mail,Wiki,", field(fields, 1).get("fieldValue").getAsString());
        assertEquals("Good team", field(fields, 2).get("fieldValue").getAsString());
        // trim() lets surrounding whitespace in the stored rating and comment pass.
        assertEquals("2.0", field(fields, 4).get("fieldValue").getAsString().trim());
        assertEquals("too busy, no breaks", field(fields, 4).get("LowRatingComments").getAsString().trim());
        assertEquals("5-3-2026", field(fields, 5).get("fieldValue").getAsString());
        // The empty seventh page is still sent, as an empty value; fields 3 and 7 are not checked
        // here.
        assertEquals("", field(fields, 6).get("fieldValue").getAsString());
        assertEquals("9", field(fields, 8).get("fieldValue").getAsString());
        assertEquals("Yes", field(fields, 9).get("fieldValue").getAsString());
        assertEquals("Engineering", field(fields, 10).get("fieldValue").getAsString());
        assertEquals("sam@survey.example", field(fields, 11).get("fieldValue").getAsString());
        // campUser echoes the survey the URL names, plus the employee id the server holds for it.
        JsonObject campUser = data.getAsJsonObject("campUser").getAsJsonObject("data");
        assertEquals("ce-101", campUser.get("id").getAsString());
        assertEquals("E-1001", campUser.get("employee_id").getAsString());
        assertEquals("cm-1", campUser.get("campaignManagementId").getAsString());
        assertEquals("Android,1.0,integrated", data.get("SubmitPlatform").getAsString());
        // The PUT that follows the POST marks the record completed.
        waitUntil(() -> SurveyServer.records.get(0).getAsJsonObject().has("completed"));

        DialogFragment thanks = (DialogFragment) survey.getSupportFragmentManager().findFragmentByTag(DialogFullScreen.TAG);
        thanks.getDialog().findViewById(R.id.btnClose).performClick();
        // Close on the thank-you dialog finishes the screen.
        assertTrue(survey.isFinishing());
    }

    @Test
    public void requiredQuestionCannotBeLeftEmpty() {
        // The first page is required and nothing is chosen.
        next();

        assertEquals("This question is mandatory", ShadowToast.getTextOfLatestToast());
        assertEquals("1/12", text(view(R.id.count)));
        // Previous stays hidden on the first page.
        assertEquals(View.INVISIBLE, view(R.id.btnPrevious).getVisibility());
    }

    @Test
    public void previousBringsBackEarlierAnswers() {
        // Stops on page six, the date page.
        answerFirstFive();
        // A date set and left by Previous, not Next, is kept too.
        ((DatePicker) view(R.id.datePicker)).updateDate(2026, 2, 5);

        previous();
        // One Previous brings back both the rating and its comment.
        assertEquals(2.0f, ((RatingBar) view(R.id.ratingBar)).getRating(), 0f);
        assertEquals("too busy, no breaks", text(view(R.id.star_edit_text)).trim());
        next();
        // Day 5 and zero-based month 2 show that the date was kept.
        assertEquals(5, ((DatePicker) view(R.id.datePicker)).getDayOfMonth());
        assertEquals(2, ((DatePicker) view(R.id.datePicker)).getMonth());
        previous();
        previous();
        // Two pages back from the rating sits the text field answered Blue.
        assertEquals("Blue", text(view(R.id.editTextCode)));
        previous();
        previous();
        LinearLayout boxes = view(R.id.ll_cv);
        // Four pages back shows the first and third boxes still checked and the second one not.
        assertTrue(((CheckBox) boxes.getChildAt(0)).isChecked());
        assertFalse(((CheckBox) boxes.getChildAt(1)).isChecked());
        assertTrue(((CheckBox) boxes.getChildAt(2)).isChecked());
        previous();
        assertTrue(((RadioButton) ((RadioGroup) view(R.id.radio_group)).getChildAt(1)).isChecked());
        // Back on page one, the second radio stays checked.
        assertEquals(View.INVISIBLE, view(R.id.btnPrevious).getVisibility());
    }

    /** Translated options come back on Previous; a scale or rating left untouched is no answer. */
    @Test
    public void translatedChoicesComeBackAndUntouchedScaleOrRatingIsRefused() {
        String options = "[{\"option_value\":\"A\",\"languageObj\":[{\"languageId\":\"hi\",\"title\":\"ए\"}]},"
                + "{\"option_value\":\"B\",\"languageObj\":[{\"languageId\":\"hi\",\"title\":\"बी\"}]}]";
        // Five pages: a required radio, a dropdown, two required scales and a required five-step
        // rating.
        open("[{\"title\":\"Q1\",\"fieldType\":\"radio\",\"required\":\"true\",\"fieldOptions\":" + options + "},"
                + "{\"title\":\"Q2\",\"fieldType\":\"dropdown\",\"fieldOptions\":" + options + "},"
                + "{\"title\":\"Q3\",\"fieldType\":\"scale\",\"required\":\"true\"},"
                + "{\"title\":\"Q4\",\"fieldType\":\"scale\",\"required\":\"true\"},"
                + "{\"title\":\"Q5\",\"fieldType\":\"rating\",\"required\":\"true\",\"ratingOptions\":{\"steps\":5}}]", URL);
        check(R.id.radio_group, 1);
        next();
        ((Spinner) view(R.id.spinner)).setSelection(1);
        next();
        // The first scale is answered with face 3.
        view(R.id.img_3).performClick();
        next();
        // Clears earlier toasts, so the next assertion sees only what this Next raised.
        ShadowToast.reset();
        next();
        assertEquals("This question is mandatory", ShadowToast.getTextOfLatestToast());
        // The untouched scale keeps the screen on page four of five.
        assertEquals("4/5", text(view(R.id.count)));
        view(R.id.img_5).performClick();
        next();
        ShadowToast.reset();
        // The untouched rating is refused too.
        next();
        assertEquals("This question is mandatory", ShadowToast.getTextOfLatestToast());
        RatingBar ratingBar = view(R.id.ratingBar);
        // Set without the listener, unlike rate(); Next still accepts it and opens the
        // confirmation.
        ratingBar.setRating(4);
        next();
        decline();

        // After No the screen is on page five, so three steps back reach the dropdown.
        previous();
        previous();
        previous();
        assertEquals(1, ((Spinner) view(R.id.spinner)).getSelectedItemPosition());
        previous();
        assertTrue(((RadioButton) ((RadioGroup) view(R.id.radio_group)).getChildAt(1)).isChecked());
        // Five Nexts walk pages one to five and then open the confirmation again.
        for (int page = 0; page < 5; page++) {
            next();
        }
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !SurveyServer.submissions.isEmpty());
        JsonArray fields = SurveyServer.submissions.get(0).getAsJsonObject("data").getAsJsonArray("form_fields");
        // The radio and the dropdown both submit the Hindi title of option B, not its
        // option_value.
        assertEquals("बी", field(fields, 0).get("fieldValue").getAsString());
        assertEquals("बी", field(fields, 1).get("fieldValue").getAsString());
        assertEquals("3", field(fields, 2).get("fieldValue").getAsString());
        assertEquals("5", field(fields, 3).get("fieldValue").getAsString());
        assertEquals("4.0", field(fields, 4).get("fieldValue").getAsString());
    }

    @Test
    public void failedSubmissionSaysSoAndSubmitAsksAgain() {
        // A single optional text page, under a URL the server rejects.
        open("[{\"title\":\"Q\",\"fieldType\":\"textfield\"}]", "https://survey.example/cm-1/ce-999");
        next();
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "The survey could not be submitted. Please try again.".equals(ShadowToast.getTextOfLatestToast()));

        // The failure leaves the screen on its only page, and Submit stays usable.
        assertEquals(View.INVISIBLE, view(R.id.btnPrevious).getVisibility());
        next();
        confirmDialog();
    }

    @Test
    public void screenWithoutASurveyCloses() {
        // With no data extra the screen closes itself.
        survey = Robolectric.buildActivity(SurveyQuestionAnsNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SurveyQuestionAnsNewActivity.class)).setup().get();

        assertTrue(survey.isFinishing());
    }

    @Test
    public void upLeadsToTheActiveListOrHomeForTheCurrentSurvey() {
        // Up from an ordinary survey opens the active survey list and finishes this screen.
        shadowOf(survey).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(survey).getNextStartedActivity();
        assertEquals(ActiveSurveyActivity.class.getName(), up.getComponent().getClassName());
        assertTrue(survey.isFinishing());

        // With current_Survey_Check set, Up leads home to the drawer screen instead.
        Intent current = questionsIntent("s1", URL).putExtra("current_Survey_Check", true);
        SurveyQuestionAnsNewActivity currentSurvey = Robolectric.buildActivity(SurveyQuestionAnsNewActivity.class, current).setup().get();
        shadowOf(currentSurvey).clickMenuItem(android.R.id.home);
        assertEquals(DrawerActivity.class.getName(), shadowOf(currentSurvey).getNextStartedActivity().getComponent().getClassName());
    }
}
