/*
 * Robolectric tests of how NotificationService handles a data message. Setup runs home first so
 * the "Notification" channel exists, and then creates the service. receive builds a RemoteMessage
 * from a Bundle with a "Title" key and a fixed "Message" key. A title of "new survey arrived", in
 * any letter case, posts one notification on that channel, and a tap on it opens home. Any other
 * title, or no title at all, posts nothing.
 */
package com.quaroren.hris.honoinsights;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.quaroren.hris.honoinsights.activity.DrawerActivity;
import com.quaroren.hris.honoinsights.service.NotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private NotificationService service;
    private ShadowNotificationManager notifications;

    /** Home has registered the channel, as it does when the app starts. */
    @Before
    public void startService() {
        // Creating home first registers the channel; otherwise the posted notification would have
        // no channel to appear on.
        DrawerActivity home = Robolectric.setupActivity(DrawerActivity.class);
        // A shadow of the system notification manager that records every notification posted. The
        // counts below accumulate over all the receive calls within one test.
        notifications = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE));
        service = Robolectric.buildService(NotificationService.class).create().get();
    }

    private void receive(String title) {
        Bundle data = new Bundle();
        if (title != null) {
            // A null title leaves the key out entirely, which covers a message that has no title.
            data.putString("Title", title);
        }
        data.putString("Message", "The team survey is open");
        service.onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void newSurveyMessageShowsANotificationThatOpensHome() {
        receive("New survey arrived");

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Notification", notification.getChannelId());
        assertEquals("New survey arrived", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The team survey is open", notification.extras.getString(Notification.EXTRA_TEXT));
        // The notification's PendingIntent is unwrapped to its saved Intent to check that the
        // Intent targets home.
        assertEquals(DrawerActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void onlyANewSurveyTitleInAnyCaseNotifies() {
        receive("Poll closed");
        receive(null);
        // Neither the other title nor the missing one posted anything. The count is therefore
        // still 0 before the upper-case title adds exactly one.
        assertEquals(0, notifications.size());

        receive("NEW SURVEY ARRIVED");
        assertEquals(1, notifications.size());
    }
}
