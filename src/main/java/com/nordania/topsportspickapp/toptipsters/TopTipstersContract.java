/*
 * Pairs the top-tipsters screen with its presenter: the presenter loads tipsters for a date range
 * and changes follow status, and the view receives the list or the follow result.
 */
package com.nordania.topsportspickapp.toptipsters;

import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

import java.util.List;

interface TopTipstersContract {

    interface View extends BaseView<Presenter> {

        void showTipsters(List<Tipster> data);

        void onFollowStatusChanged(SimpleResponse simpleResponse, Long tipsterId);
    }

    interface Presenter extends BasePresenter {

        void getTipsters(String startDate, String endDate);

        /**
         * Rows pass 1 to follow and 0 to unfollow.
         */
        void toggleFollow(String userId, Long tipsterId, Integer newFollowStatus);
    }

}
