/*
 * Backs the settings screen bindings. It holds the notifications switch state, mirrored in the
 * default shared preferences, and opens the about, FAQ, terms, privacy and contact screens. A
 * switch change stores the new value, raises the progress flag and asks the presenter to update
 * the server with the Firebase token. The fragment later clears the flag on success or calls
 * revertNotificationsOn on failure, so setContext and setPresenter must both be called before the
 * switch can change.
 */
package com.nordania.topsportspickapp.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.contact.ContactActivity;
import com.nordania.topsportspickapp.faq.FAQActivity;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.web.WebActivity;

public class SettingsViewModel extends BaseViewModel {

    /**
     * Preference key under which the switch state is kept between launches.
     */
    public static final String SETTINGS_NOTIFICATIONS = "com.nordania.topsportspickapp.settings.SettingsViewModel.Notifications";
    /**
     * Sent as the deviceType argument of every toggle request.
     */
    public static final int DEVICE_TYPE = 1;
    private boolean notificationsOn;
    private SettingsContract.Presenter presenter;

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        // With nothing stored yet, notifications count as on.
        notificationsOn = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(SETTINGS_NOTIFICATIONS, true);
    }

    public void setPresenter(SettingsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public boolean isNotificationsOn() {
        return notificationsOn;
    }

    public void setNotificationsOn(boolean notificationsOn) {
        // Changes are ignored while a request is still running, so only one toggle request is sent
        // from here at a time, and so is the switch's own value put back after a failure.
        if(isShowProgress() || notificationsOn == this.notificationsOn) {
            return;
        }
        setShowProgress(true);
        this.notificationsOn = notificationsOn;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
        editor.putBoolean(SETTINGS_NOTIFICATIONS, notificationsOn);
        // apply writes in the background; the field already holds the new value for the bindings.
        editor.apply();
        // Status is 1 for on and 0 for off, so turning the switch off sends 0 with the current
        // token and user id.
        presenter.setDataToken(FirebaseInstanceId.getInstance().getToken(), DEVICE_TYPE,
                notificationsOn ? 1 : 0, LoginActivity.getFormattedUserId(getContext()));
    }

    /**
     * Puts the switch and the stored value back after a failed request, without a new request.
     */
    void revertNotificationsOn() {
        // Inverting restores the earlier value because a change only goes through when it differs:
        // true switched to false that then fails becomes true again.
        notificationsOn = !notificationsOn;
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean(SETTINGS_NOTIFICATIONS, notificationsOn).apply();
        // notifyChange refreshes every binding, so the switch visibly moves back.
        notifyChange();
    }

    public void openAboutUs() {
        Intent intent = new Intent(getContext(), WebActivity.class);
        // WebActivity picks its page from this Type extra.
        intent.putExtra(WebActivity.FLAG_TYPE, WebActivity.TYPE_ABOUT_US);
        getContext().startActivity(intent);
        // overridePendingTransition exists only on Activity; with any other context the default
        // transition is used.
        if(getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void openHelpAndFAQ() {
        Intent intent = new Intent(getContext(), FAQActivity.class);
        getContext().startActivity(intent);
        if(getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void openTermsAndConditions() {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra(WebActivity.FLAG_TYPE, WebActivity.TYPE_TERMS_AND_CONDITIONS);
        getContext().startActivity(intent);
        if(getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void openPrivacyPolicy() {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra(WebActivity.FLAG_TYPE, WebActivity.TYPE_PRIVACY_POLICY);
        getContext().startActivity(intent);
        if(getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void openContactUs() {
        Intent intent = new Intent(getContext(), ContactActivity.class);
        getContext().startActivity(intent);
        if(getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }
}
