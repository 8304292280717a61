/*
 * Serves as the login screen and also owns the persisted session data: static helpers read and
 * write a user id and four payment id and secret strings in the default shared preferences, which
 * other screens consult. On creation it binds a LoginViewModel and builds a LoginPresenter, which
 * registers itself back through setPresenter. When online, it then checks the app version and
 * sends the advertising id. The presenter answers through the LoginContract.View callbacks here. A
 * version response either forces an update dialog or starts a payment status fetch, and a login
 * success stores the user id and opens MainActivity.
 */
package com.nordania.topsportspickapp.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityLoginBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.PaymentStatus;
import com.nordania.topsportspickapp.datakit.rest.response.SessionResponse;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.utils.RandomUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LoginActivity extends BaseActivity implements LoginContract.View {
    /**
     * Preference keys; the user id is stored as a long and the other four values as strings.
     */
    public static final String LOGIN_USER_ID = "com.nordania.topsportspickapp.login.UserId";
    public static final String LOGIN_SANDBOX_CLIENT_ID = "com.nordania.topsportspickapp.login.SandboxClientId";
    public static final String LOGIN_SANDBOX_SECRET = "com.nordania.topsportspickapp.login.SandboxSecret";
    public static final String LOGIN_LIVE_CLIENT_ID = "com.nordania.topsportspickapp.login.LiveClientId";
    public static final String LOGIN_LIVE_SECRET = "com.nordania.topsportspickapp.login.LiveSecret";
    private LoginViewModel viewModel;

    /**
     * Logged-in status is only the presence of the user id key; onLoginSuccess sets it and
     * removeUserId clears it.
     */
    public static boolean isLoggedIn(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .contains(LOGIN_USER_ID);
    }

    /**
     * Wraps the stored user id between two generateSimpleRandomString(3) results; with id 42 the
     * middle part is "42", and with no stored id it is "-1". This form is what gets sent with the
     * device id and the login event.
     */
    public static String getFormattedUserId(Context context) {
        return String.format(Locale.getDefault(),
                "%s%d%s",
                RandomUtil.generateSimpleRandomString(3),
                PreferenceManager.getDefaultSharedPreferences(context)
                        .getLong(LOGIN_USER_ID, -1L),
                RandomUtil.generateSimpleRandomString(3));
    }

    /**
     * apply changes the in-memory preferences at once and writes to disk in the background, so
     * isLoggedIn returns false right after this call.
     */
    public static void removeUserId(Context context ) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(LOGIN_USER_ID);
        editor.apply();
    }

    @Nullable
    public static String getSandboxClientId(Context context) {
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .contains(LOGIN_SANDBOX_CLIENT_ID)) {
            return PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(LOGIN_SANDBOX_CLIENT_ID, null);
        } else return null;
    }

    @Nullable
    public static String getSandboxSecret(Context context) {
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .contains(LOGIN_SANDBOX_SECRET)) {
            return PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(LOGIN_SANDBOX_SECRET, null);
        } else return null;
    }

    @Nullable
    public static String getLiveClientId(Context context) {
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .contains(LOGIN_LIVE_CLIENT_ID)) {
            return PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(LOGIN_LIVE_CLIENT_ID, null);
        } else return null;
    }

    @Nullable
    public static String getLiveSecret(Context context) {
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .contains(LOGIN_LIVE_SECRET)) {
            return PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(LOGIN_LIVE_SECRET, null);
        } else return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new LoginViewModel();
        viewModel.setContext(this);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setViewModel(viewModel);
        new LoginPresenter(this);
        // Startup requests run only with a network connection; offline, progress stays off and no
        // version check or device id is sent.
        if (DataManager.hasNetworkConnection(this)) {
            // Progress is shown before the requests so that the view model's login and sign-up
            // actions are blocked until a callback clears it.
            viewModel.setShowProgress(true);
            // The response decides between the forced update dialog and fetching payment status
            // (see onVersionChecked).
            viewModel.getPresenter().checkVersion("1.0.11");
            // Any exception while getting the advertising id is printed and the device id is not
            // sent; the version check already started either way.
            try {
                viewModel.getPresenter().sendDeviceId(AdvertisingIdClient.getAdvertisingIdInfo(this).getId(), 1, getFormattedUserId(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // The presenter is kept on the view model, so this returns null until the LoginPresenter
        // constructor calls setPresenter during onCreate.
        return viewModel.getPresenter();
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        viewModel.setPresenter(presenter);
    }

    @Override
    public boolean exitWithAnimation() {
        return false;
    }

    @Override
    protected void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void savePaymentStatus(PaymentStatus paymentStatus) {
        // Hides progress first, then stores the status the presenter picked, which is the first
        // item of the list it received.
        hideProgressBars();
        savePaymentStatus(this, paymentStatus);
    }

    /**
     * Stores the PayPal ids that PayPalUtils reads.
     */
    public static void savePaymentStatus(Context context, PaymentStatus paymentStatus) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // putString with a null value removes the key, so a field missing from the status makes
        // the matching getter return null.
        editor.putString(LOGIN_SANDBOX_CLIENT_ID, paymentStatus.getPayPaySandboxClientId());
        editor.putString(LOGIN_SANDBOX_SECRET, paymentStatus.getPayPaySandboxSecret());
        editor.putString(LOGIN_LIVE_CLIENT_ID, paymentStatus.getPayPayLiveClientId());
        editor.putString(LOGIN_LIVE_SECRET, paymentStatus.getPayPayLiveSecret());
        editor.apply();
    }

    @Override
    public void onLoginSuccess(SessionResponse response) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Storing the id is what makes isLoggedIn true from now on. apply updates the in-memory
        // value at once, so the getFormattedUserId calls below wrap the new id instead of -1.
        editor.putLong(LOGIN_USER_ID, response.getUserId());
        editor.apply();
        try {
            // The device id is sent again, now with the known user id; failures are only printed
            // and do not stop the login flow.
            viewModel.getPresenter().sendDeviceId(AdvertisingIdClient.getAdvertisingIdInfo(this).getId(), 1, getFormattedUserId(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Logs an af_login event to AppsFlyer with the formatted user id, then opens MainActivity
        // and finishes so that Back does not return to the login screen.
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("UserId", getFormattedUserId(this));
        AppsFlyerLib.getInstance().trackEvent(this, "af_login", eventValues);
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        finish();
    }

    @Override
    public void onVersionChecked(SimpleResponse response) {
        // A successful version response means an update is required: the dialog cannot be
        // cancelled, and its only button opens the store listing and closes this screen. Any other
        // response continues the normal flow by fetching payment status.
        if (response.isSuccess()) {
            hideProgressBars();
            new AlertDialog.Builder(this)
                    .setTitle("New Version Available")
                    .setMessage(response.getMessage())
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                            try {
                                // Tries the Play Store app's market scheme first and falls back to
                                // the web listing when no activity can handle that intent.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                            finish();
                        }
                    })
                    .setCancelable(false)
                    .show();
        } else {
            // Progress stays on here; savePaymentStatus hides it once a status arrives.
            viewModel.getPresenter().getPaymentStatus();
        }
    }

    @Override
    public void onForgotPasswordSuccess(SessionResponse response) {
        hideProgressBars();
        new AlertDialog.Builder(this)
                .setTitle(R.string.label_login)
                .setMessage(response.getMessage())
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onDeviceIdSent() {
        // The presenter calls this on both success and failure, so progress is cleared either way.
        viewModel.setShowProgress(false);
    }

    @Override
    public String getTitleString() {
        return null;
    }
}
