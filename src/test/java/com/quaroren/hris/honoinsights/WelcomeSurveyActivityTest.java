/*
 * Tests the welcome screen that a survey opens on, against the local SurveyServer, started fresh
 * before each test. The survey id picks the server's answer: s1 is a single-language survey, s2 a
 * translated one, s3 hides the welcome page, and unknown fails to load. Each test opens the screen
 * through openWelcome, pumps the main looper with waitUntil until the network and image answers
 * arrive, then checks the views and the intent that the start button or the screen itself sends
 * on.
 */
package com.quaroren.hris.honoinsights;

import static com.quaroren.hris.honoinsights.TestSupport.openWelcome;
import static com.quaroren.hris.honoinsights.TestSupport.tapRow;
import static com.quaroren.hris.honoinsights.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroren.hris.honoinsights.activity.ScrollViewQuestionAndAnswerActivity;
import com.quaroren.hris.honoinsights.activity.SurveyQuestionAnsNewActivity;
import com.quaroren.hris.honoinsights.activity.WelcomeSurveyActivity;

import org.json.JSONObject;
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
public class WelcomeSurveyActivityTest {

    /**
     * Passed through unchanged as the url extra of the questions screen.
     */
    private static final String URL = "https://survey.example/cm-1/ce-101";

    @Before
    public void startServer() throws Exception {
        SurveyServer.start();
    }

    private static String text(WelcomeSurveyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void singleLanguageSurveyFillsTheWelcomePageAndStartsPageByPage() throws Exception {
        WelcomeSurveyActivity welcome = openWelcome("s1", URL);
        ImageView logo = welcome.findViewById(R.id.imageView);
        // The layout's own image shares its state with the bundled icon; the served logo does not.
        Drawable.ConstantState bundled = welcome.getResources().getDrawable(R.drawable.pulse_icon_new).getConstantState();
        View header = welcome.findViewById(R.id.ll_header);
        // The wait ends only when the header shows, the served logo has replaced the bundled icon
        // and the header has its background.
        waitUntil(() -> header.getVisibility() == View.VISIBLE && logo.getDrawable() != null && logo.getDrawable().getConstantState() != bundled && header.getBackground() != null);

        assertEquals("Weekly Pulse", welcome.getSupportActionBar().getTitle().toString());
        assertEquals("Welcome to the weekly pulse", text(welcome, R.id.txtWelcomeMsg));
        assertEquals("Begin", text(welcome, R.id.btnStart));
        assertEquals("It takes two minutes.", text(welcome, R.id.intro_para).trim());
        // The loading view is hidden once the survey is shown.
        assertEquals(View.GONE, welcome.findViewById(R.id.ll_loding).getVisibility());

        welcome.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(SurveyQuestionAnsNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(URL, next.getStringExtra("url"));
        // A single-language survey sends no lang_id.
        assertNull(next.getStringExtra("lang_id"));
        // The data extra carries the survey JSON as served, under data.
        assertEquals("Weekly Pulse", new JSONObject(next.getStringExtra("data")).getJSONObject("data").getString("survey_name"));
    }

    @Test
    public void translatedSurveyOffersTheSharedLanguagesAndStartsTheScrollingScreenInTheChosenOne() {
        WelcomeSurveyActivity welcome = openWelcome("s2", URL);
        // A translated survey opens a language dialog; the wait lasts until its list is in place.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView languages = dialog.findViewById(R.id.recycler_view);
        // Two rows: only the languages both lists share.
        waitUntil(() -> languages.getChildCount() == 2);
        // hi and en are in both lists, in master-list order; ta is not in the master list.
        assertEquals("Hindi", ((TextView) languages.getChildAt(0)).getText().toString());
        assertEquals("English", ((TextView) languages.getChildAt(1)).getText().toString());

        // A real tap, through the list's touch listeners, picks Hindi; the dialog closes and the
        // welcome texts switch to that language.
        tapRow(languages, 0);
        assertFalse(dialog.isShowing());
        assertEquals("टीम सर्वेक्षण में आपका स्वागत है", text(welcome, R.id.txtWelcomeMsg));
        Button start = welcome.findViewById(R.id.btnStart);
        assertEquals("शुरू करें", start.getText().toString());

        start.performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // A translated survey starts the scrolling screen, with the chosen language as lang_id.
        assertEquals(ScrollViewQuestionAndAnswerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hi", next.getStringExtra("lang_id"));
        assertEquals(URL, next.getStringExtra("url"));
    }

    @Test
    public void hiddenWelcomePageGoesStraightToTheQuestions() {
        WelcomeSurveyActivity welcome = openWelcome("s3", URL);
        // The screen starts the questions by itself, so the wait lasts until an intent is pending.
        waitUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(SurveyQuestionAnsNewActivity.class.getName(), next.getComponent().getClassName());
        // The loading view stays up and the header stays hidden while the questions open.
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.ll_loding).getVisibility());
        assertEquals(View.GONE, welcome.findViewById(R.id.ll_header).getVisibility());
    }

    @Test
    public void failedSurveyLoadBringsTheHeaderBack() {
        WelcomeSurveyActivity welcome = openWelcome("unknown", URL);
        View header = welcome.findViewById(R.id.ll_header);
        // After the failed load the header comes back and the loading view goes.
        waitUntil(() -> header.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, welcome.findViewById(R.id.ll_loding).getVisibility());
        // With no survey loaded the start button starts nothing.
        welcome.findViewById(R.id.btnStart).performClick();
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheLoadsEndOpensNoLanguageDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeSurveyActivity.class)
                .putExtra("id", "s2")
                .putExtra("url", URL);
        // Runs the whole life cycle through destroy before any answer can arrive.
        Robolectric.buildActivity(WelcomeSurveyActivity.class, intent).create().start().resume().pause().stop().destroy();
        long end = System.currentTimeMillis() + 2000;
        // Pumps the looper for two seconds so that late answers still reach the destroyed screen.
        waitUntil(() -> System.currentTimeMillis() > end);

        Dialog latest = ShadowDialog.getLatestDialog();
        // Whatever dialog came last, it must not be the language list that holds the recycler
        // view.
        assertNull(latest.findViewById(R.id.recycler_view));
    }

    @Test
    public void offlineResumeWarnsWithAToast() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network stands for being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        WelcomeSurveyActivity welcome = openWelcome("s1", URL);

        // The check runs on resume and shows only this toast.
        assertTrue(ShadowToast.showedToast("You are not connected to Internet"));
        // The warning stops nothing: the survey still loads.
        waitUntil(() -> welcome.findViewById(R.id.ll_header).getVisibility() == View.VISIBLE);
    }
}
