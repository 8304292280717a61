package com.nordania.topsportspickapp.mydashboard;

import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

import java.util.List;

/**
 * Contract between the dashboard screen and its presenter. The fragment implements View, and the
 * presenter registers itself through setPresenter when it is constructed.
 */
interface MyDashboardContract {

    // Methods that the Presenter has access to in the View
    public interface View extends BaseView<Presenter> {

        void showNrOfResults(int nrOfResults);

        void storeTips(List<Tip> tips);

        void storeRunningTips(List<Tip> tips);

    }

    // Methods that the View has access to in the Presenter
    public interface Presenter extends BasePresenter {

        void getMyResults(String userId);

        void getTodayTips();

        void getRunningTips(String userId);

    }
}
