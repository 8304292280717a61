/*
 * Acts as the view for the push-token presenter inside the Firebase token service. Each time
 * Firebase refreshes the instance token, the service sends the token to the server together with
 * the device type and the stored notification preference. The presenter is created on the first
 * refresh and attaches itself through setPresenter. Replies and errors are only logged.
 */
package com.nordania.topsportspickapp.fcm;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.nordania.topsportspickapp.datakit.rest.response.StatusResponse;
import com.nordania.topsportspickapp.settings.SettingsViewModel;

import retrofit2.HttpException;

public class NordaNiaFirebaseInstanceIDService extends FirebaseInstanceIdService implements FCMContract.View {

    public static final String TAG = NordaNiaFirebaseInstanceIDService.class.getSimpleName();

    private FCMContract.Presenter presenter;

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();

        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        // The new FCMPresenter is not assigned here. Its constructor calls setPresenter(this),
        // which fills the presenter field before it is used below.
        if (presenter == null) {
            new FCMPresenter(this);
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Notifications count as enabled when the user has never saved this setting.
        boolean enableNotifications = prefs.getBoolean(
                SettingsViewModel.SETTINGS_NOTIFICATIONS, true);

        // The preference becomes the push message type: enabled sends 1 and disabled sends 0.
        presenter.setDataToken(token, SettingsViewModel.DEVICE_TYPE, enableNotifications ? 1 : 0);
    }

    @Override
    public void setPresenter(FCMContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(HttpException e) {
        e.printStackTrace();
    }

    @Override
    public void onError(String errorMssg) {
        Log.e(TAG, errorMssg);
    }

    @Override
    public void onTokenSet(StatusResponse statusResponse) {
        // This is reached only with a non-null response, because the presenter filters out nulls.
        Log.d(TAG, "Status " + statusResponse.getStatus());
    }
}
