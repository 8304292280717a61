/*
 * Tests the edit profile screen under Robolectric with a freshly signed-up user, whose profile
 * from performance is passed in the starting intent. The text fields are read by their layout
 * order (first name, last name, e-mail, city, phone), and save presses Save and idles so the
 * request and its dialog finish. Each outcome is checked through the dialog and by reading the
 * profile back from the server with performance.
 */
package com.nordania.topsportspickapp.editprofile;

import static com.nordania.topsportspickapp.myaccount.MyAccountFragmentTest.clickText;
import static com.nordania.topsportspickapp.TestBackend.dialogMessage;
import static com.nordania.topsportspickapp.myaccount.MyAccountFragmentTest.performance;
import static com.nordania.topsportspickapp.myaccount.MyAccountFragmentTest.signUp;
import static com.nordania.topsportspickapp.TestBackend.views;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.datakit.rest.response.UserPerformance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    private EditProfileActivity activity;
    private List<EditText> fields;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        signUp("password");
        activity = Robolectric.buildActivity(EditProfileActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)
                .putExtra(EditProfileActivity.FLAG_USER_PERFORMANCE, performance())).setup().get();
        // Lets delayed work of up to one second run, so the fields and the country spinner hold
        // the passed profile before tests read them.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fields = views(activity.findViewById(android.R.id.content), EditText.class);
    }

    private void save() {
        clickText(activity, "Save");
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void fieldsComeFilledAndSavingChangesTheUser() {
        Spinner country = activity.findViewById(R.id.edit_profile_spinner);
        // The signed-up profile starts with Germany selected and +4911 in the phone field.
        assertEquals("Germany", country.getSelectedItem());
        assertEquals("+4911", fields.get(4).getText().toString());
        String email = fields.get(2).getText().toString();
        fields.get(0).setText("Ann");
        fields.get(1).setText("Lee");
        fields.get(3).setText("Oslo");
        // Position 3 in the country list is saved as NO; idling lets the spinner's selection take
        // effect before saving.
        country.setSelection(3);
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save();
        assertEquals("Your profile was saved.", dialogMessage());
        UserPerformance user = performance();
        // The e-mail is left as signed up, and every edited value reaches the server.
        assertEquals("Ann Lee Oslo NO " + email, user.getFirstName() + " " + user.getLastName() + " " + user.getCity() + " " + user.getCountryId() + " " + user.getEmail());
    }

    @Test
    public void anEmptyFieldATakenEmailOrNoConnectionShowsItsError() throws Exception {
        fields.get(0).setText("Ann");
        fields.get(1).setText("Lee");
        // City is still empty after signup, so this save stops at the fill-all-fields check.
        save();
        assertEquals("Please fill in all fields.", dialogMessage());
        fields.get(3).setText("Oslo");
        fields.get(2).setText("demo@example.com");
        save();
        // The server refuses an e-mail that the demo account already uses.
        assertEquals("This e-mail is already registered.", dialogMessage());
        TestBackend.connect(false);
        save();
        assertEquals("Something went wrong.", dialogMessage());
        TestBackend.connect(true);
        // None of the three failed saves stored the first name on the server.
        assertEquals(null, performance().getFirstName());
    }
}
