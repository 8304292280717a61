package com.nordania.topsportspickapp;

import android.content.Context;
import android.preference.PreferenceManager;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.DepositRequest;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.login.LoginActivity;

import backend.StubServer;
import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Starts the stub server and runs the app's Rx calls in place, so a test sees each answer as soon
 * as the call that asked for it returns.
 */
public final class TestBackend {

    private TestBackend() {
    }

    public static void start() throws Exception {
        StubServer.start();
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
}
