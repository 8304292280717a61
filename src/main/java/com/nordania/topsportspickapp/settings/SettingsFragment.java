/*
 * Builds the settings screen by creating the presenter and a view model, then binding that view
 * model to the inflated layout. The presenter registers itself back through setPresenter. A
 * successful token update clears the progress flag. Either error path flips the notifications
 * switch and its stored value back before the base class reports the error.
 */
package com.nordania.topsportspickapp.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseFragment;
import com.nordania.topsportspickapp.databinding.FragmentSettingsBinding;
import com.nordania.topsportspickapp.datakit.rest.response.StatusResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import retrofit2.HttpException;

public class SettingsFragment extends BaseFragment implements SettingsContract.View {

    private SettingsContract.Presenter presenter;
    private SettingsViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        // The presenter's constructor calls setPresenter on this fragment, so the presenter field
        // is filled here; this must happen before the field is handed to the view model below.
        new SettingsPresenter(this);
        viewModel = new SettingsViewModel();
        viewModel.setFragmentNavigator(getFragmentNavigator());
        // setContext also loads the stored notifications flag, so it runs before the binding first
        // reads the switch state.
        viewModel.setContext(getActivity());
        viewModel.setPresenter(presenter);
        FragmentSettingsBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_settings, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void setPresenter(SettingsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getTitleString() {
        return getString(R.string.title_settings);
    }

    @Override
    public void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void onError(String message) {
        // Flips the switch and the stored value back after a failed request.
        viewModel.revertNotificationsOn();
        super.onError(message);
    }

    @Override
    public void onError(HttpException e) {
        // Same revert as the string variant, for failures that carry an HTTP response.
        viewModel.revertNotificationsOn();
        super.onError(e);
    }


    @Override
    public void onTokenSet(StatusResponse statusResponse) {
        // Clearing the progress flag is what lets the view model accept the next switch change.
        hideProgressBars();
    }
}
