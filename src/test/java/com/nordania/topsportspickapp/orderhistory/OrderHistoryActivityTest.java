/*
 * Robolectric tests for the order history screen. The open helper builds the activity, gives it a
 * fixed layout and collects every TextView under the content view. One test compares those texts
 * with the orders the user service returns for user 1. The other checks that a newly signed-up
 * user sees only the empty text.
 */
package com.nordania.topsportspickapp.orderhistory;

import static com.nordania.topsportspickapp.TestBackend.views;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.OrderHistory;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.myaccount.MyAccountFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * Measures and lays out the content at a fixed 480 by 2000 pixels so the list rows exist as
     * views before the TextViews are gathered.
     */
    private static List<TextView> open() {
        OrderHistoryActivity activity = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2000);
        return views(root, TextView.class);
    }

    @Test
    public void listsTheUsersOrders() {
        TestBackend.logIn(RuntimeEnvironment.getApplication(), 1);
        List<OrderHistory> orders = DataManager.getInstance().getUserService()
                .getOrderHistory(LoginActivity.getFormattedUserId(RuntimeEnvironment.getApplication())).toBlocking().single().getOrderHistories();
        List<TextView> texts = open();
        // Each order contributes three TextViews plus one for the empty text. Two orders, for
        // example, give 2 * 3 + 1 = 7.
        assertEquals(orders.size() * 3 + 1, texts.size());
        OrderHistory first = orders.get(0);
        // The first three TextViews hold the first order's description, date and amount, in that
        // order.
        assertEquals(first.getDescription() + first.getDate() + first.getAmount(), texts.get(0).getText() + "" + texts.get(1).getText() + texts.get(2).getText());
        // The last TextView is the empty text, which stays hidden while there are orders.
        assertEquals(View.GONE, texts.get(texts.size() - 1).getVisibility());
    }

    @Test
    public void noOrdersShowTheEmptyText() {
        // A freshly signed-up user has no orders, so the only TextView is the empty text, and it
        // is visible.
        MyAccountFragmentTest.signUp("password");
        List<TextView> texts = open();
        assertEquals(1, texts.size());
        assertEquals(View.VISIBLE, texts.get(0).getVisibility());
    }
}
