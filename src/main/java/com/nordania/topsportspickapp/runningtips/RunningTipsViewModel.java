/*
 * Holds the list state for the running tips screen. It has one adapter, created with the view
 * model, which the constructor loads with the tipsters, followed ids, cart tips, country id and
 * payment status. It also has a bindable flag for the empty text.
 */
package com.nordania.topsportspickapp.runningtips;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;

import java.util.List;

public class RunningTipsViewModel extends BaseViewModel {

    private RunningTipsAdapter adapter = new RunningTipsAdapter();
    private boolean showEmptyText;

    RunningTipsViewModel(List<Tipster> tipsters, List<Long> followingTipsterIds, List<Tip> cartTips, String countryId, int paymentStatus) {
        adapter.setTipsters(tipsters);
        adapter.setFollowingTipsterIds(followingTipsterIds);
        adapter.setCartTips(cartTips);
        adapter.setCountryId(countryId);
        adapter.setPaymentStatus(paymentStatus);
    }

    public RunningTipsAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {

        // Each call makes a new vertical, non-reversed layout manager from the context set on this
        // view model.
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @Bindable
    public boolean isShowEmptyText() {
        return showEmptyText;
    }

    void setShowEmptyText(boolean showEmptyText) {
        this.showEmptyText = showEmptyText;
        // Notifying BR.showEmptyText makes the layout read isShowEmptyText again.
        notifyPropertyChanged(BR.showEmptyText);
    }
}
