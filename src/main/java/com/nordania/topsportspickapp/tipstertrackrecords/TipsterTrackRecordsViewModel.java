/*
 * Holds the track-record screen's list state: one adapter, created with the view model and kept
 * for its lifetime, plus a vertical layout manager built from the context the activity sets.
 */
package com.nordania.topsportspickapp.tipstertrackrecords;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordania.topsportspickapp.base.BaseViewModel;

public class TipsterTrackRecordsViewModel extends BaseViewModel {

    private TipsterTrackRecordsAdapter adapter;

    TipsterTrackRecordsViewModel() {
        adapter = new TipsterTrackRecordsAdapter();
    }

    public TipsterTrackRecordsAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns a new manager on each call, built from the current context, vertical and not
     * reversed.
     */
    public LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }
}
