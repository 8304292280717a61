/*
 * Pairs the today-tips screen with its presenter. The presenter loads today's tips and a given
 * user's running tips, and the view either shows a tip list or stores one.
 */
package com.nordania.topsportspickapp.todaytips;

import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

import java.util.List;

interface TodayTipsContract {

    interface View extends BaseView<Presenter> {

        void showTodayTips(List<Tip> todayTips);

        void storeTodayTips(List<Tip> tips);
    }

    interface Presenter extends BasePresenter {

        void getTodayTips();

        void getRunningTips(String userId);
    }
}
