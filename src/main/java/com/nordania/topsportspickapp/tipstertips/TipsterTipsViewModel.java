/*
 * Holds the screen's single tip adapter. It builds the list's layout manager from the context the
 * activity sets on it.
 */
package com.nordania.topsportspickapp.tipstertips;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.base.BaseViewModel;

public class TipsterTipsViewModel extends BaseViewModel {

    private TipsterTipsAdapter adapter = new TipsterTipsAdapter();

    TipsterTipsViewModel() {
    }

    @SuppressWarnings("unused")
    public TipsterTipsAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unused")
    public LinearLayoutManager getLayoutManager() {
        // Builds a new vertical, non-reversed manager on each call, using the context the activity
        // sets in onCreate before binding.
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }
}
