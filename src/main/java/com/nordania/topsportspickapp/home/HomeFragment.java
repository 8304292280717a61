/*
 * Hosts the home screen. It inflates a data-bound layout around a new HomeViewModel, gives that
 * model the fragment's navigator and context, and routes the base class's progress callbacks into
 * the model's progress flag.
 */
package com.nordania.topsportspickapp.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseFragment;
import com.nordania.topsportspickapp.databinding.FragmentHomeBinding;
import com.nordania.topsportspickapp.mvp.BasePresenter;

public class HomeFragment extends BaseFragment {
    private HomeViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view model is created each time the view is created, so the progress methods act
        // on the model of the current view; viewModel stays null until onCreateView first runs.
        viewModel = new HomeViewModel();
        viewModel.setFragmentNavigator(getFragmentNavigator());
        viewModel.setContext(getContext());

        FragmentHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the data provider to refresh every time the fragment resumes, not only when it is
        // first created.
        getDataProvider().refreshData();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public String getTitleString() {
        return null;
    }

    @Override
    public void showProgressBar() {
        viewModel.setShowProgress(true);
    }

    @Override
    public void hideProgressBars() {
        viewModel.setShowProgress(false);
    }
}
