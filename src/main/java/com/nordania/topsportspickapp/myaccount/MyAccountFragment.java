/*
 * Shows the account screen through data binding: onCreateView builds a view model tied to the
 * activity, data provider and fragment navigator, binds it to the layout and creates the
 * presenter. Every onResume with a network connection turns on progress and requests the logged-in
 * user's performance. showUserPerformance turns progress off and hands the data to the view model,
 * whose bindings then refresh the layout.
 */
package com.nordania.topsportspickapp.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseFragment;
import com.nordania.topsportspickapp.databinding.FragmentMyAccountBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.UserPerformance;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

public class MyAccountFragment extends BaseFragment implements MyAccountContract.View {

    private MyAccountViewModel viewModel;
    private MyAccountContract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh view model is built each time the view is created, so performance data from an
        // earlier view is not kept.
        viewModel = new MyAccountViewModel();
        viewModel.setContext(getActivity());
        viewModel.setDataProvider(getDataProvider());
        viewModel.setFragmentNavigator(getFragmentNavigator());
        FragmentMyAccountBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false);
        binding.setViewModel(viewModel);
        // The presenter registers itself through setPresenter
        new MyAccountPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Offline, no request is made and the progress flag is left as it was.
        if (DataManager.hasNetworkConnection(getContext())) {
            viewModel.setShowProgress(true);
            // presenter is non-null here because onCreateView, which runs before onResume, created
            // it.
            presenter.getUserPerformance(LoginActivity.getFormattedUserId(getContext()));
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(MyAccountContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getTitleString() {
        return getString(R.string.title_my_account);
    }

    @Override
    public void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void showUserPerformance(UserPerformance userPerformance) {
        hideProgressBars();
        viewModel.setUserPerformance(userPerformance);
    }
}
