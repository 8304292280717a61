/*
 * Pairs a view that receives the server's reply to a push-token update with a presenter that sends
 * the token, device type and push setting to the server.
 */
package com.nordania.topsportspickapp.fcm;

import com.nordania.topsportspickapp.datakit.rest.response.StatusResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

interface FCMContract {

    interface View extends BaseView<Presenter> {

        void onTokenSet(StatusResponse statusResponse);
    }

    interface Presenter extends BasePresenter {

        void setDataToken(String token, Integer deviceType, Integer pushMessageType);
    }
}
