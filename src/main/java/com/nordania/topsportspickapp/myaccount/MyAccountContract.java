/*
 * Pairs the account screen's view and presenter: the presenter loads a user's performance by id
 * and the view shows it, with errors arriving through the BaseView callbacks.
 */
package com.nordania.topsportspickapp.myaccount;

import com.nordania.topsportspickapp.datakit.rest.response.UserPerformance;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

interface MyAccountContract {

    interface View extends BaseView<Presenter> {
        void showUserPerformance(UserPerformance userPerformance);
    }

    interface Presenter extends BasePresenter {
        void getUserPerformance(String userId);
    }
}
