/*
 * Robolectric tests for registration. They open the register screen from the login screen's
 * sign-up link, submit the form, and then log in with the new account. The form helper returns the
 * layout under the content view, and fill writes the five values into fixed child positions and
 * presses submit. The tests check the validation and connection errors, and that the web version
 * link opens a browser intent.
 */
package com.nordania.topsportspickapp.register;

import static com.nordania.topsportspickapp.login.LoginActivityTest.clickOk;
import static com.nordania.topsportspickapp.TestBackend.dialogMessage;
import static com.nordania.topsportspickapp.login.LoginActivityTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.UserPerformance;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    private static ViewGroup form(android.app.Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void fill(ViewGroup form, String... values) {
        // Children 0, 1, 4 and 5 take values 0 to 3 (name, email, password and confirmation). The
        // phone number goes into the second child of child 3, and child 6 submits the form.
        int[] fields = {0, 1, 4, 5};
        for (int i = 0; i < fields.length; i++) ((EditText) form.getChildAt(fields[i])).setText(values[i]);
        ((EditText) ((ViewGroup) form.getChildAt(3)).getChildAt(1)).setText(values[4]);
        form.getChildAt(6).performClick();
    }

    @Test
    public void signUpMakesAUserWhoCanThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView signUp = (TextView) form(login).getChildAt(4);
        ((Spanned) signUp.getText()).getSpans(0, signUp.length(), ClickableSpan.class)[0].onClick(signUp);
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), opened.getComponent().getClassName());

        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, opened).setup().get();
        ViewGroup form = form(activity);
        ((Spinner) form.getChildAt(2)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+45", ((TextView) ((ViewGroup) form.getChildAt(3)).getChildAt(0)).getText().toString());
        fill(form, "New User", "login.signup@example.com", "secret12", "secret12", "11223344");
        assertEquals(activity.getString(R.string.label_register), title());
        assertEquals("Your account is ready. Please log in.", dialogMessage());
        clickOk();
        assertTrue(activity.isFinishing());

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) form(login).getChildAt(0)).setText("login.signup@example.com");
        ((EditText) form(login).getChildAt(1)).setText("secret12");
        form(login).getChildAt(2).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Registration must have created a new user, so the stored id has to be greater than 1,
        // the id of the existing test user.
        long id = PreferenceManager.getDefaultSharedPreferences(login).getLong(LoginActivity.LOGIN_USER_ID, -1);
        assertTrue(id > 1);
        // The user service is queried with the id wrapped as "123" + id + "456", so id 5 becomes
        // "1235456". The stored phone is the chosen dialling code followed by the typed number.
        UserPerformance user = DataManager.getInstance().getUserService().getUserPerformance("123" + id + "456").toBlocking().first();
        assertEquals("+4511223344", user.getPhone());
        assertEquals("DK", user.getCountryId());
    }

    @Test
    public void badFormsOrNoConnectionShowTheirErrorsAndSendNothing() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ViewGroup form = form(activity);
        fill(form, "A", "a@example.com", "secret12", "secret12", "");
        assertEquals(activity.getString(R.string.error_empty_fields), dialogMessage());
        fill(form, "A", "a@example.com", "secret12", "secret13", "1");
        assertEquals(activity.getString(R.string.error_confirm_password), dialogMessage());
        fill(form, "A", "a.example.com", "secret12", "secret12", "1");
        assertEquals(activity.getString(R.string.error_invalid_email), dialogMessage());
        TestBackend.connect(false);
        fill(form, "A", "a@example.com", "secret12", "secret12", "1");
        assertEquals("Something went wrong.", dialogMessage());
        assertEquals(View.GONE, form.getChildAt(9).getVisibility());
    }

    @Test
    public void webVersionLinkOpensItsAddress() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Child 8 is the web version link; clicking it must start a VIEW intent for the web
        // address.
        form(activity).getChildAt(8).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.betting-tips.example", web.getDataString());
    }
}
