/*
 * Robolectric tests for a tipster's profile and the two screens it links to, active tips and track
 * records, with user 1 logged in before each test. The annasProfile helper opens the top tipsters
 * list from drawer position 2, stores the main activity in a field and clicks Anna Berg's row. The
 * cart checks later read that field. Other tests build the screens straight from hand-made
 * intents, using Tipster and Tip objects parsed by Gson. The tests cover buying into the cart,
 * date-range filtering, the win, lose and draw row colours, follow failures, and buy buttons that
 * depend on payment status.
 */
package com.nordania.topsportspickapp.tipsterdetails;

import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.answerDialog;
import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.idle;
import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.openFromDrawer;
import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.pickRange;
import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.rowTexts;
import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.rows;
import static com.nordania.topsportspickapp.toptipsters.TopTipstersTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.tipstertips.TipsterTipsActivity;
import com.nordania.topsportspickapp.tipstertrackrecords.TipsterTrackRecordsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipsterDetailTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.logIn(RuntimeEnvironment.getApplication(), 1);
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Opens Anna Berg's profile from the top tipsters list. */
    private TipsterDetailActivity annasProfile() {
        main = openFromDrawer(2);
        View list = main.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        // Clicks each row whose text starts with "Anna Berg". The profile is then built from the
        // next intent that main started.
        for (View row : rows(list)) if (texts(row).startsWith("Anna Berg")) row.performClick();
        return Robolectric.buildActivity(TipsterDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Clicks the child at the given index in the content layout and builds the activity of the
     * given type from the intent this click started.
     */
    private static <A extends Activity> A openButton(Activity from, int index, Class<A> type) {
        ((ViewGroup) content(from)).getChildAt(index).performClick();
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void profileShowsTheTipsterAndItsActiveTipsGoToTheCart() {
        TipsterDetailActivity profile = annasProfile();
        assertEquals("Anna Berg", profile.getSupportActionBar().getTitle().toString());
        assertEquals("Anna Berg|Total tips 3|Hit rate 67%|Total profits 6|Unfollow|Active tips|Track records", texts(content(profile)));
        // Child 5 of the profile layout is the active tips button, and child 6 is track records.
        TipsterTipsActivity tips = openButton(profile, 5, TipsterTipsActivity.class);
        assertEquals(Arrays.asList("Arsenal - Chelsea|18:30|Fixed Odd F.T|$ 4.5|Buy", "Ajax - PSV|14:30|Asian Handicap H.T|$ 2.5|Buy"), rowTexts(content(tips)));
        View row = rows(content(tips)).get(1);
        ((ViewGroup) ((ViewGroup) row).getChildAt(3)).getChildAt(1).performClick();
        idle();
        assertEquals(1, main.getCartTips().size());
        assertEquals(105L, (long) main.getCartTips().get(0).getTipId());
        assertTrue(rowTexts(content(tips)).get(1).endsWith("|In cart"));
    }

    @Test
    public void trackRecordAlsoForADateRange() {
        TipsterTrackRecordsActivity records = openButton(annasProfile(), 6, TipsterTrackRecordsActivity.class);
        // Track records are listed newest first (May 11, 6 and 4), and each row's background
        // colour follows its result.
        assertEquals(Arrays.asList("2024-05-11 19:15|Porto - Benfica|Asian Handicap F.T|Porto 0|Odds |2.00|  Stake |10|  Profit |10|Won\n3-1",
                "2024-05-06 20:00|Lyon - Nice|Total goal F.T|Over 2.5|Odds |1.85|  Stake |10|  Profit |-10|Lose\n1-0",
                "2024-05-04 16:00|Liverpool - Everton|Fixed Odd F.T|Home win|Odds |1.60|  Stake |10|  Profit |6|Won\n2-0"), rowTexts(content(records)));
        assertEquals(Arrays.asList(R.color.colorWin, R.color.colorLose, R.color.colorWin), colors(content(records)));
        // The range May 5 to 7 keeps only the May 6 row.
        pickRange(records, "2024-05-05", "2024-05-07");
        assertEquals(1, rows(content(records)).size());
        assertTrue(rowTexts(content(records)).get(0).startsWith("2024-05-06 20:00|Lyon - Nice"));
    }

    /**
     * Turns each row's ColorDrawable background back into resource ids by comparing it with the
     * win, lose and draw colours. A row that matches none of them adds nothing, so the list comes
     * out shorter than the row count.
     */
    private static List<Integer> colors(View screen) {
        List<Integer> out = new ArrayList<>();
        for (View row : rows(screen)) {
            int color = ((ColorDrawable) row.getBackground()).getColor();
            for (int id : new int[]{R.color.colorWin, R.color.colorLose, R.color.colorDraw})
                if (screen.getContext().getColor(id) == color) out.add(id);
        }
        return out;
    }

    @Test
    public void trackRecordColoursADrawAndAFailedFollowKeepsTheState() throws Exception {
        // Gson fills only the id and name from the JSON. Tipster 99 is unknown to the backend,
        // which makes the follow call fail.
        Tipster unknown = new Gson().fromJson("{\"tipsterid\": 99, \"name\": \"Nobody\"}", Tipster.class);
        Tipster jonas = new Gson().fromJson("{\"tipsterid\": 2, \"name\": \"Jonas Holm\"}", Tipster.class);
        TipsterTrackRecordsActivity records = Robolectric.buildActivity(TipsterTrackRecordsActivity.class,
                new Intent().putExtra(TipsterTrackRecordsActivity.FLAG_TIPSTER, jonas)).setup().get();
        // Jonas Holm's records show a draw and then a win, which covers the draw colour.
        assertEquals(Arrays.asList(R.color.colorDraw, R.color.colorWin), colors(content(records)));

        TipsterDetailActivity profile = Robolectric.buildActivity(TipsterDetailActivity.class, new Intent()
                .putExtra(TipsterDetailActivity.FLAG_TIPSTER, unknown).putExtra(TipsterDetailActivity.FLAG_CART_TIPS, new ArrayList<Tip>())).setup().get();
        ((ViewGroup) content(profile)).getChildAt(4).performClick();
        assertEquals("Unknown tipster.", answerDialog());
        assertTrue(texts(content(profile)).contains("|Follow|"));
        assertEquals(View.GONE, ((ViewGroup) content(profile)).getChildAt(7).getVisibility());
        TestBackend.connect(false);
        ((ViewGroup) content(profile)).getChildAt(4).performClick();
        assertEquals("Something went wrong.", answerDialog());
        assertEquals(View.GONE, ((ViewGroup) content(profile)).getChildAt(7).getVisibility());
    }

    @Test
    public void activeTipsMarkCartTipsAndOfferBuyingOnlyWithPaymentStatusOne() {
        Tipster anna = new Gson().fromJson("{\"tipsterid\": 1, \"name\": \"Anna Berg\"}", Tipster.class);
        // A cart holding tip 105 marks that tip's row "In cart" instead of "Buy".
        ArrayList<Tip> cart = new ArrayList<>(Arrays.asList(new Gson().fromJson("{\"tipid\": 105}", Tip.class)));
        Intent intent = new Intent().putExtra(TipsterTipsActivity.FLAG_TIPSTER, anna).putExtra(TipsterTipsActivity.FLAG_CART_TIPS, cart);
        TipsterTipsActivity tips = Robolectric.buildActivity(TipsterTipsActivity.class, new Intent(intent).putExtra(TipsterTipsActivity.FLAG_PAYMENT_STATUS, 1)).setup().get();
        assertEquals(Arrays.asList("Arsenal - Chelsea|18:30|Fixed Odd F.T|$ 4.5|Buy", "Ajax - PSV|14:30|Asian Handicap H.T|$ 2.5|In cart"), rowTexts(content(tips)));
        // With payment status 2, no row offers "Buy" at all.
        tips = Robolectric.buildActivity(TipsterTipsActivity.class, new Intent(intent).putExtra(TipsterTipsActivity.FLAG_PAYMENT_STATUS, 2)).setup().get();
        assertFalse(rowTexts(content(tips)).toString().contains("Buy"));
    }
}
