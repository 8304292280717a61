/*
 * Pairs the registration presenter and view: the view model hands a SessionRequest to
 * registerUser, and the presenter answers with onRegisterSuccess or the base view's error calls.
 */
package com.nordania.topsportspickapp.register;

import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.datakit.rest.response.SessionResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

/**
 * Contract for user registration
 */
interface RegisterContract {

    interface Presenter extends BasePresenter {

        void registerUser(SessionRequest request);
    }

    interface View extends BaseView<Presenter> {

        void onRegisterSuccess(SessionResponse response);
    }
}
