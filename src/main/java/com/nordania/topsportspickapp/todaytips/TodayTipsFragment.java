/*
 * Shows today's tips in a list and lets the user filter them by bet type and sort them by price.
 * When a network connection exists, onCreateView asks the presenter for the tips, and
 * storeTodayTips keeps them in originalList. For a logged-in user, a second request for running
 * tips follows, and showTodayTips then marks cart and purchased tips. Otherwise only cart tips are
 * marked. storeTodayTips must run before showTodayTips, because the latter sets flags on the
 * entries in originalList. applyFilter only reads originalList and gives the adapter a separate
 * list.
 */
package com.nordania.topsportspickapp.todaytips;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseFragment;
import com.nordania.topsportspickapp.databinding.FragmentTodayTipsBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TodayTipsFragment extends BaseFragment implements TodayTipsContract.View {

    /**
     * Positions in the price spinner; position 0 leaves the list in server order.
     */
    public static final int PRICE_DESC = 1;
    public static final int PRICE_ASC = 2;

    /**
     * Positions in the bet-type spinner; position 0 means all types, and applyFilter maps each
     * other position to a text it looks for in a tip's betting type.
     */
    public static final int BET_TYPE_FIXED_ODD_FULL_TIME = 1;
    public static final int BET_TYPE_FIXED_ODD_HALF_TIME = 2;
    public static final int BET_TYPE_ASIAN_HANDICAP_FULL_TIME = 3;
    public static final int BET_TYPE_ASIAN_HANDICAP_HALF_TIME = 4;
    public static final int BET_TYPE_TOTAL_GOAL_FULL_TIME = 5;
    public static final int BET_TYPE_TOTAL_GOAL_HALF_TIME = 6;

    private TodayTipsViewModel viewModel;
    private TodayTipsContract.Presenter presenter;
    /**
     * The full, unfiltered list; it starts empty, so getTips and applyFilter work before any data
     * arrives.
     */
    private List<Tip> originalList = new ArrayList<>();

    private AlertDialog filterDialog;
    private AppCompatSpinner betTypeSpinner;
    private AppCompatSpinner priceSpinner;

    /**
     * Orders by price from highest to lowest, then by tipster name, then by earlier event time,
     * then by home team; for example, prices 10 and 5 put the 10 tip first.
     */
    private Comparator<Tip> descPriceComparator = new Comparator<Tip>() {
        @Override
        public int compare(Tip tip1, Tip tip2) {
            // Swapping the operands reverses the natural order, which gives the descending price.
            int diff = tip2.getPrice().compareTo(tip1.getPrice());
            if (diff == 0) {
                diff = tip1.getTipsterName().compareTo(tip2.getTipsterName());
            }
            if (diff == 0) {
                // Event time is read as "HH:mm", with spaces removed, so "18 : 30" gives 18 and
                // 30. A value without a colon or with non-digits throws while sorting. c2 is a
                // copy of c1, so only hour and minute differ.
                Calendar c1 = Calendar.getInstance();
                c1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tip1.getEventTime().replace(" ", "").split(":")[0]));
                c1.set(Calendar.MINUTE, Integer.parseInt(tip1.getEventTime().replace(" ", "").split(":")[1]));
                Calendar c2 = (Calendar) c1.clone();
                c2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tip2.getEventTime().replace(" ", "").split(":")[0]));
                c2.set(Calendar.MINUTE, Integer.parseInt(tip2.getEventTime().replace(" ", "").split(":")[1]));
                // Both calendars share the current date, so the result depends only on the clock
                // times; 09:15 sorts before 18:30.
                diff = c1.compareTo(c2);
            }
            if (diff == 0) {
                diff = tip1.getHomeTeam().compareTo(tip2.getHomeTeam());
            }
            return diff;
        }
    };
    /**
     * Same tie-breakers as descPriceComparator, but prices run from lowest to highest.
     */
    private Comparator<Tip> ascPriceComparator = new Comparator<Tip>() {
        @Override
        public int compare(Tip tip1, Tip tip2) {
            int diff = tip1.getPrice().compareTo(tip2.getPrice());
            if (diff == 0) {
                diff = tip1.getTipsterName().compareTo(tip2.getTipsterName());
            }
            if (diff == 0) {
                Calendar c1 = Calendar.getInstance();
                c1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tip1.getEventTime().replace(" ", "").split(":")[0]));
                c1.set(Calendar.MINUTE, Integer.parseInt(tip1.getEventTime().replace(" ", "").split(":")[1]));
                Calendar c2 = (Calendar) c1.clone();
                c2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(tip2.getEventTime().replace(" ", "").split(":")[0]));
                c2.set(Calendar.MINUTE, Integer.parseInt(tip2.getEventTime().replace(" ", "").split(":")[1]));
                diff = c1.compareTo(c2);
            }
            if (diff == 0) {
                diff = tip1.getHomeTeam().compareTo(tip2.getHomeTeam());
            }
            return diff;
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new TodayTipsViewModel();
        viewModel.setFragmentNavigator(getFragmentNavigator());
        viewModel.setContext(getContext());
        // Sets the provider that exists now; dataProviderAvailable replaces it and redraws the
        // list if it becomes available later.
        viewModel.getAdapter().setDataProvider(getDataProvider());
        FragmentTodayTipsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_today_tips, container, false);
        binding.setViewModel(viewModel);
        // The constructor calls setPresenter on this fragment, which stores the presenter in the
        // field that storeTodayTips and getPresenter use.
        TodayTipsPresenter presenter = new TodayTipsPresenter(this);
        // Offline, no request is made, so the list stays empty and no progress is shown.
        if (DataManager.hasNetworkConnection(getContext())) {
            viewModel.setShowProgress(true);
            presenter.getTodayTips();
        }
        // Needed for onCreateOptionsMenu to be called, which adds the filter item.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row when the fragment comes back, without fetching again, so flags read
        // from the data provider show current values.
        viewModel.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_today_tips, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While loading, menu items are ignored, so the filter cannot run on an empty or partly
        // marked list.
        if (viewModel.isShowProgress()) {
            return false;
        }
        int itemId = item.getItemId();
        if (itemId == R.id.today_tips_filter) {
            showFilterDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void dataProviderAvailable() {
        viewModel.getAdapter().setDataProvider(getDataProvider());
        viewModel.getAdapter().notifyDataSetChanged();
    }


    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(TodayTipsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getTitleString() {
        return getString(R.string.title_today_tips);
    }

    @Override
    public void showProgressBar() {
        viewModel.setShowProgress(true);
    }

    @Override
    public boolean isShownProgressBar() {
        return viewModel.isShowProgress();
    }

    @Override
    public void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void storeTodayTips(List<Tip> tips) {
        // Stores the list itself, not a copy, so later flag changes apply to these same objects.
        originalList = tips;
        // A logged-in user's list is not shown until the running tips arrive, so the progress
        // indicator stays visible until showTodayTips runs.
        if (LoginActivity.isLoggedIn(getContext())) {
            presenter.getRunningTips(LoginActivity.getFormattedUserId(getContext()));
        } else {
            for (Tip cartTip : getDataProvider().getCartTips()) {
                for (Tip tip : originalList) {
                    // Comparing longValue matches ids by number rather than by boxed object
                    // identity.
                    if (tip.getTipId().longValue() == cartTip.getTipId().longValue()) {
                        tip.setAddedToCart(true);
                    }
                }
            }
            hideProgressBars();
            viewModel.getAdapter().setData(originalList);
        }
    }

    @Override
    public void showTodayTips(List<Tip> purchasedTips) {
        // Cart marking is repeated here because the logged-in branch of storeTodayTips skips it.
        for (Tip cartTip : getDataProvider().getCartTips()) {
            for (Tip todayTip : originalList) {
                if (todayTip.getTipId().longValue() == cartTip.getTipId().longValue()) {
                    todayTip.setAddedToCart(true);
                }
            }
        }
        for (Tip purchasedTip : purchasedTips) {
            for (Tip todayTip : originalList) {
                // The purchased id is turned into a long before the comparison. Flags are only
                // ever set to true, never cleared.
                if (todayTip.getTipId().longValue() == Long.valueOf(purchasedTip.getPurchasedTipId()).longValue()) {
                    todayTip.setPurchased(true);
                }
            }
        }
        hideProgressBars();
        viewModel.getAdapter().setData(originalList);
    }

    private void showFilterDialog() {
        // The dialog and its spinners are built once and reused, so the user's choices stay in
        // place between openings.
        if (filterDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip_filter, null, false);
            filterDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.label_filter)
                    .setView(view)
                    .setPositiveButton(R.string.apply, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            applyFilter();
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
            // The spinners are looked up in the inflated view, and applyFilter reads them when
            // Apply is pressed.
            betTypeSpinner = view.findViewById(R.id.tip_betting_type);
            priceSpinner = view.findViewById(R.id.tip_price);
        } else {
            filterDialog.show();
        }
    }

    private void applyFilter() {
        List<Tip> filteredList = new ArrayList<>();
        // When the bet-type spinner is at position 0, all tips are kept and only sorting applies.
        if (betTypeSpinner.getSelectedItemPosition() != 0) {
            String type = "";
            switch (betTypeSpinner.getSelectedItemPosition()) {
                case BET_TYPE_FIXED_ODD_FULL_TIME:
                    type = "Fixed Odd F.T";
                    break;
                case BET_TYPE_FIXED_ODD_HALF_TIME:
                    type = "Fixed Odd H.T";
                    break;
                case BET_TYPE_ASIAN_HANDICAP_FULL_TIME:
                    type = "Asian Handicap F.T";
                    break;
                case BET_TYPE_ASIAN_HANDICAP_HALF_TIME:
                    type = "Asian Handicap H.T";
                    break;
                case BET_TYPE_TOTAL_GOAL_FULL_TIME:
                    type = "Total goal F.T";
                    break;
                case BET_TYPE_TOTAL_GOAL_HALF_TIME:
                    type = "Total goal H.T";
                    break;
            }
            for (Tip tip : originalList) {
                // This is a substring match, so a tip matches whenever its betting type contains
                // the chosen text, for example "Fixed Odd F.T".
                if (tip.getBettingType().contains(type)) {
                    filteredList.add(tip);
                }
            }
        } else {
            // A copy is made so that sorting does not reorder originalList.
            filteredList = new ArrayList<>(originalList);
        }
        // Any other price position keeps the order from the previous step.
        if (priceSpinner.getSelectedItemPosition() == PRICE_DESC) {
            Collections.sort(filteredList, descPriceComparator);
        } else if (priceSpinner.getSelectedItemPosition() == PRICE_ASC) {
            Collections.sort(filteredList, ascPriceComparator);
        }
        // originalList is left unchanged, so every time the filter is applied it starts from the
        // full list.
        viewModel.getAdapter().setData(filteredList);
    }

    @Override
    public List<Tip> getTips() {
        // Returns the full list even while a filter is showing a subset.
        return originalList;
    }
}
