/*
 * Pairs the view and presenter of the tipster tips screen. getTodayTips answers through
 * storeTipsterTips, and getRunningTips answers through showTipsterTips.
 */
package com.nordania.topsportspickapp.tipstertips;

import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

import java.util.List;

interface TipsterTipsContract {

    interface View extends BaseView<Presenter> {
        void storeTipsterTips(List<Tip> tips);

        void showTipsterTips(List<Tip> purchasedTips);
    }

    interface Presenter extends BasePresenter {
        void getTodayTips();

        void getRunningTips(String userId);
    }

}
