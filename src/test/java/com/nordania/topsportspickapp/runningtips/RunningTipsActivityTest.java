/*
 * Robolectric tests for the running tips screen. The first test opens it from the dashboard and
 * follows a row's click through to the tipster detail intent. The second opens it from the account
 * page of a new user, who has no bought tips. The row and empty-text checks use the dashboard test
 * helpers.
 */
package com.nordania.topsportspickapp.runningtips;

import static com.nordania.topsportspickapp.TestBackend.views;
import static com.nordania.topsportspickapp.mydashboard.MyDashboardFragmentTest.layOut;
import static com.nordania.topsportspickapp.mydashboard.MyDashboardFragmentTest.open;
import static com.nordania.topsportspickapp.mydashboard.MyDashboardFragmentTest.openDashboard;
import static com.nordania.topsportspickapp.mydashboard.MyDashboardFragmentTest.rows;
import static com.nordania.topsportspickapp.mydashboard.MyDashboardFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RunningTipsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void listsTheUsersBoughtTipsAndARowOpensItsTipster() {
        RunningTipsActivity screen = open(openDashboard(2), 1, RunningTipsActivity.class);
        // The user's single bought tip shows as one row, with the tipster's name in the last
        // field.
        assertEquals(Collections.singletonList("Bayern - Dortmund|15:30|Total goal F.T|Over 2.5|Mikkel Dahl"), rows(screen));

        // Clicking the first child of the first RecyclerView must start the tipster detail screen,
        // passing that row's tipster and marking it as followed.
        views(screen.getWindow().getDecorView(), RecyclerView.class).get(0).getChildAt(0).performClick();
        Intent tipster = shadowOf(screen).getNextStartedActivity();
        assertEquals(TipsterDetailActivity.class.getName(), tipster.getComponent().getClassName());
        assertEquals("Mikkel Dahl", ((Tipster) tipster.getSerializableExtra(TipsterDetailActivity.FLAG_TIPSTER)).getName());
        assertTrue(tipster.getBooleanExtra(TipsterDetailActivity.FLAG_FOLLOWING, false));
    }

    @Test
    public void noBoughtTipsShowsTheEmptyTextAlsoFromMyAccount() {
        TestBackend.newUser(RuntimeEnvironment.getApplication());
        // Drawer position 5 shows the account page. The fifth child of its first child opens
        // running tips with payment status 1 in the intent.
        MainActivity main = TestBackend.openFromDrawer(5);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup account = (ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        ((ViewGroup) account.getChildAt(0)).getChildAt(4).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra(RunningTipsActivity.FLAG_PAYMENT_STATUS, 0));

        // The screen is built from the intent the account page started, so it sees that payment
        // status.
        RunningTipsActivity screen = Robolectric.buildActivity(RunningTipsActivity.class, intent).setup().get();
        assertEquals(Collections.emptyList(), rows(screen));
        assertEquals(View.VISIBLE, text(screen, "Nothing to show.").getVisibility());
    }
}
