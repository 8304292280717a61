/*
 * Exercises MainActivity through Robolectric: which fragment sits in R.id.main_container after
 * start, after drawer clicks and after home shortcuts, the data loaded from the stub backend, the
 * push-token report and the share intent. Drawer entries are clicked by position through
 * TestBackend.clickDrawer. Logged-out users reach some entries and are sent to LoginActivity for
 * others, and TestBackend.logIn puts a user id in place without going through the login screen.
 * The push record for a token is read through pushState from SettingsTest.
 */
package com.nordania.topsportspickapp.main;

import static com.nordania.topsportspickapp.TestBackend.clickDrawer;
import static com.nordania.topsportspickapp.settings.SettingsTest.pushState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.deposit.DepositFragment;
import com.nordania.topsportspickapp.home.HomeFragment;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.mydashboard.MyDashboardFragment;
import com.nordania.topsportspickapp.settings.SettingsViewModel;
import com.nordania.topsportspickapp.todaytips.TodayTipsFragment;
import com.nordania.topsportspickapp.toptipsters.TopTipstersFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    private MainActivity open() {
        // setup() drives the activity through create, start and resume, so everything requested on
        // start has been triggered when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Object shown(MainActivity activity) {
        // Returns the fragment currently in the main container, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void opensOnHomeWithTheStubsData() {
        MainActivity activity = open();
        assertTrue(shown(activity) instanceof HomeFragment);
        // Expects the stub's data: four tipsters, a non-empty credit-pack list and payment status
        // 1.
        assertEquals(4, activity.getTipsters().size());
        assertFalse(activity.getCreditPacks().isEmpty());
        assertEquals(1, (int) activity.getPaymentStatus().getPaymentStatus());
    }

    @Test
    public void drawerOpensGuestEntriesAndSendsTheOthersToLogin() {
        MainActivity activity = open();
        // Position 1 opens without login, position 3 starts LoginActivity instead of switching
        // fragments, and position 0 returns to home.
        clickDrawer(activity, 1);
        assertTrue(shown(activity) instanceof TodayTipsFragment);
        clickDrawer(activity, 3);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        clickDrawer(activity, 0);
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void drawerOpensEveryEntryWhenLoggedInAndAfterLogin() {
        MainActivity activity = open();
        // Position 4 starts LoginActivity while logged out. After TestBackend.logIn, a
        // RESULT_CANCELED result is delivered, and DepositFragment is still expected to show, so
        // the switch follows the stored login rather than the result code.
        clickDrawer(activity, 4);
        TestBackend.logIn(activity, 1);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(shown(activity) instanceof DepositFragment);
        assertNotNull(activity.getUserInfo());
        clickDrawer(activity, 3);
        assertTrue(shown(activity) instanceof MyDashboardFragment);
    }

    @Test
    public void homeShortcutsOpenTheirScreens() {
        // Logs in before the activity is built, so it starts in the logged-in state.
        TestBackend.logIn(RuntimeEnvironment.getApplication(), 1);
        MainActivity activity = open();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((HomeFragment) shown(activity)).getView()).getChildAt(0);
        buttons.getChildAt(0).performClick();
        assertTrue(shown(activity) instanceof TodayTipsFragment);
        // Back pops TodayTipsFragment, and the second shortcut is then clicked on the home
        // fragment that shows after the pop.
        activity.onBackPressed();
        ((ViewGroup) ((ViewGroup) ((HomeFragment) shown(activity)).getView()).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(shown(activity) instanceof TopTipstersFragment);
    }

    @Test
    public void startSendsThePushTokenWithTheNotificationsSetting() {
        // The token is read first, so both pushState lookups below can find the record by it.
        String token = FirebaseInstanceId.getInstance().getToken();
        open();
        assertEquals("1", pushState(token).get("status").getAsString());
        assertEquals("1", pushState(token).get("deviceType").getAsString());
        // Turning notifications off and opening the activity again is expected to resend the token
        // with status 0.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(SettingsViewModel.SETTINGS_NOTIFICATIONS, false).commit();
        open();
        assertEquals("0", pushState(token).get("status").getAsString());
    }

    @Test
    public void shareSendsTheAppsText() {
        MainActivity activity = open();
        // Position 8 is the share entry; its ACTION_SEND text must contain the app's package id.
        clickDrawer(activity, 8);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.nordania.topsportspickapp"));
    }
}
