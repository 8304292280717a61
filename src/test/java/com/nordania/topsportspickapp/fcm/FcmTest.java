/*
 * Robolectric tests for the two push services. One feeds a data-only RemoteMessage to
 * NordaNiaMessagingService and inspects the notification it posts, through the shadowed
 * NotificationManager. The other fires the instance-ID event at NordaNiaFirebaseInstanceIDService
 * and looks up what the stub server kept under "pushtoken" for the current token. Both run after
 * TestBackend.start() in setUp. The second test stores the notifications preference before
 * starting the service, and expects that stored false to come back as status "0". Results are read
 * back through shadows and StubServer.kept, never through an app screen.
 */
package com.nordania.topsportspickapp.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.settings.SettingsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FcmTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheApp() {
        // The message carries only these data entries, with no notification payload; the
        // assertions below expect title and message to reappear as the notification's title and
        // text.
        Map<String, String> data = new HashMap<>();
        data.put("type", "1");
        data.put("title", "Today's tips");
        data.put("message", "Three new tips are out.");
        Robolectric.setupService(NordaNiaMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks the notification up by id 0 with no tag, so a notification posted under another id
        // or with a tag leaves shown null and the next line throws.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Today's tips", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Three new tips are out.", shown.extras.getString(Notification.EXTRA_TEXT));
        // Auto-cancel has to be set, so that tapping the notification dismisses it.
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The saved intent of the contentIntent is what a tap launches; it must target
        // MainActivity and carry FLAG_ACTIVITY_NEW_TASK.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue((opens.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void tokenRefreshSendsTheTokenAndTheNotificationSetting() {
        // commit() writes synchronously, so the false value is stored before the service is
        // started below.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(SettingsViewModel.SETTINGS_NOTIFICATIONS, false).commit();
        // create() and then startCommand(0, 1) run the service with the instance-ID event intent,
        // flags 0 and start id 1.
        Robolectric.buildService(NordaNiaFirebaseInstanceIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        JsonObject recorded = null;
        // Scans every kept pushtoken record and keeps the last one whose token matches; if none
        // matches, recorded stays null and the next assertion throws NullPointerException.
        for (JsonElement e : StubServer.kept("pushtoken"))
            if (token.equals(e.getAsJsonObject().get("token").getAsString())) recorded = e.getAsJsonObject();
        assertEquals("0", recorded.get("status").getAsString());
        assertEquals("1", recorded.get("deviceType").getAsString());
    }
}
