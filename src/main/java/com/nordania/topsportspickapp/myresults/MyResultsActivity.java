/*
 * Shows the signed-in user's bet results in a list and lets the user narrow them to a date range.
 * Tipsters, followed tipster ids, cart tips, country id and payment status arrive as intent extras
 * and go into MyResultsViewModel, which hands them to the adapter so rows can open tipster
 * details. MyResultsPresenter registers itself through setPresenter when it is constructed.
 * getMyResults is then called once without dates on start, and again with formatted dates whenever
 * a range is picked; the presenter answers through showMyResults or an error callback.
 */
package com.nordania.topsportspickapp.myresults;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityMyResultsBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.BetResult;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MyResultsActivity extends BaseActivity implements MyResultsContract.View {

    public final static String FLAG_TIPSTERS = "com.nordania.topsportspickapp.myresults.MyResultsActivity.Tipster";
    public final static String FLAG_FOLLOWING_IDS = "com.nordania.topsportspickapp.myresults.MyResultsActivity.FollowingIds";
    public final static String FLAG_CART_TIPS = "com.nordania.topsportspickapp.myresults.MyResultsActivity.CartTips";
    public final static String FLAG_COUNTRY_ID = "com.nordania.topsportspickapp.myresults.MyResultsActivity.CountryId";
    public final static String FLAG_PAYMENT_STATUS = "com.nordania.topsportspickapp.myresults.MyResultsActivity.PaymentStatus";

    private MyResultsViewModel viewModel;
    private MyResultsContract.Presenter presenter;
    private DatePickerDialog datePicker;
    private DateFormat paramDateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing payment status extra defaults to 1, while missing list or string extras arrive
        // as null and are passed on unchanged.
        viewModel = new MyResultsViewModel(
                (List<Tipster>) getIntent().getSerializableExtra(MyResultsActivity.FLAG_TIPSTERS),
                (List<Long>) getIntent().getSerializableExtra(MyResultsActivity.FLAG_FOLLOWING_IDS),
                (List<Tip>) getIntent().getSerializableExtra(MyResultsActivity.FLAG_CART_TIPS),
                getIntent().getStringExtra(MyResultsActivity.FLAG_COUNTRY_ID),
                getIntent().getIntExtra(MyResultsActivity.FLAG_PAYMENT_STATUS, 1));

        // The context is set before binding, so getLayoutManager, which the layout reads while
        // binding, builds with a context.
        viewModel.setContext(this);
        ActivityMyResultsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_results);
        binding.setViewModel(viewModel);

        // The dialog used here is created in setupDatePicker below, before any click can arrive.
        binding.myResultsOpenDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker.show(getFragmentManager(), "Date Picker");
            }
        });

        setupDatePicker();
        // The constructor calls setPresenter on this activity, so presenter is non-null only after
        // this line, and it must come before the load below.
        new MyResultsPresenter(this);

        // load data
        if (DataManager.hasNetworkConnection(this)) {
            viewModel.setShowProgress(true);
            presenter.getMyResults(LoginActivity.getFormattedUserId(this), null, null);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_calendar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // disable when already loading, or date picker is on screen
        if (viewModel.isShowProgress()) {
            // Returning false leaves the tap unhandled.
            return false;
        } else if (datePicker.isAdded()) {
            return false;
        }

        if (item.getItemId() == R.id.calendar_date_range) {
            datePicker.show(getFragmentManager(), "Date Picker");
            return true;
        }
        // Other items are left to BaseActivity's handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(MyResultsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void hideProgressBars() {
        // Clearing the flag also re-enables the calendar menu item, which is ignored while the
        // flag is true.
        viewModel.setShowProgress(false);
    }

    @Override
    public void showMyResults(List<BetResult> results) {
        hideProgressBars();
        // Each answer replaces the rows, and the empty text shows only when there are none.
        viewModel.setShowEmptyText(results.isEmpty());
        viewModel.getAdapter().setData(results);
    }

    /**
     * Builds the range dialog once, opening on today's date; each chosen range sends a new request
     * for the current user.
     */
    private void setupDatePicker() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());

        // The formatter builds the dateFrom and dateTo strings that the presenter sends; Locale.US
        // keeps the digits ASCII whatever the device locale is.
        paramDateFormat = new SimpleDateFormat("yyy-MM-dd", Locale.US);
        datePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                                                      @Override
                                                      public void onDateSet(DatePickerDialog view, int yearStart, int monthStart, int dayStart, int yearEnd, int monthEnd, int dayEnd) {
                                                          // Each end starts from Calendar.getInstance(), so
                                                          // only year, month and day are replaced; the current
                                                          // time of day stays but the formatter drops it.
                                                          // Months arrive 0-based as Calendar expects, so
                                                          // monthStart 0 is January.
                                                          Calendar dateStart = Calendar.getInstance();
                                                          dateStart.set(Calendar.YEAR, yearStart);
                                                          dateStart.set(Calendar.MONTH, monthStart);
                                                          dateStart.set(Calendar.DAY_OF_MONTH, dayStart);

                                                          Calendar dateEnd = Calendar.getInstance();
                                                          dateEnd.set(Calendar.YEAR, yearEnd);
                                                          dateEnd.set(Calendar.MONTH, monthEnd);
                                                          dateEnd.set(Calendar.DAY_OF_MONTH, dayEnd);

                                                          // The dialog is dismissed and progress is shown
                                                          // before the request, so the menu guard blocks
                                                          // another pick until the answer arrives.
                                                          datePicker.dismiss();
                                                          viewModel.setShowProgress(true);
                                                          presenter.getMyResults(LoginActivity.getFormattedUserId(MyResultsActivity.this),
                                                                  paramDateFormat.format(dateStart.getTime()),
                                                                  paramDateFormat.format(dateEnd.getTime()));
                                                      }
                                                  },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
    }


    @Override
    public String getTitleString() {
        return "My results";
    }

}
