/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived reads the
 * "type", "title" and "message" fields from the data payload. It then passes them to
 * sendNotification, which builds a notification that opens MainActivity in a fresh task.
 */
package com.nordania.topsportspickapp.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseFragment;
import com.nordania.topsportspickapp.main.MainActivity;

public class NordaNiaMessagingService extends FirebaseMessagingService {

    /**
     * Of these message type codes, only TYPE_HOME_PAGE is compared against incoming messages.
     */
    private final static int TYPE_FOLLOWED_TIPS = 0;
    private final static int TYPE_TODAY_TIPS = 1;
    private final static int TYPE_MY_RESULTS = 2;
    private final static int TYPE_HOME_PAGE = 3;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with an empty data payload produce no notification.
        if (remoteMessage.getData().size() > 0) {
            // The "type" field must be present and numeric. Otherwise Integer.parseInt throws a
            // NumberFormatException and no notification is shown.
            int messageType = Integer.parseInt(remoteMessage.getData().get("type"));
            if (messageType != TYPE_HOME_PAGE) {
                sendNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("message"),
                        messageType, null);
            } else {
                sendNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("message"),
                        messageType, null);
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title   FCM notification received title
     * @param messageBody FCM message body received.
     */
    private <F extends BaseFragment> void sendNotification(String title, String messageBody, int type, Class<F> fragmentClass) {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK discards any existing task, so tapping the
        // notification always starts MainActivity fresh. The intent carries no extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The message type is used as the request code, so each type gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT updates an existing one rather than creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, type, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = new Notification.Builder(this)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.ic_launcher_grey)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round))
                .setContentIntent(pendingIntent)
                .build();
        // Auto-cancel removes the notification once the user taps it.
        notification.flags|= Notification.FLAG_AUTO_CANCEL;
        // The fixed id 0 means each new notification replaces the previous one, so at most one is
        // visible at a time.
        notificationManager.notify(0, notification);
    }
}
