package com.nordania.topsportspickapp;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.NetworkModule;
import com.nordania.topsportspickapp.datakit.rest.request.DepositRequest;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;
import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the stub server and runs the app's Rx calls in place, so a test sees each answer as soon
 * as the call that asked for it returns.
 */
public final class TestBackend {

    private TestBackend() {
    }

    public static void start() throws Exception {
        StubServer.start();
        // Each test has its own application, but LocalBroadcastManager would keep earlier tests' receivers.
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        connect(true);
        lookUpIp(true);
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        AndroidSchedulers.reset();
    }

    /**
     * Builds the app's services anew, pointed at the stub server or, offline, at a port where
     * nothing listens, so that each call fails as it does with no connection.
     */
    public static void connect(boolean online) throws Exception {
        String stub = System.getProperty("api.base.url");
        if (!online) System.setProperty("api.base.url", "http://127.0.0.1:9/");
        Field[] built = {DataManager.class.getDeclaredField("instance"), NetworkModule.class.getDeclaredField("service")};
        for (Field field : built) {
            field.setAccessible(true);
            field.set(null, null);
        }
        DataManager.getInstance();
        System.setProperty("api.base.url", stub);
        built[1].set(null, null);
    }

    /** Points checkout's and deposit's IP lookup at the stub server or at a port where nothing listens. */
    public static void lookUpIp(boolean works) {
        System.setProperty("ip.lookup.url", works ? System.getProperty("api.base.url") + "ip" : "http://127.0.0.1:9/ip");
    }

    /** Logs in as the stub's demo user (id 1) the way LoginActivity stores a login. */
    public static void logIn(Context context, long userId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(LoginActivity.LOGIN_USER_ID, userId).commit();
    }

    /** Signs up a new stub user, logs it in, and has the server confirm the given credit packs for it; returns its id. */
    public static long newUser(Context context, String... creditPackIds) {
        SessionRequest signUp = new SessionRequest();
        signUp.setAction("signup");
        signUp.setEmail("user" + System.nanoTime() + "@example.com");
        signUp.setPassword("12345secret1678");
        long id = DataManager.getInstance().getSessionService().doSessionRequest(signUp).toBlocking().single().getUserId();
        logIn(context, id);
        for (String pack : creditPackIds) {
            DepositRequest deposit = new DepositRequest();
            deposit.setAction("creditpurchase");
            deposit.setPackageId(pack);
            deposit.setTransactionId("PAY-TEST");
            deposit.setUserId(LoginActivity.getFormattedUserId(context));
            DataManager.getInstance().getCreditService().confirmPayment(deposit).toBlocking().single();
        }
        return id;
    }

    /** Lays out MainActivity's drawer and clicks its entry at position, as the user does. */
    public static void clickDrawer(MainActivity activity, int position) {
        RecyclerView drawer = activity.findViewById(R.id.main_drawer_list);
        drawer.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 400, 2000);
        drawer.getChildAt(position).performClick();
    }

    /** Opens MainActivity and picks the drawer entry at position. */
    public static MainActivity openFromDrawer(int position) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickDrawer(activity, position);
        return activity;
    }

    /** The views of the given type under view, itself included, in layout order. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** The message of the latest dialog. */
    public static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
