/*
 * Drives LoginActivity's form by child position and checks what reaches SharedPreferences, the
 * stub server and the next started activity. setUp starts TestBackend before building the
 * activity, then keeps the first child of the content view as the form. The form's children are
 * addressed by index: 0 e-mail, 1 password, 2 log-in button, 3 forgotten-password link, 5
 * web-version link. The public static dialog(), title() and clickOk() helpers read and press the
 * latest AlertDialog and can be used from other test classes. Error texts are compared through
 * TestBackend.dialogMessage().
 */
package com.nordania.topsportspickapp.login;

import static com.nordania.topsportspickapp.TestBackend.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Built in setUp for every test, and rebuilt in the offline test after the connection is
     * switched off.
     */
    private LoginActivity activity;
    /**
     * The form layout; every helper here reaches its fields and buttons by child index, so
     * reordering the layout changes which view each helper hits.
     */
    private ViewGroup form;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        form = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static AlertDialog dialog() {
        // Casts the most recently shown dialog of any kind; this returns null if no dialog was
        // shown, and throws ClassCastException if the latest one is not an appcompat AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String title() {
        // Reads the appcompat alertTitle view, so it only works for dialogs that were given a
        // title.
        return ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    public static void clickOk() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper, so work posted by the button's handler runs before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void logIn(String email, String password) {
        ((EditText) form.getChildAt(0)).setText(email);
        ((EditText) form.getChildAt(1)).setText(password);
        form.getChildAt(2).performClick();
    }

    private long storedUserId() {
        // -1 is returned when no user id is stored, and the tests treat it as logged out.
        return PreferenceManager.getDefaultSharedPreferences(activity).getLong(LoginActivity.LOGIN_USER_ID, -1);
    }

    @Test
    public void logsInWithAKnownEmailAndPassword() {
        logIn("demo@example.com", "demo1234");
        assertEquals(1, storedUserId());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordAndEmptyFieldShowTheirErrors() {
        logIn("demo@example.com", "wrong");
        assertEquals("Wrong e-mail or password.", dialogMessage());
        // Reuses the same activity after the first error; an empty password gives the local
        // empty-fields string rather than the server's message.
        logIn("demo@example.com", "");
        assertEquals(activity.getString(R.string.error_empty_fields), dialogMessage());
        // Neither failed attempt stored a user or started another activity.
        assertEquals(-1, storedUserId());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noConnectionIsShownAtStartLoginAndForgottenPassword() throws Exception {
        // Cuts the stub connection and rebuilds the activity, so whatever it requests on creation
        // fails and its error dialog is already showing before any click.
        TestBackend.connect(false);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        form = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Something went wrong.", dialogMessage());
        // Each step is compared with the dialog that was showing before it ran. assertNotSame
        // proves the step opened a new dialog, rather than the message check passing on the
        // earlier dialog that has the same text.
        for (Runnable step : new Runnable[]{() -> logIn("demo@example.com", "demo1234"), () -> forgotPassword("demo@example.com")}) {
            AlertDialog shown = dialog();
            step.run();
            assertNotSame(shown, dialog());
            assertEquals("Something went wrong.", dialogMessage());
        }
        assertEquals(-1, storedUserId());
    }

    private void forgotPassword(String email) {
        // Child 3 opens the forgotten-password dialog; its e-mail field is found by id inside that
        // dialog, and clickOk submits it and idles the looper.
        form.getChildAt(3).performClick();
        ((EditText) dialog().findViewById(R.id.forgot_password_email)).setText(email);
        clickOk();
    }

    @Test
    public void forgottenPasswordAnswersKnownAndUnknownEmails() {
        forgotPassword("demo@example.com");
        // The answer dialog uses the login label as its title.
        assertEquals(activity.getString(R.string.label_login), title());
        assertEquals("We have sent you an e-mail to reset your password.", dialogMessage());
        forgotPassword("nobody@example.com");
        assertEquals("No account uses this e-mail.", dialogMessage());
    }

    @Test
    public void currentVersionStoresPayPalIdsAndAnOlderOneAsksToUpdate() {
        // At the current version no update prompt appears, so no dialog has been shown at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("live-client-id", LoginActivity.getLiveClientId(activity));
        assertEquals("sandbox-secret", LoginActivity.getSandboxSecret(activity));
        ((LoginContract.Presenter) activity.getPresenter()).checkVersion("1.0.10");
        assertEquals("New Version Available", title());
        clickOk();
        // Pressing OK on the prompt starts a market: URI for the app's package and finishes the
        // login screen.
        assertEquals("market://details?id=com.nordania.topsportspickapp", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendsTheDeviceIdOnOpeningAndAfterLogin() {
        // Read through AdvertisingIdClient, so the deviceid sent to the stub can be compared with
        // it.
        String adId = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
        JsonArray sent = StubServer.kept("deviceid");
        // The last kept deviceid record is the newest one, sent when the activity was built in
        // setUp.
        JsonObject opened = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals(adId, opened.get("deviceid").getAsString());
        assertEquals("1", opened.get("platform").getAsString());
        // Before login the user field matches three digits, a dash, a 1 and three digits; after
        // login the same pattern is expected without the dash.
        assertTrue(opened.get("user").getAsString().matches("\\d{3}-1\\d{3}"));
        logIn("demo@example.com", "demo1234");
        sent = StubServer.kept("deviceid");
        JsonObject loggedIn = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals(adId, loggedIn.get("deviceid").getAsString());
        assertTrue(loggedIn.get("user").getAsString().matches("\\d{3}1\\d{3}"));
    }

    @Test
    public void webVersionLinkOpensItsAddress() {
        // Child 5 is the web-version link; it starts an ACTION_VIEW intent whose data is the
        // site's address.
        form.getChildAt(5).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.tipsapp.example", web.getDataString());
    }
}
