/*
 * Tests the deposit screen under Robolectric with a tall screen qualifier, opened from the main
 * screen's drawer against the test backend. openDeposit waits for the screen's IP lookup,
 * choosePayPal selects the method through the payment method screen as the user does, and only
 * then does the pay button start PayPal's PaymentActivity for a result. Credits are checked on the
 * server through CheckoutActivityTest.credits and on screen through the first entry of rows.
 */
package com.nordania.topsportspickapp.deposit;

import static com.nordania.topsportspickapp.TestBackend.dialogMessage;
import static com.nordania.topsportspickapp.checkout.CheckoutActivityTest.credits;
import static com.nordania.topsportspickapp.checkout.CheckoutActivityTest.waitForIp;
import static com.nordania.topsportspickapp.TestBackend.openFromDrawer;
import static com.nordania.topsportspickapp.todaytips.TodayTipsFragmentTest.rows;
import static com.nordania.topsportspickapp.todaytips.TodayTipsFragmentTest.screen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.main.MainActivity;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DepositFragmentTest {

    private MainActivity main;
    private ViewGroup screen;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** Opens the deposit screen from the drawer and waits for its IP lookup. */
    private void openDeposit() throws InterruptedException {
        // Drawer position 4 opens the deposit screen; child 1 of its root is the IP lookup's
        // progress view.
        main = openFromDrawer(4);
        screen = screen(main);
        waitForIp(screen.getChildAt(1));
    }

    /** Picks PayPal on the payment method screen, as the user does. */
    private void choosePayPal() {
        ((ViewGroup) screen.getChildAt(0)).getChildAt(5).performClick();
        // The sixth child of the first row started PaymentMethodActivity for a result; building it
        // from that intent and feeding its result back to the main screen records the choice as
        // the app would.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        PaymentMethodActivity methods = Robolectric.buildActivity(PaymentMethodActivity.class, request.intent).setup().get();
        methods.findViewById(R.id.payment_method_pay_pal).performClick();
        shadowOf(main).receiveResult(request.intent, shadowOf(methods).getResultCode(), shadowOf(methods).getResultIntent());
    }

    @Test
    public void showsTheStubsPacksPayPalsUnpaidAnswerAddsNoCreditsAndAPaidOneDoes() throws Exception {
        TestBackend.newUser(RuntimeEnvironment.getApplication(), "1");
        openDeposit();
        Spinner packs = screen.findViewById(R.id.deposit_credit_spinner);
        // The stub offers three packs, and their labels are formatted with a dollar sign.
        assertEquals(3, packs.getCount());
        assertEquals("$ 50", packs.getItemAtPosition(2));
        choosePayPal();
        packs.setSelection(1);
        // Spinner selection callbacks are posted, so the looper must run them before paying or the
        // chosen pack is not set.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        screen.findViewById(R.id.deposit_pay).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        PaymentActivity payPal = Robolectric.buildActivity(PaymentActivity.class, request.intent).setup().get();
        // Returning PaymentActivity's own result models a user leaving without paying, so credits
        // stay at the 10 from pack 1.
        shadowOf(main).receiveResult(request.intent, shadowOf(payPal).getResultCode(), shadowOf(payPal).getResultIntent());
        assertEquals("10", credits());
        // The first row joins its texts with bars: balance, pack label, chosen pack, method and
        // the pay button.
        assertEquals("Your credits|$ 10|Credit pack|$ 25|$ 25|PayPal|Pay", rows(screen).get(0));

        // A paid answer, built here in the test, is confirmed with the server.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.paypal.android.sdk.paymentConfirmation", new PaymentConfirmation("PAY-9")));
        // The paid answer adds the chosen pack: 10 + 25 = 35.
        assertEquals("35", credits());
        assertEquals("$ 25 were added to your credits.", dialogMessage());
        // The refreshed balance is written with one decimal, unlike the starting $ 10.
        assertEquals("$ 35.0", rows(screen).get(0).split("\\|")[1]);
    }

    @Test
    public void payingWithoutAMethodOrAPackShowsItsErrorAlsoWhenTheIpLookupFails() throws Exception {
        TestBackend.newUser(RuntimeEnvironment.getApplication());
        // Set before opening so the lookup fails; the pay button must still report the right
        // error.
        TestBackend.lookUpIp(false);
        openDeposit();
        screen.findViewById(R.id.deposit_pay).performClick();
        // With no method chosen, the method error appears first.
        assertEquals(main.getString(R.string.error_no_payment_method_selected), dialogMessage());
        // Without credit packs, as when they failed to load.
        main.getCreditPacks().clear();
        ((RecyclerView) main.findViewById(R.id.main_drawer_list)).getChildAt(4).performClick();
        // Clicking the drawer entry again builds a new deposit screen that reads the now empty
        // pack list, so its root and progress view are fetched afresh.
        screen = screen(main);
        waitForIp(screen.getChildAt(1));
        choosePayPal();
        screen.findViewById(R.id.deposit_pay).performClick();
        // With a method chosen but no pack available, the pack error is shown.
        assertEquals(main.getString(R.string.error_no_credit_pack_selected), dialogMessage());
    }
}
