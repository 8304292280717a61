/*
 * Holds the top-tipsters screen state: which sort mode is active, hit rate or profit, and the
 * adapter that lists the tipsters. Selecting a mode tells the adapter whether to show hit rate and
 * updates both bindable flags. It then sorts the adapter's list in place and refreshes it.
 * setDataProvider must run before any selection, since it creates the adapter.
 */
package com.nordania.topsportspickapp.toptipsters;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.main.DataProvider;

import java.util.Collections;
import java.util.Comparator;

public class TopTipsterViewModel extends BaseViewModel {

    private boolean hitRateSelected;
    private boolean profitSelected;

    private TipsterAdapter adapter;
    private ShowProgressCallbacks showProgressCallbacks;

    /**
     * Sorts by hit rate from highest to lowest by negating compareTo, and equal rates fall back to
     * ascending name. For example, rates 80, 60, 80 with names B, C, A come out as A, B, C.
     */
    private Comparator<Tipster> hitRateComparator = new Comparator<Tipster>() {
        public int compare(Tipster t1, Tipster t2) {
            int i = -t1.getHitrate().compareTo(t2.getHitrate());
            return i == 0 ? t1.getName().compareTo(t2.getName()) : i;
        }
    };

    /**
     * Same ordering as hitRateComparator but on total profit, largest first.
     */
    private Comparator<Tipster> profitComparator = new Comparator<Tipster>() {
        public int compare(Tipster t1, Tipster t2) {
            int i = -t1.getTotalProfit().compareTo(t2.getTotalProfit());
            return i == 0 ? t1.getName().compareTo(t2.getName()) : i;
        }
    };

    TopTipsterViewModel(ShowProgressCallbacks showProgressCallbacks) {
        this.showProgressCallbacks = showProgressCallbacks;
        // Hit rate is the mode until selectProfit is called.
        hitRateSelected = true;
    }

    @Override
    public void setDataProvider(DataProvider dataProvider) {
        super.setDataProvider(dataProvider);
        // A new adapter is made on every call, so data or a presenter given to an earlier adapter
        // is not carried over.
        adapter = new TipsterAdapter(dataProvider, showProgressCallbacks);
    }

    public TipsterAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Bindable
    public boolean isHitRateSelected() {
        return hitRateSelected;
    }

    private void setHitRateSelected(boolean hitRateSelected) {
        this.hitRateSelected = hitRateSelected;
        // Generated binding id of hitRateSelected
        notifyPropertyChanged(BR.hitRateSelected);
        if (hitRateSelected) {
            // Sorting in place reorders the list passed to setData; the notify then rebinds every
            // row with the new order and hit-rate flag.
            Collections.sort(adapter.getData(), hitRateComparator);
            adapter.notifyDataSetChanged();
        }
    }

    @Bindable
    public boolean isProfitSelected() {
        return profitSelected;
    }

    private void setProfitSelected(boolean profitSelected) {
        this.profitSelected = profitSelected;
        // Generated binding id of profitSelected
        notifyPropertyChanged(BR.profitSelected);
        if (profitSelected) {
            Collections.sort(adapter.getData(), profitComparator);
            adapter.notifyDataSetChanged();
        }
    }

    public void selectHitRate() {
        adapter.setShowHitRate(true);
        setHitRateSelected(true);
        setProfitSelected(false);
    }

    public void selectProfit() {
        adapter.setShowHitRate(false);
        setHitRateSelected(false);
        setProfitSelected(true);
    }

}
