/*
 * Defines the two sides of the results screen: one requests results, the other receives the list.
 */
package com.nordania.topsportspickapp.myresults;

import com.nordania.topsportspickapp.datakit.rest.response.BetResult;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

import java.util.List;

/**
 * Contract for MyResultsActivity
 */
interface MyResultsContract {

    interface Presenter extends BasePresenter {
        /**
         * dateFrom and dateTo are both null for the first load, which has no range.
         */
        void getMyResults(String userId, String dateFrom, String dateTo);
    }

    interface View extends BaseView<Presenter> {
        void showMyResults(List<BetResult> results);
    }
}
