package com.quaroren.hris.honoinsights;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroren.hris.honoinsights.activity.WelcomeSurveyActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Waits for the app's network answers and taps rows as a user would.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Opens a survey's welcome screen as the active survey list does. */
    public static WelcomeSurveyActivity openWelcome(String surveyId, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeSurveyActivity.class)
                .putExtra("id", surveyId)
                .putExtra("url", url);
        return Robolectric.buildActivity(WelcomeSurveyActivity.class, intent).setup().get();
    }

    /** The intent with which the welcome screen's start button opens the survey's questions. */
    public static Intent questionsIntent(String surveyId, String url) {
        WelcomeSurveyActivity welcome = openWelcome(surveyId, url);
        waitUntil(() -> welcome.findViewById(R.id.ll_header).getVisibility() == View.VISIBLE);
        welcome.findViewById(R.id.btnStart).performClick();
        return shadowOf(welcome).getNextStartedActivity();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Runs the main looper, its clock too, until the condition holds; Volley and Glide answer on it. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the row at position, through the RecyclerView's touch listeners. */
    public static void tapRow(RecyclerView recyclerView, int position) {
        View row = recyclerView.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }
}
