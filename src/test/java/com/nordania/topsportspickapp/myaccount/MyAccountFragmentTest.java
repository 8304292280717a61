/*
 * Tests the account fragment opened from the drawer's sixth entry, and offers static helpers to
 * other tests. signUp creates and logs in a fresh stub user. performance fetches the logged-in
 * user's numbers. clickText clicks text views by their text, and openAccount returns the
 * fragment's text views in layout order. setUp logs in as user 1 before any activity is built. The
 * returned views are used by index: 0 to 2 show name, e-mail and credits, 3 to 7 are buttons, and
 * 8 logs out.
 */
package com.nordania.topsportspickapp.myaccount;

import static com.nordania.topsportspickapp.TestBackend.dialogMessage;
import static com.nordania.topsportspickapp.TestBackend.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.changepassword.ChangePasswordActivity;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.datakit.rest.response.UserPerformance;
import com.nordania.topsportspickapp.deposit.DepositFragment;
import com.nordania.topsportspickapp.editprofile.EditProfileActivity;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.orderhistory.OrderHistoryActivity;
import com.nordania.topsportspickapp.runningtips.RunningTipsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAccountFragmentTest {

    /** Signs up a new stub user with the given password and logs in as it; returns its e-mail. */
    public static String signUp(String password) {
        SessionRequest request = new SessionRequest();
        request.setAction("signup");
        // nanoTime makes each e-mail distinct, so repeated sign-ups in one run do not hit an
        // existing account.
        String email = "user" + System.nanoTime() + "@example.com";
        request.setEmail(email);
        // Wraps the given password between 12345 and 678; for example signUp("abc") sends
        // 12345abc678, and that full string is the account's password.
        request.setPassword("12345" + password + "678");
        request.setPhone("+4911");
        request.setCountry("DE");
        Context context = RuntimeEnvironment.getApplication();
        // toBlocking().single() waits for the one response and throws if the call errors or emits
        // more or fewer than one value; the returned user id is then stored through
        // TestBackend.logIn.
        TestBackend.logIn(context, DataManager.getInstance().getSessionService().doSessionRequest(request).toBlocking().single().getUserId());
        return email;
    }

    public static UserPerformance performance() {
        // Uses the formatted id of whoever is stored as logged in, so it follows the last logIn
        // call.
        return DataManager.getInstance().getUserService().getUserPerformance(LoginActivity.getFormattedUserId(RuntimeEnvironment.getApplication())).toBlocking().single();
    }

    public static void clickText(android.app.Activity activity, String text) {
        // Clicks every text view whose text matches, not just the first; contentEquals compares
        // against the CharSequence directly.
        for (TextView view : views(activity.findViewById(android.R.id.content), TextView.class))
            if (text.contentEquals(view.getText())) view.performClick();
    }

    /** Opens the account screen as the drawer's sixth entry does; returns its text views. */
    public static List<TextView> openAccount(MainActivity activity) {
        TestBackend.clickDrawer(activity, 5);
        MyAccountFragment fragment = (MyAccountFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Idles after looking up the fragment, so work it posted on the main looper runs before
        // its texts are collected.
        shadowOf(activity.getMainLooper()).idle();
        return views(fragment.getView(), TextView.class);
    }

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // Logging in as user 1 before each test means the activities the tests build start logged
        // in.
        TestBackend.logIn(RuntimeEnvironment.getApplication(), 1);
    }

    private String next(ShadowActivity activity) {
        return activity.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheUsersDataAndItsButtonsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<TextView> views = openAccount(activity);
        UserPerformance user = performance();
        assertEquals("Demo User", views.get(0).getText().toString());
        assertEquals("demo@example.com", views.get(1).getText().toString());
        // The credits text is "$ " followed by the total from performance(), fetched at test time
        // so the check follows the stub's value.
        assertEquals("$ " + user.getTotalCredits(), views.get(2).getText().toString());
        ShadowActivity shadow = shadowOf(activity);
        // Clears starts queued while opening, so each getNextStartedActivity below returns the
        // intent of the click just made.
        shadow.clearNextStartedActivities();
        views.get(3).performClick();
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the UserPerformance as a serializable extra; its e-mail shows
        // it belongs to the logged-in user.
        assertEquals("demo@example.com", ((UserPerformance) edit.getSerializableExtra(EditProfileActivity.FLAG_USER_PERFORMANCE)).getEmail());
        views.get(4).performClick();
        assertEquals(RunningTipsActivity.class.getName(), next(shadow));
        views.get(6).performClick();
        assertEquals(OrderHistoryActivity.class.getName(), next(shadow));
        views.get(7).performClick();
        // This button starts its screen for a result, so it is read with
        // getNextStartedActivityForResult, which also carries the request code.
        ShadowActivity.IntentForResult changePassword = shadow.getNextStartedActivityForResult();
        assertEquals(ChangePasswordActivity.class.getName(), changePassword.intent.getComponent().getClassName());
        assertEquals(153, changePassword.requestCode);
        // The credits button swaps the main container to DepositFragment instead of starting an
        // activity.
        views.get(5).performClick();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof DepositFragment);
    }

    @Test
    public void logOutForgetsTheUserAndOpensLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<TextView> views = openAccount(activity);
        shadowOf(activity).clearNextStartedActivities();
        // Index 8 is log-out; after idling, the stored login must be gone, LoginActivity started
        // and MainActivity finishing.
        views.get(8).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(LoginActivity.isLoggedIn(activity));
        assertEquals(LoginActivity.class.getName(), next(shadowOf(activity)));
        assertTrue(activity.isFinishing());
    }
}
