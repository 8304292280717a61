/*
 * Pairs the cart screen with its presenter: the presenter fetches today's tips and a user's
 * running tips, and the view receives each result through the matching handle method.
 */
package com.nordania.topsportspickapp.cart;

import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

import java.util.List;

interface CartContract {
    interface View extends BaseView<Presenter> {
        void handleTodayTips(List<Tip> todayTips);

        void handleRunningTips(List<Tip> runningTips);
    }

    interface Presenter extends BasePresenter {
        void getTodayTips();

        void getRunningTips(String userId);
    }
}
