/*
 * Robolectric tests of the today-tips list that MainActivity shows at drawer position 1, run after
 * TestBackend.start() in each setUp. The static helpers read the fragment held in main_container.
 * screen and rows drain the main looper first so that posted work has landed, and rows flattens
 * each list child into one "|"-joined string. clickBuy and filter drive a row's buy button and the
 * filter dialog. buyOnServer places a purchase straight through DataManager's session service, so
 * a test can own a tip before it reopens the list.
 */
package com.nordania.topsportspickapp.todaytips;

import static com.nordania.topsportspickapp.TestBackend.openFromDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.CheckoutRequest;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The h2000dp qualifier gives a 2000dp-tall screen, so the list can lay out all six tip rows as
 * children at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TodayTipsFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    public static ViewGroup screen(MainActivity main) {
        // Runs every queued main-looper task first, so the fragment transaction and any posted
        // adapter updates are done before the view is read.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return (ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
    }

    /** The shown texts of each child, joined by "|". */
    public static List<String> rows(View list) {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View child = ((ViewGroup) list).getChildAt(i);
            // A TextView gives its text, a ViewGroup gives its own children's strings joined by
            // "|", and any other view gives "", which leaves an empty segment such as "a||b" in
            // the parent's string.
            rows.add(child instanceof TextView ? ((TextView) child).getText().toString() : child instanceof ViewGroup ? String.join("|", rows(child)) : "");
        }
        return rows;
    }

    /**
     * The buy control is child 1 of child 4 of the row at position row, and the list is child 0 of
     * the screen, so these indices follow the row layout. idle runs the tasks the click posted.
     */
    public static void clickBuy(MainActivity main, int row) {
        ((ViewGroup) ((ViewGroup) ((ViewGroup) screen(main).getChildAt(0)).getChildAt(row)).getChildAt(4)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void buyOnServer(String tipId) {
        CheckoutRequest buy = new CheckoutRequest();
        buy.setAction("tippurchase");
        buy.setUserId(LoginActivity.getFormattedUserId(RuntimeEnvironment.getApplication()));
        buy.setTipsIds(Arrays.asList(tipId));
        // toBlocking().single() waits for the one reply, and the test fails unless that reply's
        // type is 1.
        assertEquals(1, DataManager.getInstance().getSessionService().checkout(buy).toBlocking().single().getType());
    }

    @Test
    public void showsTheStubsTipsAndMarksTheUsersBoughtOnes() {
        // Opened as a guest, the first row offers Buy; after user "1" owns tip 102, the second row
        // shows Purchased instead.
        assertEquals("Arsenal - Chelsea|18:30|Fixed Odd F.T|Anna Berg|$ 4.5|Buy", rows(screen(openFromDrawer(1)).getChildAt(0)).get(0));
        TestBackend.newUser(RuntimeEnvironment.getApplication(), "1");
        buyOnServer("102");
        List<String> rows = rows(screen(openFromDrawer(1)).getChildAt(0));
        assertEquals(6, rows.size());
        assertTrue(rows.get(0).endsWith("|Buy"));
        assertEquals("Real Madrid - Sevilla|21:00|Asian Handicap F.T|Jonas Holm|$ 5.0|Purchased", rows.get(1));
    }

    @Test
    public void filterKeepsEachBetTypesTipsAndSortsByPriceBothWays() {
        MainActivity main = openFromDrawer(1);
        String[] types = main.getResources().getStringArray(R.array.tip_bet_types);
        // Bet types 1 to 6 each leave exactly one row whose bet-type column equals that spinner
        // entry; index 0 is used below to keep every tip.
        for (int type = 1; type <= 6; type++) {
            List<String> rows = filter(main, type, 0);
            assertEquals(1, rows.size());
            assertTrue(rows.get(0).contains("|" + types[type] + "|"));
        }
        // Price order 1 sorts high to low and 2 sorts low to high; prices reads column 4 of each
        // row.
        assertEquals("$ 5.0$ 4.5$ 3.5$ 3.0$ 2.5$ 2.0", prices(filter(main, 0, 1)));
        assertEquals("$ 2.0$ 2.5$ 3.0$ 3.5$ 4.5$ 5.0", prices(filter(main, 0, 2)));
        // Even after the ascending sort, the fragment's own getTips list still starts with tip 101
        // (priced $ 4.5), so sorting changes only what is shown.
        assertEquals(101L, (long) ((TodayTipsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container)).getTips().get(0).getTipId());
    }

    @Test
    public void theFilterOfAListOpenedOfflineShowsNothing() {
        // Marks the shadowed active network as disconnected before the list is opened.
        shadowOf(((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo())
                .setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        assertEquals(Collections.emptyList(), filter(openFromDrawer(1), 1, 1));
    }

    @Test
    public void aListThatFailsToLoadSaysSoAndLeavesTheFilterUsable() throws Exception {
        // With the backend connection switched off, the load error reaches a dialog, and filtering
        // the empty list still works and yields no rows.
        TestBackend.connect(false);
        MainActivity main = openFromDrawer(1);
        assertEquals("Something went wrong.", TestBackend.dialogMessage());
        assertEquals(Collections.emptyList(), filter(main, 0, 1));
    }

    private static List<String> filter(MainActivity main, int betType, int priceOrder) {
        // The filter dialog is the latest dialog once the menu item is clicked. The spinners take
        // positions (bet type, then price order), and the positive button applies them.
        shadowOf(main).clickMenuItem(R.id.today_tips_filter);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.tip_betting_type)).setSelection(betType);
        ((Spinner) dialog.findViewById(R.id.tip_price)).setSelection(priceOrder);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return rows(screen(main).getChildAt(0));
    }

    private static String prices(List<String> rows) {
        StringBuilder prices = new StringBuilder();
        for (String row : rows) {
            // For "Arsenal - Chelsea|18:30|Fixed Odd F.T|Anna Berg|$ 4.5|Buy", index 4 is "$ 4.5";
            // prices are appended with no separator.
            prices.append(row.split("\\|")[4]);
        }
        return prices.toString();
    }

    @Test
    public void buyPutsTheTipInTheCartOnceAndSendsAGuestToLogin() {
        MainActivity guest = openFromDrawer(1);
        clickBuy(guest, 0);
        // A guest's Buy starts LoginActivity for a result and adds nothing to the cart.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertTrue(guest.getCartTips().isEmpty());

        TestBackend.newUser(RuntimeEnvironment.getApplication());
        MainActivity main = openFromDrawer(1);
        clickBuy(main, 0);
        assertTrue(rows(screen(main).getChildAt(0)).get(0).endsWith("|In cart"));
        // A second Buy on the same row leaves the cart at one entry, tip 101, while the row reads
        // "In cart".
        clickBuy(main, 0);
        assertEquals(1, main.getCartTips().size());
        assertEquals(101L, (long) main.getCartTips().get(0).getTipId());
    }

    @Test
    public void aTipstersNameSendsAGuestToLoginAndOpensTheProfileForAUser() {
        MainActivity guest = openFromDrawer(1);
        ((ViewGroup) ((ViewGroup) screen(guest).getChildAt(0)).getChildAt(0)).getChildAt(3).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivityForResult().intent.getComponent().getClassName());

        TestBackend.logIn(RuntimeEnvironment.getApplication(), 1);
        MainActivity main = openFromDrawer(1);
        ((ViewGroup) ((ViewGroup) screen(main).getChildAt(0)).getChildAt(0)).getChildAt(3).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(TipsterDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the Tipster under the key formed from TipsterDetailActivity's
        // class name plus ".Tipster".
        assertEquals(1L, (long) ((Tipster) profile.getSerializableExtra(TipsterDetailActivity.class.getName() + ".Tipster")).getTipsterId());
    }
}
