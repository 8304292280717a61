/*
 * Builds the dashboard screen: it creates the view model, binds it to the layout and creates the
 * presenter, which registers itself through setPresenter. Server responses come back through
 * storeTips, storeRunningTips and showNrOfResults, and each passes its data to the view model. The
 * followed tipster list is built by matching the provider's tipsters against the following ids.
 * That list is built in onCreateView, in onResume and in dataProviderAvailable, so it follows
 * changes in the provider's data.
 */
package com.nordania.topsportspickapp.mydashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseFragment;
import com.nordania.topsportspickapp.databinding.FragmentMyDashboardBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyDashboardFragment extends BaseFragment implements MyDashboardContract.View {

    private MyDashboardContract.Presenter presenter;

    private MyDashboardViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view model needs the activity as context for starting screens, and the data provider
        // for the extras its click handlers send.
        viewModel = new MyDashboardViewModel();
        viewModel.setContext(getActivity());
        viewModel.setDataProvider(getDataProvider());

        FragmentMyDashboardBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_my_dashboard, container, false);
        binding.setViewModel(viewModel);

        // The presenter constructor calls setPresenter on this view, so the presenter field is set
        // before the request below and no local reference is needed.
        new MyDashboardPresenter(this);

        // Results are requested only once, when the view is created; without a connection the past
        // results count stays at 0.
        if (DataManager.hasNetworkConnection(getContext())) {
            presenter.getMyResults(LoginActivity.getFormattedUserId(getContext()));
        }

        // Nested id match that keeps the provider's tipster order: tipsters with ids 1, 2, 3 and
        // following ids 3, 1 give the list [1, 3]. A repeated following id adds that tipster
        // twice.
        if (getDataProvider().getTipsters() != null && getDataProvider().getFollowingTipsterIds() != null) {
            ArrayList<Tipster> followedTipsterList = new ArrayList<>();
            for (Tipster tipster : getDataProvider().getTipsters()) {
                for (Long id : getDataProvider().getFollowingTipsterIds()) {
                    if (tipster.getTipsterId().longValue() == id.longValue()) {
                        followedTipsterList.add(tipster);
                    }
                }
            }
            // If today's tips are already set, this also rebuilds the followed tips.
            viewModel.setFollowedTipsters(followedTipsterList);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Progress is shown before running tips are requested. While it is shown, the view model's
        // button handlers return early. It is cleared by storeTips, or by storeRunningTips once
        // today's tips are set. Today's tips are requested here until they are set, so a view
        // created without a connection still gets them.
        if (DataManager.hasNetworkConnection(getContext())) {
            // Set before the requests so the click handlers are blocked until a response clears
            // it.
            viewModel.setShowProgress(true);
            presenter.getRunningTips(LoginActivity.getFormattedUserId(getContext()));
            if (!viewModel.isAllTipsSet()) {
                presenter.getTodayTips();
            }
        }

        // Same build as in onCreateView, but this one also checks that the data provider itself is
        // non-null.
        if (getDataProvider() != null && getDataProvider().getTipsters() != null && getDataProvider().getFollowingTipsterIds() != null) {
            ArrayList<Tipster> followedTipsterList = new ArrayList<>();
            for (Tipster tipster : getDataProvider().getTipsters()) {
                for (Long id : getDataProvider().getFollowingTipsterIds()) {
                    if (tipster.getTipsterId().longValue() == id.longValue()) {
                        followedTipsterList.add(tipster);
                    }
                }
            }
            viewModel.setFollowedTipsters(followedTipsterList);
        }
    }

    /**
     * MVP Methods
     */

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(MyDashboardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getTitleString() {
        return getString(R.string.title_my_dashboard);
    }

    /**
     * MyDashboardFragment methods
     */

    @Override
    public void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    /**
     * Same build of the followed tipster list. The provider, its tipsters and its following ids
     * must all be non-null here, because none of them is checked.
     */
    @Override
    public void dataProviderAvailable() {
        ArrayList<Tipster> followedTipsterList = new ArrayList<>();
        for (Tipster tipster : getDataProvider().getTipsters()) {
            for (Long id : getDataProvider().getFollowingTipsterIds()) {
                if (tipster.getTipsterId().longValue() == id.longValue()) {
                    followedTipsterList.add(tipster);
                }
            }
        }
        viewModel.setFollowedTipsters(followedTipsterList);
    }

    /**
     * MyDashboardContract.View methods
     */

    @Override
    public void storeTips(List<Tip> tips) {
        // Progress is cleared before the tips are stored, so isAllTipsSet is true from here on.
        hideProgressBars();
        viewModel.setAllTodayTips(tips);
    }

    @Override
    public void storeRunningTips(List<Tip> tips) {
        // If running tips arrive before today's tips, progress stays shown until storeTips clears
        // it. After today's tips are set, for example on a later resume, this call clears it.
        if (viewModel.isAllTipsSet()) {
            hideProgressBars();
        }
        // The view model takes an ArrayList, so a list of another class would throw
        // ClassCastException here.
        viewModel.setRunningTips((ArrayList<Tip>) tips);
    }

    @Override
    public void showNrOfResults(int nrOfResults) {
        viewModel.setNrOfResults(nrOfResults);
    }

}
