/*
 * Tests the dashboard fragment and provides the helpers that FollowedTipsActivityTest builds on.
 * openDashboard logs a user in, lays out the drawer so its rows exist and clicks row 3. button
 * reads a dashboard button from the fragment's first child. open clicks one, checks the intent it
 * started and launches that screen with it. rows turns a screen's first RecyclerView into strings
 * of its visible texts. The offline cases switch the shadowed active network off while the
 * dashboard opens, then back on, and rely on pause and resume to start the loads again.
 */
package com.nordania.topsportspickapp.mydashboard;

import static com.nordania.topsportspickapp.TestBackend.views;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.TestBackend;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.followedtips.FollowedTipsActivity;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.myresults.MyResultsActivity;
import com.nordania.topsportspickapp.mytipsters.MyTipstersActivity;
import com.nordania.topsportspickapp.runningtips.RunningTipsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyDashboardFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** Logs the user in and opens the dashboard from the drawer (position 3). */
    public static MainActivity openDashboard(long userId) {
        TestBackend.logIn(RuntimeEnvironment.getApplication(), userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = main.findViewById(R.id.main_drawer_list);
        // A RecyclerView creates its child rows only during layout, so without this call
        // getChildAt(3) would return null.
        layOut(drawer);
        drawer.getChildAt(3).performClick();
        // Idles so the fragment switch posted by the click completes before the dashboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static TextView button(MainActivity main, int index) {
        ViewGroup root = (ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        // Buttons are the children of the fragment view's first child, addressed by index from 0.
        return (TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(index);
    }

    /** Clicks the dashboard button and starts the screen it asks for with its intent. */
    public static <T extends Activity> T open(MainActivity main, int index, Class<T> screen) {
        button(main, index).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Each screen opened from the dashboard must carry payment status 1 under an extra named
        // after its full class name plus ".PaymentStatus". The default 0 is returned when the
        // extra is absent, so a missing extra fails the check.
        assertEquals(1, intent.getIntExtra(screen.getName() + ".PaymentStatus", 0));
        // The screen is built from the captured intent, so it sees exactly the extras the
        // dashboard sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void layOut(View view) {
        // Fixed bounds of 400 by 5000 pixels; rows that would not fit within 5000 pixels are not
        // created and so are not counted by rows().
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 5000);
    }

    /** The screen's list rows, each as its shown texts joined by "|". */
    public static List<String> rows(Activity screen) {
        // Idles first, so pending list updates reach the adapter before the layout below.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = views(screen.getWindow().getDecorView(), RecyclerView.class).get(0);
        layOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Applies the row's pending data binding now, so its texts hold bound values. Every
            // row must be data-bound, or getBinding returns null and this throws.
            DataBindingUtil.getBinding(list.getChildAt(i)).executePendingBindings();
            List<String> texts = new ArrayList<>();
            for (TextView text : views(list.getChildAt(i), TextView.class)) {
                // Hidden and gone texts are skipped. For example, a row showing match, time, tip
                // type, tipster, price and Buy becomes those six texts joined by "|".
                if (text.getVisibility() == View.VISIBLE) texts.add(text.getText().toString());
            }
            rows.add(String.join("|", texts));
        }
        return rows;
    }

    /** The view showing the given text in the screen. */
    public static TextView text(Activity screen, String text) {
        for (TextView view : views(screen.getWindow().getDecorView(), TextView.class)) {
            // Returns the first exact match in view-tree order.
            if (view.getText().toString().equals(text)) return view;
        }
        throw new AssertionError("No text " + text);
    }

    @Test
    public void countsTheStubsDataAndEachButtonOpensItsScreen() {
        MainActivity main = openDashboard(2);
        // The labels count the stub data for user 2.
        assertEquals("Follow 2 tipsters", button(main, 0).getText().toString());
        assertEquals("1 active tips", button(main, 1).getText().toString());
        assertEquals("3 past results", button(main, 2).getText().toString());
        assertEquals("2 tips by followed tipsters", button(main, 3).getText().toString());

        open(main, 0, MyTipstersActivity.class);
        open(main, 1, RunningTipsActivity.class);
        open(main, 2, MyResultsActivity.class);
        open(main, 3, FollowedTipsActivity.class);
    }

    /** Opens the dashboard of user 2 while the device has no connection, then gives it back. */
    private static ActivityController<MainActivity> openDashboardOffline() {
        TestBackend.logIn(RuntimeEnvironment.getApplication(), 2);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The connection state is set on the shadow of the active NetworkInfo, so the drawer click
        // below opens the dashboard while it reports DISCONNECTED.
        NetworkInfo network = ((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        TestBackend.clickDrawer(controller.get(), 3);
        shadowOf(Looper.getMainLooper()).idle();
        // The connection is restored before returning, but nothing reloads until the caller pauses
        // and resumes the activity.
        shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
        return controller;
    }

    @Test
    public void aDashboardOpenedOfflineGetsTodaysTipsWhenItResumesOnline() {
        // Pausing and resuming makes the dashboard fetch again, now that the network reports
        // connected.
        MainActivity main = openDashboardOffline().pause().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 tips by followed tipsters", button(main, 3).getText().toString());
        open(main, 1, RunningTipsActivity.class);
    }

    @Test
    public void aFailedRequestForTodaysTipsSaysSo() throws Exception {
        ActivityController<MainActivity> controller = openDashboardOffline();
        // The stub connection is cut as well, so the requests made on resume fail even though the
        // network reports connected.
        TestBackend.connect(false);
        // Counts the dialogs shown so far, so that only the ones added by the resume are compared.
        int shown = ShadowDialog.getShownDialogs().size();
        controller.pause().resume();
        // Running tips and today's tips fail, and each says so once.
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        assertEquals("Something went wrong.", TestBackend.dialogMessage());
    }

    @Test
    public void followedTipsAlreadyInTheCartShowSo() {
        MainActivity main = openDashboard(2);
        // Fetches today's tips from the service and broadcasts the one with id 104 to
        // MainActivity's cart action, idling afterwards so the receiver runs.
        for (Tip tip : DataManager.getInstance().getTipService().getTodayTips().toBlocking().single()) {
            if (tip.getTipId() == 104) {
                LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(MainActivity.ACTION_TIP_TO_CART).putExtra(MainActivity.FLAG_TIP, tip));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The followed-tips screen opened afterwards has to mark that tip's row In cart.
        assertEquals("Juventus - Inter|20:45|Fixed Odd H.T|Sara Lund|$ 3.5|In cart",
                rows(open(main, 3, FollowedTipsActivity.class)).get(1));
    }
}
