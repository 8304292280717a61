/*
 * Drives the change-password screen under Robolectric against the test backend, then checks the
 * outcome by logging in through the session service directly instead of trusting the UI. save
 * builds a fresh activity from an intent, fills the three text fields in layout order (old, new,
 * confirmation), presses Save and idles the main looper so the request and any dialog finish
 * before assertions run. The success case reaches the screen from the account list of a running
 * main screen and hands the screen's result back to it. The failure case walks through each error
 * message and then checks that the old password still works.
 */
package com.nordania.topsportspickapp.changepassword;

import static com.nordania.topsportspickapp.myaccount.MyAccountFragmentTest.clickText;
import static com.nordania.topsportspickapp.TestBackend.dialogMessage;
import static com.nordania.topsportspickapp.TestBackend.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.myaccount.MyAccountFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * Asks the server itself whether the pair is accepted; the password travels between a fixed
     * five-character prefix and a three-character suffix, the same wrapping the login requests in
     * ServicesTest use.
     */
    private static boolean logsIn(String email, String password) {
        SessionRequest request = new SessionRequest();
        request.setAction("login");
        request.setEmail(email);
        request.setPassword("abcde" + password + "xyz");
        try {
            // A rejected login surfaces as a RuntimeException from the blocking call, such as
            // retrofit's HttpException, and is turned into false so tests can assert both
            // outcomes.
            return DataManager.getInstance().getSessionService().doSessionRequest(request).toBlocking().single().isSuccess();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static ChangePasswordActivity save(Intent intent, String oldPassword, String newPassword, String confirmation) {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        // views collects every EditText under the content view; indices 0, 1 and 2 are taken as
        // old, new and confirmation, so reordering the layout breaks each case here.
        List<EditText> fields = views(activity.findViewById(android.R.id.content), EditText.class);
        fields.get(0).setText(oldPassword);
        fields.get(1).setText(newPassword);
        fields.get(2).setText(confirmation);
        clickText(activity, "Save");
        // Without idling, the request's result and its dialog would still be queued when the
        // caller reads dialogMessage.
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void matchingPasswordsChangeItAndTheAppAsksToLogInAgain() {
        String email = MyAccountFragmentTest.signUp("first-pass");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The eighth account row starts the change-password screen for a result; the next line
        // takes that intent so the screen is built exactly as the app launches it.
        MyAccountFragmentTest.openAccount(main).get(7).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        ChangePasswordActivity activity = save(intent, "first-pass", "second-pass", "second-pass");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogMessage().endsWith("\nPlease login again"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Handing RESULT_OK back to the main screen is what triggers the logout and the start of
        // LoginActivity checked next.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        assertFalse(LoginActivity.isLoggedIn(main));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Only the new password logs in afterwards, proving the server changed it rather than the
        // app merely logging out.
        assertFalse(logsIn(email, "first-pass"));
        assertTrue(logsIn(email, "second-pass"));
    }

    @Test
    public void wrongInputShowsItsErrorAndChangesNothing() throws Exception {
        TestBackend.logIn(RuntimeEnvironment.getApplication(), 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class);
        // Each save builds a new activity from the same intent, so every case starts from the same
        // logged-in state.
        save(intent, "demo1234", "newpass1", "newpass2");
        assertEquals("The passwords do not match.", dialogMessage());
        save(intent, "demo1234", "newpass1", "");
        assertEquals("Please fill in all fields.", dialogMessage());
        // A confirmation that differs only in letter case still counts as a mismatch.
        save(intent, "demo1234", "newpass1", "NEWPASS1");
        assertEquals("The passwords do not match.", dialogMessage());
        // The local checks pass here, so this message comes from the server's answer about the old
        // password.
        save(intent, "wrongpass", "newpass1", "newpass1");
        assertEquals("Your old password is wrong.", dialogMessage());
        TestBackend.connect(false);
        save(intent, "demo1234", "newpass1", "newpass1");
        assertEquals("Something went wrong.", dialogMessage());
        TestBackend.connect(true);
        // After all five failed attempts the demo account's original password still logs in, so
        // none of them changed it.
        assertTrue(logsIn("demo@example.com", "demo1234"));
    }
}
