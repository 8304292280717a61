/*
 * Robolectric tests for the settings page, opened from drawer position 7 after logging in as user
 * 1. The openSettings helper stores the main activity in a field, and openEntry and the preference
 * checks read that field, so openSettings must run first in each test. The tests read what reached
 * the server from StubServer's kept records. They cover the notifications switch and its stored
 * push state, the failures that put the switch back, the FAQ toggles, the contact form, and the
 * three web pages.
 */
package com.nordania.topsportspickapp.settings;

import static com.nordania.topsportspickapp.TestBackend.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.contact.ContactActivity;
import com.nordania.topsportspickapp.faq.FAQActivity;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** Logs in, opens settings from the drawer (position 7) and returns its entries: switch, about, FAQ, terms, privacy, contact. */
    private ViewGroup openSettings() {
        TestBackend.logIn(RuntimeEnvironment.getApplication(), 1);
        main = TestBackend.openFromDrawer(7);
        idle(0);
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return (ViewGroup) ((ViewGroup) settings.getView()).getChildAt(0);
    }

    /**
     * Clicks an entry, checks that the started intent targets the expected class, and builds that
     * activity from the intent.
     */
    private <A extends Activity> A openEntry(ViewGroup settings, int entry, Class<A> screen) {
        settings.getChildAt(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Moves the main looper's clock forward by the given time and runs what falls due; 0 runs only
     * the work that is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Searches the server's kept push-token records for one whose token equals the given one. It
     * returns that record, or null if none matches.
     */
    public static JsonObject pushState(String token) {
        for (JsonElement e : StubServer.kept("pushtoken"))
            if (token.equals(e.getAsJsonObject().get("token").getAsString())) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void notificationsSwitchIsStoredAndRecordedForTheDevice() {
        Switch notifications = (Switch) openSettings().getChildAt(0);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertTrue(notifications.isChecked());
        // The switch starts checked, so the first click turns it off and the second turns it on
        // again. The stored preference is read with the opposite of the expected value as its
        // default, so a preference that was never written fails the check. The server status must
        // read "0" or "1" to match, and deviceType must always be "1".
        for (boolean on : new boolean[]{false, true}) {
            notifications.performClick();
            assertEquals(on, PreferenceManager.getDefaultSharedPreferences(main).getBoolean(SettingsViewModel.SETTINGS_NOTIFICATIONS, !on));
            assertEquals(on ? "1" : "0", pushState(token).get("status").getAsString());
            assertEquals("1", pushState(token).get("deviceType").getAsString());
        }
    }

    @Test
    public void aFailedToggleShowsItsErrorAndPutsTheSwitchBack() throws Exception {
        // Stores an empty token for the stub instance-id provider, so the toggle fails with a
        // no-token message before anything is sent.
        RuntimeEnvironment.getApplication().getSharedPreferences("stub.FirebaseInstanceId", 0).edit().putString("token", "").commit();
        ViewGroup settings = openSettings();
        Switch notifications = (Switch) settings.getChildAt(0);
        notifications.performClick();
        assertEquals("This device has no push token yet.", dialogMessage());
        idle(0);
        // After the failure the switch is checked again, the preference still reads true, and the
        // second child of the settings' parent is hidden.
        assertEquals(View.GONE, ((ViewGroup) settings.getParent()).getChildAt(1).getVisibility());
        assertTrue(notifications.isChecked());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean(SettingsViewModel.SETTINGS_NOTIFICATIONS, false));

        TestBackend.connect(false);
        notifications.performClick();
        assertEquals("Something went wrong.", dialogMessage());
        idle(0);
        assertTrue(notifications.isChecked());
        assertEquals(View.GONE, ((ViewGroup) settings.getParent()).getChildAt(1).getVisibility());
    }

    @Test
    public void helpAndFaqShowsTheQuestionsAndTogglesAnAnswer() {
        FAQActivity faq = openEntry(openSettings(), 2, FAQActivity.class);
        idle(0);
        // The list is the parent of the progress view. Its first child is hidden once loading
        // ends, and it holds four children, the first plus three question rows.
        ViewGroup list = (ViewGroup) faq.findViewById(R.id.faq_progress).getParent();
        assertEquals(View.GONE, list.getChildAt(0).getVisibility());
        assertEquals(4, list.getChildCount());
        ViewGroup row = (ViewGroup) list.getChildAt(1), header = (ViewGroup) row.getChildAt(0);
        assertEquals("How do I buy a tip?", ((TextView) header.getChildAt(0)).getText().toString());
        View answer = row.findViewById(R.id.faq_answer);
        assertEquals(View.GONE, answer.getVisibility());
        // Clicking a header toggles its answer and switches the sign from "+" to "-" and back. The
        // test lets 500 ms pass each time before checking.
        header.performClick();
        idle(500);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("-", ((TextView) header.getChildAt(1)).getText().toString());
        header.performClick();
        idle(500);
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals("+", ((TextView) header.getChildAt(1)).getText().toString());
    }

    @Test
    public void contactMessageReachesTheServerAndTheFieldsClear() throws Exception {
        ContactActivity contact = openEntry(openSettings(), 5, ContactActivity.class);
        ViewGroup form = (ViewGroup) ((ViewGroup) contact.findViewById(android.R.id.content)).getChildAt(0);
        // Counting the kept contact records first gives the index of the record this test sends.
        int before = StubServer.kept("contact").size();
        // Child 4 is the send button; sending with all fields empty shows the empty-fields error.
        form.getChildAt(4).performClick();
        assertEquals(contact.getString(R.string.error_empty_fields), dialogMessage());
        String[] typed = {"Ida", "ida@example.com", "+4511223344", "Hello there"};
        for (int i = 0; i < typed.length; i++) ((EditText) form.getChildAt(i)).setText(typed[i]);
        form.getChildAt(4).performClick();
        assertEquals("Thank you for your message.", dialogMessage());
        JsonObject sent = StubServer.kept("contact").get(before).getAsJsonObject();
        String[] keys = {"name", "email", "mobile", "message"};
        for (int i = 0; i < keys.length; i++) assertEquals(typed[i], sent.get(keys[i]).getAsString());
        // The fields are checked as cleared only after the queued work has run.
        idle(0);
        for (int i = 0; i < typed.length; i++) assertEquals("", ((EditText) form.getChildAt(i)).getText().toString());

        // When sending offline, the typed fields keep their text, so the message is not lost.
        TestBackend.connect(false);
        for (int i = 0; i < typed.length; i++) ((EditText) form.getChildAt(i)).setText(typed[i]);
        form.getChildAt(4).performClick();
        assertEquals("Something went wrong.", dialogMessage());
        assertEquals("Hello there", ((EditText) form.getChildAt(3)).getText().toString());
    }

    @Test
    public void aboutTermsAndPrivacyOpenTheirPages() {
        ViewGroup settings = openSettings();
        // Entries 1, 3 and 4 each open the web screen. It must load the page URL built from its
        // path segment and show the matching title, for example "about-us" gives
        // ".../APP/about-us.html".
        int[] entries = {1, 3, 4};
        String[] pages = {"about-us", "terms-and-conditions", "privacy-policy"};
        int[] titles = {R.string.settings_label_about_us, R.string.settings_label_terms_conditions, R.string.settings_label_privacy_policy};
        for (int i = 0; i < entries.length; i++) {
            WebActivity web = openEntry(settings, entries[i], WebActivity.class);
            assertEquals("http://www.company.example/APP/" + pages[i] + ".html", shadowOf((WebView) web.findViewById(R.id.web_browser)).getLastLoadedUrl());
            assertEquals(web.getString(titles[i]), web.getSupportActionBar().getTitle().toString());
        }
    }
}
