/*
 * Runs the checkout screen under Robolectric with a tall screen qualifier and reaches it the way a
 * user does: a new user with chosen credit packs opens today's tips from the drawer, fills the
 * cart and checks out. Tests address the screen's views by child index under its layout root, so
 * openCheckout, pay and applyPromoCode all depend on that layout order. Results are checked on
 * screen and on the server through credits and boughtTips, which query the backend with the
 * logged-in user's id. The main screen's controller is kept so a test can restart it after the
 * cart and checkout finish.
 */
package com.nordania.topsportspickapp.checkout;

import static com.nordania.topsportspickapp.cart.CartActivityTest.checkOut;
import static com.nordania.topsportspickapp.TestBackend.dialogMessage;
import static com.nordania.topsportspickapp.cart.CartActivityTest.openCart;
import static com.nordania.topsportspickapp.cart.CartActivityTest.todayTips;
import static com.nordania.topsportspickapp.TestBackend.clickDrawer;
import static com.nordania.topsportspickapp.todaytips.TodayTipsFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.cart.CartActivity;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.deposit.DepositFragment;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CheckoutActivityTest {

    private ActivityController<MainActivity> mainScreen;
    private MainActivity main;
    private CartActivity cart;
    private CheckoutActivity checkout;
    private ViewGroup screen;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** Lets the IP lookup, which runs in an AsyncTask, finish. */
    public static void waitForIp(View progress) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // time so the task's result posted there can hide the progress view; the assertion fails
        // the test if the view is still showing or ended up INVISIBLE rather than GONE.
        for (int i = 0; i < 500 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, progress.getVisibility());
    }

    private void openCheckout(String... creditPacks) throws InterruptedException {
        // With no extra tips the cart holds only the two tips priced 4.5 and 5.0.
        openCheckout(new Tip[0], creditPacks);
    }

    /** Checks out a cart of tips for 4.5 and 5.0 and moreTips, for a new user with these credit packs. */
    private void openCheckout(Tip[] moreTips, String... creditPacks) throws InterruptedException {
        TestBackend.newUser(RuntimeEnvironment.getApplication(), creditPacks);
        // The controller is stored in a field so tests can later restart and resume the main
        // screen once the cart and checkout have finished.
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainScreen.get();
        clickDrawer(main, 1);
        cart = openCart(main, moreTips);
        // The cart covers the main screen, which stops and saves its state.
        mainScreen.pause().saveInstanceState(new Bundle()).stop();
        checkOut(cart, true);
        // Builds the checkout from the intent the cart started, so it receives the same extras the
        // app would pass.
        checkout = Robolectric.buildActivity(CheckoutActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        // The layout root's children are used by index: 5 is the promo code row, 6 the payment
        // options, 8 the buttons and 9 the IP lookup progress.
        screen = (ViewGroup) ((ViewGroup) checkout.findViewById(android.R.id.content)).getChildAt(0);
        // Every test first waits for the IP lookup to end, also when the backend is set to make it
        // fail.
        waitForIp(screen.getChildAt(9));
    }

    /** Picks a payment option (0 credits, 1 PayPal) and checks out. */
    private void pay(int option) {
        ((ViewGroup) screen.getChildAt(6)).getChildAt(option).performClick();
        ((ViewGroup) screen.getChildAt(8)).getChildAt(1).performClick();
        // Idling runs the checkout request's queued result so its dialog is already showing when
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void applyPromoCode(String code) {
        ((EditText) ((ViewGroup) screen.getChildAt(5)).getChildAt(0)).setText(code);
        checkout.findViewById(R.id.checkout_apply_promo).performClick();
    }

    public static String credits() {
        // Reads the balance from the server, not the screen, so it shows what a purchase or
        // deposit really charged; DepositFragmentTest reuses it.
        return DataManager.getInstance().getUserService().getUserInfo(LoginActivity.getFormattedUserId(RuntimeEnvironment.getApplication())).toBlocking().single().getTotalCredits();
    }

    private static int boughtTips() {
        // Counts running tips on the server, which is where bought tips appear.
        return DataManager.getInstance().getTipService().getRunningTips(LoginActivity.getFormattedUserId(RuntimeEnvironment.getApplication())).toBlocking().single().getRunningTips().size();
    }

    @Test
    public void creditsPayForTheCartTheTipsShowBoughtAndTheCartCloses() throws Exception {
        // Pack 2 funds the user; ending at 15.5 after paying 9.5 means the balance started at 25.
        openCheckout("2");
        pay(0);
        // Rows 1 to 4 form the summary: 4.5 + 5.0 gives the 9.5 subtotal, and with no coupon or
        // fee the total is also 9.5.
        assertEquals("[Subtotal|$ 9.5, Coupon|$ 0, Handling fee|$ 0, Total|$ 9.5]", rows(screen).subList(1, 5).toString());
        assertEquals("Thank you! Your tips are under Running tips.", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15.5", credits());
        assertEquals(2, boughtTips());
        // Confirming the dialog finishes both the cart and the checkout and empties the cart list
        // held by the main screen.
        assertTrue(cart.isFinishing() && checkout.isFinishing() && main.getCartTips().isEmpty());
        assertTrue(todayTips(main).get(0).isPurchased() && todayTips(main).get(1).isPurchased());
        // Bringing the main screen back and opening the cart from its menu shows that it passes on
        // the updated balance, not the one it had before checkout.
        mainScreen.restart().resume();
        shadowOf(main).clickMenuItem(1);
        assertEquals("15.5", shadowOf(main).getNextStartedActivity().getStringExtra(CartActivity.FLAG_CREDITS));
    }

    @Test
    public void tooFewCreditsOffersTheDepositScreen() throws Exception {
        // No credit packs, so the user cannot cover the 9.5 cart.
        openCheckout();
        pay(0);
        assertEquals(checkout.getString(R.string.error_message_insufficient_credits), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cart.isFinishing() && checkout.isFinishing());
        mainScreen.restart().resume();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof DepositFragment);
        assertEquals(0, boughtTips());
    }

    @Test
    public void aPromoCodeLowersTheTotalAndTheChargeAndAnUnknownOneShowsTheServersMessage() throws Exception {
        // 10 credits for a subtotal of 12.5 that the code halves.
        openCheckout(new Tip[]{new Gson().fromJson("{\"tipid\":103,\"price\":3.0}", Tip.class)}, "1");
        applyPromoCode("NOPE");
        assertEquals("This promo code is not valid.", dialogMessage());
        applyPromoCode("HALF");
        // The code halves 12.5 to 6.25, which the total row shows rounded to one decimal as 6.3.
        assertEquals("Total|$ 6.3", rows(screen).get(4));
        pay(0);
        // The server charges the exact 6.25, so 10 - 6.25 leaves 3.75.
        assertEquals("3.75", credits());
    }

    @Test
    public void afterAFailedIpLookupAndALostConnectionCreditsStillPay() throws Exception {
        // The IP lookup fails before the screen opens, yet the screen still finishes loading and
        // can pay with credits.
        TestBackend.lookUpIp(false);
        openCheckout("2");
        TestBackend.connect(false);
        pay(0);
        // With the connection down the purchase fails with the generic message; once it is
        // restored, the same screen pays without being rebuilt.
        assertEquals("Something went wrong.", dialogMessage());
        TestBackend.connect(true);
        pay(0);
        assertEquals("Thank you! Your tips are under Running tips.", dialogMessage());
        assertEquals(2, boughtTips());
    }

    @Test
    public void payPalsUnpaidAnswerBuysNothingAndKeepsTheCart() throws Exception {
        openCheckout();
        pay(1);
        // Building PayPal's PaymentActivity from the requested intent and returning its own result
        // code and intent models a user leaving it without paying.
        ShadowActivity.IntentForResult request = shadowOf(checkout).getNextStartedActivityForResult();
        PaymentActivity payPal = Robolectric.buildActivity(PaymentActivity.class, request.intent).setup().get();
        shadowOf(checkout).receiveResult(request.intent, shadowOf(payPal).getResultCode(), shadowOf(payPal).getResultIntent());
        // After that answer nothing is bought and the cart stays open with both tips.
        assertEquals(0, boughtTips());
        assertFalse(cart.isFinishing());
        assertEquals(2, main.getCartTips().size());

        // A paid answer, built here in the test, is confirmed with the server as a PayPal purchase.
        shadowOf(checkout).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.paypal.android.sdk.paymentConfirmation", new PaymentConfirmation("PAY-7")));
        assertEquals(2, boughtTips());
        // The purchase went through PayPal, so the user's zero credits are untouched.
        assertEquals("0", credits());
    }
}
