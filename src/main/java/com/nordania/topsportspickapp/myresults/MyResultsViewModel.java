/*
 * Holds the results screen's list adapter and the flag for the empty-list text, which the
 * activity's layout reads through data binding.
 */
package com.nordania.topsportspickapp.myresults;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;

import java.util.List;

public class MyResultsViewModel extends BaseViewModel {

    private MyResultsAdapter adapter = new MyResultsAdapter();
    private boolean showEmptyText;

    /**
     * Passes the screen's extras straight into the adapter, which later hands them to each row.
     */
    MyResultsViewModel(List<Tipster> tipsters, List<Long> followingTipsterIds, List<Tip> cartTips, String countryId, int paymentStatus) {
        adapter.setTipsters(tipsters);
        adapter.setFollowingTipsterIds(followingTipsterIds);
        adapter.setCartTips(cartTips);
        adapter.setCountryId(countryId);
        adapter.setPaymentStatus(paymentStatus);
    }


    public MyResultsAdapter getAdapter() {
        return adapter;
    }

    /**
     * A new manager is created on each call, and it needs the context to be set beforehand.
     */
    public LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Bindable
    public boolean isShowEmptyText() {
        return showEmptyText;
    }

    void setShowEmptyText(boolean showEmptyText) {
        this.showEmptyText = showEmptyText;
        // Notifying the generated BR id lets bound views pick up the change.
        notifyPropertyChanged(BR.showEmptyText);
    }

}
