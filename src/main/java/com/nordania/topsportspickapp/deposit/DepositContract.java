/*
 * Defines the two sides of the deposit screen: the view hands a filled DepositRequest to the
 * presenter's sendConfirmation, and the presenter reports a successful reply back through
 * paymentConfirmed.
 */
package com.nordania.topsportspickapp.deposit;

import com.nordania.topsportspickapp.datakit.rest.request.DepositRequest;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

interface DepositContract {

    interface Presenter extends BasePresenter {
        void sendConfirmation(DepositRequest request);
    }

    interface View extends BaseView<Presenter> {
        void paymentConfirmed(SimpleResponse response);
    }
}
