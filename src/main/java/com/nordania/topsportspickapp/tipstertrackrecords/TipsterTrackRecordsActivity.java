/*
 * Shows one tipster's track records and lets the user narrow them to a date range. onCreate reads
 * the Tipster from the launching intent, binds the list view model and builds the date picker.
 * When online, it asks the presenter for records with null dates. Picking a range from the
 * calendar menu sends a new request with both dates. The presenter answers through
 * showTipsterTrackRecords, which clears the progress flag and hands the list to the adapter. That
 * same progress flag also blocks the menu while a request runs.
 */
package com.nordania.topsportspickapp.tipstertrackrecords;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityTipsterTrackRecordsBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.datakit.rest.response.TipsterTrackRecord;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.utils.RandomUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TipsterTrackRecordsActivity extends BaseActivity implements TipsterTrackRecordsContract.View {

    /**
     * Intent extra key for the Serializable Tipster whose records are shown. The launcher must
     * supply it, because onCreate and every request read its id.
     */
    public static final String FLAG_TIPSTER = "com.nordania.topsportspickapp.tipstertrackrecords.TipsterTrackRecordsActivity.Tipster";

    private TipsterTrackRecordsContract.Presenter presenter;
    private TipsterTrackRecordsViewModel viewModel;
    private Tipster tipster;
    private DatePickerDialog datePicker;
    private DateFormat paramDateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tipster = (Tipster) getIntent().getSerializableExtra(FLAG_TIPSTER);
        viewModel = new TipsterTrackRecordsViewModel();
        // The context is set before the binding is attached, since the view model builds its
        // layout manager from this context.
        viewModel.setContext(this);
        ActivityTipsterTrackRecordsBinding activityTipsterTrackRecordsBinding = DataBindingUtil.setContentView(this, R.layout.activity_tipster_track_records);
        activityTipsterTrackRecordsBinding.setViewModel(viewModel);
        // The picker must exist before any menu tap, because onOptionsItemSelected calls isAdded
        // on it.
        setupDatePicker();
        // The presenter's constructor registers itself through setPresenter, so this field ends up
        // set twice to the same object.
        presenter = new TipsterTrackRecordsPresenter(this);
        // Without a connection no request is sent here, the progress flag stays off and the list
        // stays empty until a range is picked.
        if (DataManager.hasNetworkConnection(this)) {
            viewModel.setShowProgress(true);
            // The key sent is the tipster id wrapped between two newly generated
            // RandomUtil.generateSimpleRandomString(3) results. The null start and end dates leave
            // the range unset, unlike requests from the picker.
            presenter.getTipsterTrackRecords(RandomUtil.generateSimpleRandomString(3) + tipster.getTipsterId() + RandomUtil.generateSimpleRandomString(3), null, null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_calendar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false while a request is pending or the picker is already showing ignores the
        // tap. This way a tap cannot open a second picker or start another request on top of the
        // first.
        if (viewModel.isShowProgress()) {
            return false;
        }
        if (datePicker.isAdded()) {
            return false;
        }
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
    public void setPresenter(TipsterTrackRecordsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getTitleString() {
        return getString(R.string.title_track_records);
    }

    @Override
    protected void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void showTipsterTrackRecords(List<TipsterTrackRecord> tipsterTrackRecords) {
        // Called by the presenter on the main thread after a successful request. The new list
        // replaces the adapter's whole data set.
        hideProgressBars();
        viewModel.getAdapter().setData(tipsterTrackRecords);
    }

    /**
     * Builds the range picker once, opened on today's date. Its callback turns the chosen range
     * into request parameters.
     */
    private void setupDatePicker() {
        // set up the date picker
        final Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        // Dates are sent as year-month-day with US digits. The three-letter year pattern still
        // prints every digit of a four-digit year, because SimpleDateFormat treats it as a minimum
        // width.
        paramDateFormat = new SimpleDateFormat("yyy-MM-dd", Locale.US);
        datePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int yearStart, int monthStart, int dayStart, int yearEnd, int monthEnd, int dayEnd) {
                // Each Calendar starts from now and only year, month and day are replaced, so the
                // time of day is kept but the format drops it. Month values go straight into
                // Calendar.MONTH, which counts from 0, matching the picker being opened with
                // today.get(Calendar.MONTH).
                Calendar startDate = Calendar.getInstance();
                startDate.set(Calendar.YEAR, yearStart);
                startDate.set(Calendar.MONTH, monthStart);
                startDate.set(Calendar.DAY_OF_MONTH, dayStart);
                Calendar endDate = Calendar.getInstance();
                endDate.set(Calendar.YEAR, yearEnd);
                endDate.set(Calendar.MONTH, monthEnd);
                endDate.set(Calendar.DAY_OF_MONTH, dayEnd);
                // The picker is dismissed and the progress flag is set before the request. The
                // menu guard then blocks new taps until showTipsterTrackRecords clears the flag.
                datePicker.dismiss();
                viewModel.setShowProgress(true);
                presenter.getTipsterTrackRecords(RandomUtil.generateSimpleRandomString(3) + tipster.getTipsterId() + RandomUtil.generateSimpleRandomString(3),
                        paramDateFormat.format(startDate.getTime()), paramDateFormat.format(endDate.getTime()));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }
}
