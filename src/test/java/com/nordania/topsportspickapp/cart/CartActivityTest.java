package com.nordania.topsportspickapp.cart;

import static com.nordania.topsportspickapp.TestBackend.dialogMessage;
import static com.nordania.topsportspickapp.todaytips.TodayTipsFragmentTest.buyOnServer;
import static com.nordania.topsportspickapp.todaytips.TodayTipsFragmentTest.clickBuy;
import static com.nordania.topsportspickapp.TestBackend.openFromDrawer;
import static com.nordania.topsportspickapp.todaytips.TodayTipsFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.base.BaseFragment;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CartActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** Puts today's first two tips (4.5 and 5.0) in the cart and opens it with MainActivity's cart action. */
    public static CartActivity openCart(MainActivity main, Tip... offSaleTips) {
        clickBuy(main, 0);
        clickBuy(main, 1);
        main.getCartTips().addAll(List.of(offSaleTips));
        shadowOf(main).clickMenuItem(1);
        return Robolectric.buildActivity(CartActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String shown(CartActivity cart) {
        return rows(((ViewGroup) cart.findViewById(R.id.cart_bottom_bar).getParent()).getChildAt(1)) + " " + ((TextView) cart.findViewById(R.id.cart_total_cost)).getText();
    }

    /** Ticks the terms if asked and presses check out. */
    public static void checkOut(CartActivity cart, boolean acceptTerms) {
        if (acceptTerms) {
            ((ViewGroup) cart.findViewById(R.id.cart_terms)).getChildAt(0).performClick();
        }
        ((ViewGroup) cart.findViewById(R.id.cart_empty_cart).getParent()).getChildAt(2).performClick();
    }

    public static List<Tip> todayTips(MainActivity main) {
        return ((BaseFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container)).getTips();
    }

    @Test
    public void listsTheTipsWithTheirTotalRemovesOneAndEmpties() {
        TestBackend.newUser(RuntimeEnvironment.getApplication());
        MainActivity main = openFromDrawer(1);
        CartActivity cart = openCart(main);
        assertEquals("[Arsenal - Chelsea|$ 4.5|Remove, Real Madrid - Sevilla|$ 5.0|Remove] $ 9.5", shown(cart));

        View remove = ((ViewGroup) ((ViewGroup) ((ViewGroup) cart.findViewById(R.id.cart_bottom_bar).getParent()).getChildAt(1)).getChildAt(0)).getChildAt(2);
        remove.performClick();
        remove.performClick();
        assertEquals("[Real Madrid - Sevilla|$ 5.0|Remove] $ 5.0", shown(cart));
        assertEquals(102L, (long) main.getCartTips().get(0).getTipId());
        assertTrue(!todayTips(main).get(0).isAddedToCart() && todayTips(main).get(1).isAddedToCart());

        cart.findViewById(R.id.cart_empty_cart).performClick();
        assertEquals("[] $ 0.0", shown(cart));
        assertTrue(main.getCartTips().isEmpty() && !todayTips(main).get(1).isAddedToCart());
    }

    @Test
    public void dropsTipsNoLongerOfferedOrBoughtAndRefusesWithoutTermsOrTips() {
        TestBackend.newUser(RuntimeEnvironment.getApplication(), "1");
        MainActivity main = openFromDrawer(1);
        buyOnServer("102");
        CartActivity cart = openCart(main, new Gson().fromJson("{\"tipid\":999,\"price\":1.0}", Tip.class));
        assertEquals("[Arsenal - Chelsea|$ 4.5|Remove] $ 4.5", shown(cart));
        assertEquals(1, main.getCartTips().size());
        assertTrue(todayTips(main).get(1).isPurchased());

        checkOut(cart, false);
        assertEquals(cart.getString(R.string.error_message_accept_term), dialogMessage());
        cart.findViewById(R.id.cart_empty_cart).performClick();
        checkOut(cart, true);
        assertEquals(cart.getString(R.string.error_message_empty_cart), dialogMessage());
        assertNull(shadowOf(cart).getNextStartedActivity());
    }
}
