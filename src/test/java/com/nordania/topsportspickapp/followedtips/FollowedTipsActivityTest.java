/*
 * Checks the followed-tips screen as reached from the dashboard. openDashboard(2) logs in as user
 * 2 and opens the dashboard. open(main, 3, ...) clicks the dashboard's fourth button and builds
 * FollowedTipsActivity from the intent it sent. rows() renders each list row as its visible texts
 * joined by "|". Buying goes through clickBuy, and the cart is read back from main.getCartTips().
 */
package com.nordania.topsportspickapp.followedtips;

import static com.nordania.topsportspickapp.TestBackend.views;
import static com.nordania.topsportspickapp.mydashboard.MyDashboardFragmentTest.open;
import static com.nordania.topsportspickapp.mydashboard.MyDashboardFragmentTest.openDashboard;
import static com.nordania.topsportspickapp.mydashboard.MyDashboardFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FollowedTipsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * Takes the first RecyclerView in the window and clicks the last TextView of the given child
     * row, which in the expected rows is the Buy, Purchased or In cart label. row is a child
     * index, so the list must already be laid out, as rows(screen) does first. Idling the main
     * looper lets work posted by the click run before the caller checks state.
     */
    private static void clickBuy(FollowedTipsActivity screen, int row) {
        RecyclerView list = views(screen.getWindow().getDecorView(), RecyclerView.class).get(0);
        List<TextView> texts = views(list.getChildAt(row), TextView.class);
        texts.get(texts.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTodaysTipsOfFollowedTipstersAndBuyingOneAddsItToTheCart() {
        MainActivity main = openDashboard(2);
        FollowedTipsActivity screen = open(main, 3, FollowedTipsActivity.class);
        assertEquals(Arrays.asList("Bayern - Dortmund|15:30|Total goal F.T|Mikkel Dahl|$ 3.0|Purchased",
                "Juventus - Inter|20:45|Fixed Odd H.T|Sara Lund|$ 3.5|Buy"), rows(screen));

        // Row 1 shows Buy, so clicking it should put tip 104 first in the cart and turn the row's
        // last text into In cart.
        clickBuy(screen, 1);
        assertEquals(104L, (long) main.getCartTips().get(0).getTipId());
        assertEquals("In cart", rows(screen).get(1).substring(rows(screen).get(1).lastIndexOf('|') + 1));

        // Row 0 is already Purchased, so clicking it must leave the cart at the single tip added
        // above.
        clickBuy(screen, 0);
        assertEquals(1, main.getCartTips().size());
    }
}
