/*
 * Pairs the login screen's view and presenter. The presenter starts each server request, and the
 * view receives each result through the matching callback, with errors going through the view's
 * onError. Because it is package-private, only the login classes implement it.
 */
package com.nordania.topsportspickapp.login;

import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.datakit.rest.response.PaymentStatus;
import com.nordania.topsportspickapp.datakit.rest.response.SessionResponse;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

interface LoginContract {

    interface View extends BaseView<Presenter> {
        void savePaymentStatus(PaymentStatus paymentStatus);

        void onLoginSuccess(SessionResponse sessionResponse);

        void onVersionChecked(SimpleResponse versionResponse);

        void onForgotPasswordSuccess(SessionResponse response);

        void onDeviceIdSent();
    }

    interface Presenter extends BasePresenter {
        void getPaymentStatus();

        void loginUser(SessionRequest request);

        void checkVersion(String version);

        void sendForgotPasswordRequest(SessionRequest forgotPasswordRequest);

        /**
         * LoginActivity passes the advertising id, platform id 1 and the formatted user id; the
         * presenter forwards all three unchanged.
         */
        void sendDeviceId(String deviceId, int platformId, String userId);
    }
}
