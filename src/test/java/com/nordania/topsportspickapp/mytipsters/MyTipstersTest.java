/*
 * Robolectric tests for the followed-tipsters screen, reached from the dashboard that drawer
 * position 3 opens, with user 1 logged in before each test. The screen is built from the intent
 * the dashboard click started, so it receives the same extras. The tests cover filtering by name
 * and by date range, unfollowing, and the error dialog shown when the backend is unreachable. They
 * use the shared helpers from the top tipsters test, which read rows as pipe-separated texts.
 */
package com.nordania.topsportspickapp.mytipsters;

import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.answerDialog;
import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.followedOnServer;
import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.idle;
import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.openFromDrawer;
import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.pickRange;
import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.rowTexts;
import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyTipstersTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.logIn(RuntimeEnvironment.getApplication(), 1);
    }

    @Test
    public void searchByNameDateRangeAndUnfollow() {
        MainActivity main = openFromDrawer(3);
        View dashboard = main.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        ((ViewGroup) ((ViewGroup) dashboard).getChildAt(0)).getChildAt(0).performClick();
        // Building the activity from the started intent gives it the extras the dashboard sent,
        // instead of an empty intent.
        MyTipstersActivity activity = Robolectric.buildActivity(MyTipstersActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View screen = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Arrays.asList("Anna Berg|Profit |6|Unfollow|W |2|  L |1|  D |0", "Jonas Holm|Profit |22|Unfollow|W |1|  L |0|  D |1"), rowTexts(screen));

        // The search field is the first child of the same parent that holds the cancel button.
        EditText search = (EditText) ((ViewGroup) activity.findViewById(R.id.my_tipsters_cancel).getParent()).getChildAt(0);
        search.performClick();
        idle();
        // Clicking into the search field makes the cancel button appear.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_tipsters_cancel).getVisibility());
        // "JON" matches "Jonas Holm" whatever the letter case, so only that row stays.
        search.setText("JON");
        assertEquals(Arrays.asList("Jonas Holm|Profit |22|W |1|  L |0|  D |1"), rowTexts(screen));
        pickRange(activity, "2024-05-01", "2024-05-14");
        // Cancelling after picking a range clears the search, brings back both tipsters and hides
        // the cancel button again.
        activity.findViewById(R.id.my_tipsters_cancel).performClick();
        idle();
        assertEquals(2, rowTexts(screen).size());
        assertEquals(View.GONE, activity.findViewById(R.id.my_tipsters_cancel).getVisibility());

        // Narrowing the range to May 1 to 7 recomputes the figures: Anna Berg's profit drops from
        // 6 to -4 and her wins from 2 to 1.
        pickRange(activity, "2024-05-01", "2024-05-07");
        assertEquals(Arrays.asList("Anna Berg|Profit |-4|Unfollow|W |1|  L |1|  D |0", "Jonas Holm|Profit |22|Unfollow|W |1|  L |0|  D |0"), rowTexts(screen));

        ((ViewGroup) ((ViewGroup) rows(screen).get(1)).getChildAt(0)).getChildAt(3).performClick();
        assertFalse(followedOnServer().contains(2L));
        assertEquals("You no longer follow Jonas Holm", answerDialog());
        // After unfollowing, the row leaves the list, the server drops id 2, and a confirmation
        // dialog names the tipster.
        assertEquals(Arrays.asList("Anna Berg|Profit |-4|Unfollow|W |1|  L |1|  D |0"), rowTexts(screen));
        pickRange(activity, "2024-05-01", "2024-05-14");
        // Widening the range again reloads the list without the unfollowed tipster.
        assertEquals(1, rowTexts(screen).size());
        assertFalse(main.getFollowingTipsterIds().contains(2L));
        // Follows tipster 2 again through the service, with status 1, and blocks until the call
        // returns. This undoes the unfollow on the server.
        DataManager.getInstance().getTipsterService().changeTipsterFollowStatus(LoginActivity.getFormattedUserId(activity), 2L, 1).toBlocking().single();
    }

    @Test
    public void offlineRangeAndUnfollowReportTheError() throws Exception {
        MainActivity main = openFromDrawer(3);
        View dashboard = main.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        ((ViewGroup) ((ViewGroup) dashboard).getChildAt(0)).getChildAt(0).performClick();
        MyTipstersActivity activity = Robolectric.buildActivity(MyTipstersActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View screen = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // With the backend unreachable, both a range pick and an unfollow must show the generic
        // error, hide the progress indicator and leave the two rows unchanged.
        TestBackend.connect(false);
        pickRange(activity, "2024-05-01", "2024-05-07");
        assertEquals("Something went wrong.", answerDialog());
        assertFalse(activity.isShowProgress());
        ((ViewGroup) ((ViewGroup) rows(screen).get(1)).getChildAt(0)).getChildAt(3).performClick();
        assertEquals("Something went wrong.", answerDialog());
        assertFalse(activity.isShowProgress());
        assertEquals(2, rowTexts(screen).size());
    }
}
