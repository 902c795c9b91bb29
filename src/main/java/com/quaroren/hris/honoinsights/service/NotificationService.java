/*
 * Receives Firebase Cloud Messaging messages and logs their data payload. When the Title entry
 * reads New survey arrived in any letter case, it posts a notification that opens DrawerActivity
 * when tapped. Control runs from onMessageReceived to sendNotification, which filters, and then to
 * showSmallNotification, which builds and posts the notification.
 */
package com.quaroren.hris.honoinsights.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.activity.DrawerActivity;

import java.util.Map;

public class NotificationService extends FirebaseMessagingService {

    private NotificationCompat.Builder notificationBuilder;
    private Context mContext;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // The whole data map is logged, but the notification text comes only from its Title and
        // Message entries.
        Log.d("Message data payload: ", "Message data payload: " + remoteMessage.getData().toString());
        sendNotification(remoteMessage.getData());
    }

    private void showSmallNotification(String title, String message) {

        Intent intent = new Intent(this, DrawerActivity.class);
        // With CLEAR_TOP, if a DrawerActivity is already in the task, the activities above it are
        // finished instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this pending intent be sent only once, so the tap works a single
        // time.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"Notification")
                .setTicker(title)
                .setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(message);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // The fixed id 999 means each new survey notification replaces one still showing instead
        // of adding another.
        notificationManager.notify(999, builder.build());
    }

    // Only survey notifications are shown; other payloads are ignored.
    private void sendNotification(Map<String, String> data) {
        String title = data.get("Title");
        // The null check covers messages without a Title, and matching ignores case, so NEW SURVEY
        // ARRIVED also passes.
        if (title != null && title.equalsIgnoreCase("New survey arrived")){
            showSmallNotification(title, data.get("Message"));
        }

    }

        private int getNotificationIcon(NotificationCompat.Builder notificationBuilder) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        return R.mipmap.ic_launcher;
    }

}
