/*
 * Robolectric tests for the results screen, which is opened from the dashboard with the helpers
 * from the dashboard test. The setUp method starts the test backend before each test. Each test
 * then compares the screen's pipe-separated row texts against expected rows. The assertShown
 * helper also checks that each result word has its colour, and pickRange drives the two-date
 * picker dialog and waits for the reload.
 */
package com.nordania.topsportspickapp.myresults;

import static com.nordania.topsportspickapp.TestBackend.views;
import static com.nordania.topsportspickapp.mydashboard.MyDashboardFragmentTest.open;
import static com.nordania.topsportspickapp.mydashboard.MyDashboardFragmentTest.openDashboard;
import static com.nordania.topsportspickapp.mydashboard.MyDashboardFragmentTest.rows;
import static com.nordania.topsportspickapp.mydashboard.MyDashboardFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyResultsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * Checks that the rows match exactly and in order. For each row it then takes the text after
     * the last '|' as the result word and maps it to a colour: "Won" gives the win colour, "Lost"
     * the lose colour, and any other word the postponed colour. For example, "Celtic -
     * Rangers|2024-05-07 13:00|Away win|Lost" yields "Lost" and colorResultLose, which must equal
     * the text colour of the view that text(screen, result) returns.
     */
    private static void assertShown(MyResultsActivity screen, String... rows) {
        assertEquals(Arrays.asList(rows), rows(screen));
        for (String row : rows) {
            String result = row.substring(row.lastIndexOf('|') + 1);
            int colour = result.equals("Won") ? R.color.colorResultWin : result.equals("Lost") ? R.color.colorResultLose : R.color.colorResultPostponed;
            assertEquals(ContextCompat.getColor(screen, colour), text(screen, result).getCurrentTextColor());
        }
    }

    @Test
    public void showsWonLostAndPostponedInTheirColoursAlsoForADateRange() {
        MyResultsActivity screen = open(openDashboard(2), 2, MyResultsActivity.class);
        assertShown(screen, "Liverpool - Everton|2024-05-04 16:00|Home win|Won",
                "Celtic - Rangers|2024-05-07 13:00|Away win|Lost",
                "Valencia - Betis|2024-05-13 21:00|Betis +0.5|Postponed");

        // Months count from 0, so 4 is May. The range May 5 to May 12 keeps only the May 7 row,
        // because the May 4 and May 13 rows fall outside it.
        pickRange(screen, 2024, 4, 5, 2024, 4, 12);
        assertShown(screen, "Celtic - Rangers|2024-05-07 13:00|Away win|Lost");
    }

    /** Picks a date range (months from 0) in the screen's picker. */
    private static void pickRange(MyResultsActivity screen, int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        screen.findViewById(R.id.my_results_open_date_picker).performClick();
        // Runs the click's queued work so the dialog exists before the latest alert dialog is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog holds two DatePickers; in view order the first sets the start date and the
        // second the end date.
        List<DatePicker> dates = views(picker.getWindow().getDecorView(), DatePicker.class);
        dates.get(0).updateDate(startYear, startMonth, startDay);
        dates.get(1).updateDate(endYear, endMonth, endDay);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the reload triggered by the positive button finish, so callers can assert on the
        // new rows straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachRangeReplacesTheRowsAndTheEmptyText() {
        MyResultsActivity screen = open(openDashboard(1), 2, MyResultsActivity.class);
        // May 4 to 5 gives two rows, the whole of 2023 gives none and shows the empty text, and
        // all of May gives three rows and hides it again. This shows that each range replaces the
        // previous rows rather than adding to them.
        pickRange(screen, 2024, 4, 4, 2024, 4, 5);
        assertEquals(2, rows(screen).size());
        pickRange(screen, 2023, 0, 1, 2023, 11, 31);
        assertEquals(0, rows(screen).size());
        assertEquals(View.VISIBLE, text(screen, "Nothing to show.").getVisibility());
        pickRange(screen, 2024, 4, 1, 2024, 4, 31);
        assertEquals(3, rows(screen).size());
        assertEquals(View.GONE, text(screen, "Nothing to show.").getVisibility());
    }

    @Test
    public void noResultsShowTheEmptyTextAndAFailureSaysSo() {
        // A freshly created user has no results, so the screen shows its empty text.
        MyResultsActivity screen = open(openDashboard(TestBackend.newUser(RuntimeEnvironment.getApplication())), 2, MyResultsActivity.class);
        assertEquals(View.VISIBLE, text(screen, "Nothing to show.").getVisibility());

        // Logs in as user 999. A new screen built under that login must end its load in a dialog
        // asking the user to log in again.
        TestBackend.logIn(screen, 999);
        Robolectric.buildActivity(MyResultsActivity.class).setup();
        // Runs the queued load so the failure dialog is on screen before its message is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please log in again.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
