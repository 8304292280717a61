/*
 * Robolectric tests of the top-tipsters screen at drawer position 2, run with user 1 logged in
 * before each test. The helpers turn the screen into checkable text. rows idles the looper, lays
 * out the first RecyclerView at a fixed size so it creates its rows, and flushes each row's data
 * binding. texts joins the visible TextViews of a row. answerDialog and pickRange drive the
 * popups, and followedOnServer reads the follow list back through DataManager. Each action is
 * followed by a 100 ms idle, so delayed main-looper tasks run before anything is asserted.
 */
package com.nordania.topsportspickapp.toptipsters;

import static com.nordania.topsportspickapp.TestBackend.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopTipstersTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.logIn(RuntimeEnvironment.getApplication(), 1);
    }

    /** Opens MainActivity and picks the drawer entry at position. */
    public static MainActivity openFromDrawer(int position) {
        // Wraps TestBackend.openFromDrawer with an idle, so the first load can finish before the
        // screen is read.
        MainActivity activity = TestBackend.openFromDrawer(position);
        idle();
        return activity;
    }

    public static void idle() {
        // idleFor advances the main looper's clock by 100 ms and runs every task due by then,
        // including ones posted with a short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The texts of the visible text views under view, joined by "|". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Only VISIBLE text views count, and "|" goes between kept texts only, giving strings like
        // "Jonas Holm|Hit rate 100%|Unfollow".
        for (TextView text : views(view, TextView.class))
            if (text.getVisibility() == View.VISIBLE)
                out.append(out.length() == 0 ? "" : "|").append(text.getText());
        return out.toString();
    }

    /** The rows of the first list under root, laid out. */
    public static List<View> rows(View root) {
        idle();
        RecyclerView list = views(root, RecyclerView.class).get(0);
        // An unlaid-out RecyclerView has no child views. Measuring it at exactly 1000x5000 px and
        // laying it out makes it bind every row that fits in that space.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
            // Pending binding changes are applied now, so the row's texts match its bound item
            // before texts reads them.
            DataBindingUtil.getBinding(list.getChildAt(i)).executePendingBindings();
        }
        return rows;
    }

    public static List<String> rowTexts(View root) {
        List<String> out = new ArrayList<>();
        for (View row : rows(root)) out.add(texts(row));
        return out;
    }

    /** The latest dialog's message; clicks its OK. */
    public static String answerDialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message comes from the framework's android.R.id.message view, and the dialog is then
        // closed through its positive button.
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return message;
    }

    /** Picks the range in the calendar menu's range picker. */
    public static void pickRange(Activity activity, String from, String to) {
        // clickMenuItem returns whether the menu item was handled, so a missing calendar item
        // fails here.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.calendar_date_range));
        idle();
        // The range picker is a framework android.app.AlertDialog, unlike the androidx dialog that
        // answerDialog handles.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        List<DatePicker> pickers = views(dialog.getWindow().getDecorView(), DatePicker.class);
        String[][] dates = {from.split("-"), to.split("-")};
        for (int i = 0; i < 2; i++)
            pickers.get(i).updateDate(Integer.parseInt(dates[i][0]), Integer.parseInt(dates[i][1]) - 1, Integer.parseInt(dates[i][2]));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static List<Long> followedOnServer() {
        // Blocks until the server's follow list for the logged-in user arrives.
        return DataManager.getInstance().getTipsterService().getFollowedTipsterIds(LoginActivity.getFormattedUserId(RuntimeEnvironment.getApplication())).toBlocking().single();
    }

    private static View screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
    }

    private static View rowOf(View screen, String name) {
        // Matches on the start of the row's joined text, and fails with the name when no row
        // matches.
        for (View row : rows(screen)) if (texts(row).startsWith(name)) return row;
        throw new AssertionError(name);
    }

    private static void option(View screen, int index) {
        ((ViewGroup) ((ViewGroup) ((ViewGroup) screen).getChildAt(0)).getChildAt(0)).getChildAt(index).performClick();
    }

    @Test
    public void topTipstersSortByHitRateOrProfit() {
        View screen = screen(openFromDrawer(2));
        // With no range, rows come ordered by hit rate, and user 1 already follows Jonas Holm and
        // Anna Berg.
        assertEquals(Arrays.asList("Jonas Holm|Hit rate 100%|Unfollow", "Anna Berg|Hit rate 67%|Unfollow",
                "Sara Lund|Hit rate 50%|Follow", "Mikkel Dahl|Hit rate 0%|Follow"), rowTexts(screen));
        option(screen, 1);
        assertEquals(Arrays.asList("Jonas Holm|Total profits 22|Unfollow", "Anna Berg|Total profits 6|Unfollow",
                "Sara Lund|Total profits 3|Follow", "Mikkel Dahl|Total profits -10|Follow"), rowTexts(screen));
    }

    @Test
    public void dateRangeShowsTheStubsListAndLeavesTheScreenUsable() {
        MainActivity activity = openFromDrawer(2);
        View screen = screen(activity);
        // With a range picked, the hit rates and profits change; switching to profit reorders the
        // rows, and the progress flag is off once loading is done.
        pickRange(activity, "2024-05-01", "2024-05-07");
        assertEquals(Arrays.asList("Jonas Holm|Hit rate 100%|Unfollow", "Anna Berg|Hit rate 50%|Unfollow",
                "Mikkel Dahl|Hit rate 0%|Follow", "Sara Lund|Hit rate 0%|Follow"), rowTexts(screen));
        option(screen, 1);
        assertEquals(Arrays.asList("Jonas Holm|Total profits 22|Unfollow", "Sara Lund|Total profits 0|Follow",
                "Anna Berg|Total profits -4|Unfollow", "Mikkel Dahl|Total profits -10|Follow"), rowTexts(screen));
        assertFalse(((TopTipstersFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container)).isShowProgress());
        rowOf(screen, "Sara Lund").performClick();
        assertEquals(TipsterDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second range changes Sara Lund's profit to 3, which keeps her in the second row.
        pickRange(activity, "2024-05-08", "2024-05-14");
        assertEquals("Sara Lund|Total profits 3|Follow", rowTexts(screen).get(1));
    }

    @Test
    public void followAndUnfollowFromTheListAndTheProfile() {
        MainActivity activity = openFromDrawer(2);
        View screen = screen(activity);
        View row = rowOf(screen, "Mikkel Dahl");
        ((ViewGroup) row).getChildAt(1).performClick();
        assertTrue(followedOnServer().contains(3L));
        assertEquals("You now follow Mikkel Dahl", answerDialog());
        assertEquals("Mikkel Dahl|Hit rate 0%|Unfollow", texts(rowOf(screen, "Mikkel Dahl")));

        rowOf(screen, "Mikkel Dahl").performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records the started intent, so the profile is built from that intent
        // here to exercise its follow button.
        TipsterDetailActivity detail = Robolectric.buildActivity(TipsterDetailActivity.class, profile).setup().get();
        // The follow text is child 4 of the detail layout's root.
        TextView follow = (TextView) ((ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(4);
        assertEquals("Unfollow", follow.getText().toString());
        follow.performClick();
        assertFalse(followedOnServer().contains(3L));
        assertEquals("You no longer follow Mikkel Dahl", answerDialog());
        assertEquals("Follow", follow.getText().toString());
        // Unfollowing in the profile also drops the id from MainActivity's following list.
        assertFalse(activity.getFollowingTipsterIds().contains(3L));
    }

    @Test
    public void offlineRangeAndFollowReportTheErrorAndLeaveTheScreenUsable() throws Exception {
        MainActivity activity = openFromDrawer(2);
        View screen = screen(activity);
        TopTipstersFragment fragment = (TopTipstersFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The connection is cut after the list has loaded, so the range load and the follow call
        // must each show the error and clear the progress flag.
        TestBackend.connect(false);
        pickRange(activity, "2024-05-01", "2024-05-07");
        assertEquals("Something went wrong.", answerDialog());
        assertFalse(fragment.isShowProgress());
        ((ViewGroup) rowOf(screen, "Mikkel Dahl")).getChildAt(1).performClick();
        assertEquals("Something went wrong.", answerDialog());
        assertFalse(fragment.isShowProgress());
    }
}
