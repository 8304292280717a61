/*
 * Backs the search on the followed-tipster list. It keeps the unfiltered list, builds a filtered
 * copy as the search text changes and pushes whichever list applies to the adapter it owns. The
 * constructor creates that adapter and hands it the shared context for the rows. setData loads a
 * new original list and shows all of it without touching searchText. setData must run before any
 * non-empty setSearchText, because filtering walks originalList.
 */
package com.nordania.topsportspickapp.mytipsters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel associated with {@link MyTipstersActivity}
 */
public class MyTipsterViewModel extends BaseViewModel {

    private MyTipsterAdapter adapter; // list adapter

    /**
     * When no search is active, filteredList is this same list object, not a copy.
     */
    private List<Tipster> originalList; // original data received from backend
    private List<Tipster> filteredList; // filtered list when searching

    private String searchText;
    private boolean showCancel;

    MyTipsterViewModel(ShowProgressCallbacks showProgressCallbacks, List<Tipster> tipsters, List<Long> followingTipsterIds, List<Tip> cartTips, String countryId, int paymentStatus) {
        super();
        this.adapter = new MyTipsterAdapter(showProgressCallbacks);

        adapter.setTipsters(tipsters);
        adapter.setFollowingTipsterIds(followingTipsterIds);
        adapter.setCartTips(cartTips);
        adapter.setCountryId(countryId);
        adapter.setPaymentStatus(paymentStatus);
    }

    public MyTipsterAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        // Returns a new vertical, non-reversed manager on each call.
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Bindable
    public String getSearchText() {
        return searchText;
    }

    /**
     * Filter the list based on user search text
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        notifyPropertyChanged(BR.searchText); // binding id of searchText

        // Empty text points filteredList at originalList itself and turns unfollow back on. A null
        // searchText would throw here.
        if (searchText.isEmpty()) {
            filteredList = originalList;
            adapter.setShowUnFollow(true);
        } else {
            // filter
            filteredList = new ArrayList<>();
            for (Tipster tipster : originalList) {
                // Case-insensitive substring match: "Ann" keeps "Anna" and "Joanne" but drops
                // "Bob".
                if (tipster.getName().toLowerCase().contains(searchText.toLowerCase()))
                    filteredList.add(tipster);
            }

            // hide the unfollow button from the list. a tipster can only be unfollowed when he's in the list fully
            adapter.setShowUnFollow(false);
        }

        // Runs after setShowUnFollow, so the full redraw shows the new unfollow flag on every row.
        adapter.setData(filteredList);
    }

    @Bindable
    public boolean isShowCancel() {
        return showCancel;
    }

    private void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        notifyPropertyChanged(BR.showCancel); // binding id of showCancel
    }

    public void searchClicked() {
        setShowCancel(true);
    }

    /**
     * Cancel search operation. Hide the keyboard as well
     */
    public void cancelSearch() {
        // The cancel button is hidden first, then the empty search restores the full list and
        // re-enables unfollow.
        setShowCancel(false);
        setSearchText("");

        // The keyboard is hidden only when the context is an Activity that has a focused view.
        if (getContext() instanceof Activity) {
            View view = ((Activity) getContext()).getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Update the data set
     */
    void setData(List<Tipster> tipsters) {
        this.originalList = tipsters;
        // Shares the new list with the adapter, so removals made there also shrink originalList.
        this.filteredList = originalList;

        adapter.setData(filteredList);
    }

}
