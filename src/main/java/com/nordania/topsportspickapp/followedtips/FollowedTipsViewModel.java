/*
 * View model for the followed-tips screen. Its constructor pushes the shared state into its single
 * adapter, which builds one item view model per row from that state. It also supplies a vertical
 * layout manager for the list.
 */
package com.nordania.topsportspickapp.followedtips;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;

import java.util.List;

public class FollowedTipsViewModel extends BaseViewModel {

    /**
     * The adapter is created with the view model and never replaced, so getAdapter always returns
     * the same instance.
     */
    private FollowedTipsAdapter adapter = new FollowedTipsAdapter();

    /**
     * The cartTips argument is the cart, not the followed tips; those go in through
     * getAdapter().setData.
     */
    FollowedTipsViewModel(List<Tipster> tipsters, List<Long> followingTipsterIds, List<Tip> cartTips,
                          String countryId, int paymentStatus) {
        adapter.setTipsters(tipsters);
        adapter.setFollowingTipsterIds(followingTipsterIds);
        adapter.setCartTips(cartTips);
        adapter.setCountryId(countryId);
        adapter.setPaymentStatus(paymentStatus);
    }

    public FollowedTipsAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        // Each call creates a new vertical, non-reversed manager that uses the context set on this
        // view model.
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }
}
