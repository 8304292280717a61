/*
 * Holds the adapter for today's tips, created once per view model, and supplies a new vertical,
 * non-reversed layout manager on each call.
 */
package com.nordania.topsportspickapp.todaytips;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordania.topsportspickapp.base.BaseViewModel;

public class TodayTipsViewModel extends BaseViewModel {

    private TodayTipsAdapter adapter;

    TodayTipsViewModel() {
        adapter = new TodayTipsAdapter();
    }

    public TodayTipsAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }
}
