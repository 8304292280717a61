/*
 * Runs the top-tipsters screen. It builds the view model with the cached tipster list, shows it
 * sorted by hit rate, and lets the user pick a date range from the menu to reload the list through
 * the presenter. It serves as the progress flag for every row by delegating to its view model, so
 * a running request blocks menu and row actions. Replies return through showTipsters, which
 * reapplies the active sort, and onFollowStatusChanged, which broadcasts the changed tipster id
 * and shows the server message.
 */
package com.nordania.topsportspickapp.toptipsters;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseFragment;
import com.nordania.topsportspickapp.databinding.FragmentTopTipstersBinding;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TopTipstersFragment extends BaseFragment implements TopTipstersContract.View, ShowProgressCallbacks {

    private TopTipstersContract.Presenter presenter;
    private DateFormat paramDateFormat;
    private DatePickerDialog datePicker;
    private TopTipsterViewModel viewModel;

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        viewModel = new TopTipsterViewModel(this);
        // setDataProvider creates the adapter, so it must come before getAdapter; selectHitRate
        // then sorts the initial list.
        viewModel.setDataProvider(getDataProvider());
        viewModel.getAdapter().setData(getDataProvider().getTipsters());
        viewModel.selectHitRate();

        FragmentTopTipstersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top_tipsters, container, false);
        binding.setViewModel(viewModel);
        setupDatePicker();
        // The presenter registers itself with this view
        new TopTipstersPresenter(this);
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding creates fresh row models, so each follow label is recomputed from the current
        // followed ids.
        viewModel.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_calendar, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While a request runs, or the picker is already added, menu taps are refused so a second
        // picker or request cannot start.
        if (viewModel.isShowProgress()) return false;
        if (datePicker.isAdded()) return false;
        switch (item.getItemId()) {
            case R.id.calendar_date_range:
                datePicker.show(getActivity().getFragmentManager(), "DatePicker");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(TopTipstersContract.Presenter presenter) {
        this.presenter = presenter;
        viewModel.getAdapter().setPresenter(presenter);
    }

    @Override
    public String getTitleString() {
        return getString(R.string.title_top_tipsters);
    }

    @Override
    public void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void showTipsters(List<Tipster> data) {
        hideProgressBars();
        // The presenter builds this list from map values in no set order, so the active mode is
        // reapplied to sort it.
        viewModel.getAdapter().setData(data);
        if (viewModel.isHitRateSelected())
            viewModel.selectHitRate();
        else
            viewModel.selectProfit();
    }

    @Override
    public void onFollowStatusChanged(SimpleResponse simpleResponse, final Long tipsterId) {
        hideProgressBars();
        // Announces the changed tipster id in-process through LocalBroadcastManager under the main
        // activity's toggle action.
        Intent intent = new Intent(MainActivity.ACTION_TOGGLE_FOLLOWED_TIPSTER);
        intent.putExtra(MainActivity.FLAG_TIPSTER_ID, tipsterId);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.tipster_detail_alert_title)
                .setMessage(simpleResponse.getMessage())
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Rebinding after the dialog makes rows re-read the followed ids for their
                        // labels.
                        viewModel.getAdapter().notifyDataSetChanged();
                    }
                })
                .show();
    }

    /**
     * Both progress methods delegate to the view model, so the fragment and every row share one
     * flag.
     */
    @Override
    public boolean isShowProgress() {
        return viewModel.isShowProgress();
    }

    @Override
    public void setShowProgress(boolean value) {
        viewModel.setShowProgress(value);
    }

    private void setupDatePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The fixed US locale keeps the request dates' digits independent of the device locale.
        paramDateFormat = new SimpleDateFormat("yyy-MM-dd", Locale.US);

        datePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                // Each Calendar starts at the current time and only its year, month and day are
                // replaced; the format prints just the date part.
                Calendar startCal = Calendar.getInstance();
                startCal.set(Calendar.YEAR, startYear);
                startCal.set(Calendar.MONTH, startMonth);
                startCal.set(Calendar.DATE, startDay);

                Calendar endCal = Calendar.getInstance();
                endCal.set(Calendar.YEAR, endYear);
                endCal.set(Calendar.MONTH, endMonth);
                endCal.set(Calendar.DATE, endDay);
                datePicker.dismiss();
                // Progress is raised before the request and blocks other actions until
                // showTipsters or hideProgressBars clears it.
                viewModel.setShowProgress(true);
                presenter.getTipsters(paramDateFormat.format(startCal.getTime()), paramDateFormat.format(endCal.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

}
