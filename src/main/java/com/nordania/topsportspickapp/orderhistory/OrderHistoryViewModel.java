/*
 * Holds the state the order history layout binds to: the list adapter, a layout manager and
 * whether to show the empty text. The activity fills the adapter and sets the empty flag, while
 * the progress flag comes from BaseViewModel.
 */
package com.nordania.topsportspickapp.orderhistory;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.base.BaseViewModel;

public class OrderHistoryViewModel extends BaseViewModel {

    private OrderHistoryAdapter adapter = new OrderHistoryAdapter();
    private boolean showEmptyText;

    OrderHistoryViewModel() {
    }

    public OrderHistoryAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        // A new manager is built on every call from the stored context, so setContext must come
        // first.
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Bindable
    public boolean isShowEmptyText() {
        return showEmptyText;
    }

    void setShowEmptyText(boolean showEmptyText) {
        this.showEmptyText = showEmptyText;
        // Notifying the bound property lets the layout update the empty text without rebinding.
        notifyPropertyChanged(BR.showEmptyText);
    }
}
