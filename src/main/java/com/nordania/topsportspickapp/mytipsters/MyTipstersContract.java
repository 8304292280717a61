/*
 * Splits the followed-tipster screen into a View that shows results and confirmed unfollows, and a
 * Presenter that fetches tipsters for a date range and changes follow status, then calls back the
 * View.
 */
package com.nordania.topsportspickapp.mytipsters;

import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

import java.util.List;

/**
 * Contract between view and presenter
 */
interface MyTipstersContract {

    interface View extends BaseView<Presenter> {
        void showTipsters(List<Tipster> tipsters);

        void onFollowStatusChanged(SimpleResponse response, Long tipsterId);
    }

    interface Presenter extends BasePresenter {
        void getTipsters(String fromDate, String toDate);

        /**
         * followStatus is sent as given; the list row passes 0 to unfollow.
         */
        void unFollow(String userId, Long tipsterId, Integer followStatus);
    }
}
