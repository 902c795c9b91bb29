/*
 * Robolectric tests of the home screen and the active-survey list, run against SurveyServer, which
 * is started before each test. The first test checks that home registers the "Notification"
 * channel and that its only tile launches ActiveSurveyActivity. The second waits for the list's
 * network response and checks the second row's subject and link. It then checks that tapping that
 * row sends the survey's id and link to WelcomeSurveyActivity.
 */
package com.quaroren.hris.honoinsights;

import static com.quaroren.hris.honoinsights.TestSupport.tapRow;
import static com.quaroren.hris.honoinsights.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroren.hris.honoinsights.activity.ActiveSurveyActivity;
import com.quaroren.hris.honoinsights.activity.DrawerActivity;
import com.quaroren.hris.honoinsights.activity.WelcomeSurveyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import survey.SurveyServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void startServer() throws Exception {
        // The active-survey list fetches over the network in onCreate, so the server must be
        // running before any activity starts.
        SurveyServer.start();
    }

    @Test
    public void homeRegistersChannelAndItsTileOpensActiveSurveys() {
        DrawerActivity home = Robolectric.setupActivity(DrawerActivity.class);

        NotificationManager manager = home.getSystemService(NotificationManager.class);
        // The channel exists only because DrawerActivity.onCreate created it.
        assertNotNull(manager.getNotificationChannel("Notification"));

        GridView grid = home.findViewById(R.id.grid);
        TextView tile = grid.getChildAt(0).findViewById(R.id.tv_my_leave);
        assertEquals("Active Surveys", tile.getText().toString());
        // performItemClick calls the grid's item listener directly. The intent it starts is then
        // read from the activity's shadow and is not launched.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ActiveSurveyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void activeSurveysListTheServersSurveysAndATapOpensTheWelcomeScreen() {
        ActiveSurveyActivity list = Robolectric.setupActivity(ActiveSurveyActivity.class);
        RecyclerView recyclerView = list.findViewById(R.id.recycler_view);
        // The response arrives asynchronously, so the test polls until all three surveys the
        // server returns are laid out.
        waitUntil(() -> recyclerView.getChildCount() == 3);

        TextView subject = recyclerView.getChildAt(1).findViewById(R.id.txtSubject);
        TextView url = recyclerView.getChildAt(1).findViewById(R.id.txtUrl);
        assertEquals("Team survey", subject.getText().toString());
        assertEquals("https://survey.example/cm-2/ce-102", url.getText().toString());

        // tapRow taps row 1, and the activity's click handler records its started intent, which
        // the next line reads back.
        tapRow(recyclerView, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(WelcomeSurveyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s2", next.getStringExtra("id"));
        assertEquals("https://survey.example/cm-2/ce-102", next.getStringExtra("url"));
    }
}
