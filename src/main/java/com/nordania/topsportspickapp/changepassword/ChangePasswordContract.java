package com.nordania.topsportspickapp.changepassword;

import com.nordania.topsportspickapp.datakit.rest.request.PasswordChangeRequest;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

/**
 * Defines contractual methods to be implemented by view and presenter classes.
 */
interface ChangePasswordContract {

    /**
     * Defines methods to be implemented by view class
     */
    interface View extends BaseView<Presenter> {

        /**
         * Called only for responses whose isSuccess() is true; failures go to onError instead.
         */
        void passwordChanged(SimpleResponse response);

    }


    /**
     * Defines methods to be implemented by presenter class
     */
    interface Presenter extends BasePresenter {

        /**
         * Calls the service to change password
         *
         * @param request instance of {@link PasswordChangeRequest}
         */
        void changePassword(PasswordChangeRequest request);

    }

}
