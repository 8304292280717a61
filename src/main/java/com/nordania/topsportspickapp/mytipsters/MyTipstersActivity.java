package com.nordania.topsportspickapp.mytipsters;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityMyTipstersBinding;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A page to display a list of followed tipsters and filter them based on their name and date range
 */
public class MyTipstersActivity extends BaseActivity implements MyTipstersContract.View, ShowProgressCallbacks {

    public static final String FLAG_MY_TIPSTERS = "com.nordania.topsportspickapp.mytipsters.MyTipstersActivity.MyTipsters";
    public static final String FLAG_TIPSTERS = "com.nordania.topsportspickapp.mytipsters.MyTipstersActivity.Tipster";
    public static final String FLAG_FOLLOWING_IDS = "com.nordania.topsportspickapp.mytipsters.MyTipstersActivity.FollowingIds";
    public static final String FLAG_CART_TIPS = "com.nordania.topsportspickapp.mytipsters.MyTipstersActivity.CartTips";
    public static final String FLAG_COUNTRY_ID = "com.nordania.topsportspickapp.mytipsters.MyTipstersActivity.CountryId";
    public static final String FLAG_PAYMENT_STATUS = "com.nordania.topsportspickapp.mytipsters.MyTipstersActivity.PaymentStatus";

    private MyTipsterViewModel viewModel; // viewmodel associated with this activity

    private MyTipstersContract.Presenter presenter;

    private DatePickerDialog datePicker; // create a date range picker
    private DateFormat paramDateFormat;
    private final List<Long> followedTipsterIds = new ArrayList<>(); // ids of the followed tipsters that each range is matched against

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model, and with it the adapter, must exist before the presenter is created,
        // because setPresenter reaches the adapter. Payment status defaults to 1 when the extra is
        // missing.
        viewModel = new MyTipsterViewModel(
                this,
                (List<Tipster>) getIntent().getSerializableExtra(FLAG_TIPSTERS),
                (List<Long>) getIntent().getSerializableExtra(FLAG_FOLLOWING_IDS),
                (List<Tip>) getIntent().getSerializableExtra(FLAG_CART_TIPS),
                getIntent().getStringExtra(FLAG_COUNTRY_ID),
                getIntent().getIntExtra(FLAG_PAYMENT_STATUS, 1));
        viewModel.setContext(this);

        ActivityMyTipstersBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_tipsters);
        binding.setViewModel(viewModel);

        // This has to run before any menu click, since menu handling reads datePicker.
        setupDatePicker();

        // the presenter registers itself through setPresenter
        new MyTipstersPresenter(this);

        // present the initial list
        viewModel.setData((ArrayList<Tipster>) getIntent().getSerializableExtra(FLAG_MY_TIPSTERS));
        for (Tipster tipster : viewModel.getAdapter().getData())
            followedTipsterIds.add(tipster.getTipsterId());
    }

    @Override
    public String getTitleString() {
        return "My tipsters";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_calendar, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu clicks are ignored while a request runs.
        if (viewModel.isShowProgress())
            return false;

        // Showing the same dialog fragment while it is already added would throw, so a repeated
        // tap is dropped.
        if (datePicker.isAdded())
            return false;

        if (item.getItemId() == R.id.calendar_date_range) {
            datePicker.show(getFragmentManager(), "Date Picker");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(MyTipstersContract.Presenter presenter) {
        this.presenter = presenter;
        // Rows capture the presenter at bind time, so the adapter needs it before the first bind.
        viewModel.getAdapter().setPresenter(presenter);
    }

    @Override
    protected void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void showTipsters(List<Tipster> data) {
        hideProgressBars();

        List<Tipster> tipsters = new ArrayList<>();

        /*
        Get the intersection from the data received with user's followings and the range filtering
        */
        for (Tipster tipster : data) {
            // This matches against every tipster followed at launch and not unfollowed here, not
            // what the adapter shows right now, so neither an earlier range nor an active search
            // narrows it. The result keeps the order of the backend response.
            for (Long id : followedTipsterIds) {
                if (tipster.getTipsterId().longValue() == id.longValue())
                    tipsters.add(tipster);
            }
        }

        // This replaces the original list too. Any search text stays in place but no longer
        // filters the rows.
        viewModel.setData(tipsters);
    }

    @Override
    public void onFollowStatusChanged(SimpleResponse response, Long tipsterId) {
        hideProgressBars();

        /*
         send a local broadcast about the changed follow status of the tipster
        */
        Intent intent = new Intent(MainActivity.ACTION_TOGGLE_FOLLOWED_TIPSTER);
        intent.putExtra(MainActivity.FLAG_TIPSTER_ID, tipsterId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // remove the unfollowed tipster from the list
        viewModel.getAdapter().removeTipster(tipsterId);
        followedTipsterIds.remove(tipsterId);

        // show alert
        new AlertDialog.Builder(this)
                .setTitle(R.string.tipster_detail_alert_title)
                .setMessage(response.getMessage())
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public boolean isShowProgress() {
        return viewModel.isShowProgress();
    }

    @Override
    public void setShowProgress(boolean showProgress) {
        viewModel.setShowProgress(showProgress);
    }

    /**
     * Initialize the date picker and add a listener to it
     */
    private void setupDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // Dates are sent as year-month-day, e.g. 5 March 2024 becomes 2024-03-05.
        paramDateFormat = new SimpleDateFormat("yyy-MM-dd", Locale.US);

        datePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                // Only the date fields are set and the time of day stays at now, which the format
                // ignores.
                Calendar startCalendar = Calendar.getInstance();

                startCalendar.set(Calendar.YEAR, startYear);
                startCalendar.set(Calendar.MONTH, startMonth);
                startCalendar.set(Calendar.DAY_OF_MONTH, startDay);

                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(Calendar.YEAR, endYear);
                endCalendar.set(Calendar.MONTH, endMonth);
                endCalendar.set(Calendar.DAY_OF_MONTH, endDay);

                datePicker.dismiss();

                // get the list of followed tipsters within the specified date range
                viewModel.setShowProgress(true);
                presenter.getTipsters(paramDateFormat.format(startCalendar.getTime()), paramDateFormat.format(endCalendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

}
