/*
 * Pairs the running tips screen with its presenter: the presenter loads tips for a user id and
 * delivers them to the view through showRunningTips.
 */
package com.nordania.topsportspickapp.runningtips;

import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

import java.util.List;

interface RunningTipsContract {
    interface View extends BaseView<Presenter> {
        void showRunningTips(List<Tip> tips);
    }

    interface Presenter extends BasePresenter {
        void getRunningTips(String userId);
    }
}
