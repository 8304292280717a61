/*
 * Connects the item_order_history layout to an OrderHistoryItemViewModel. Two inflate overloads
 * create the views from that layout, and two bind overloads wrap a view that was already inflated.
 * The setViewModel method, which feeds the model to the views, is abstract and left to a concrete
 * subclass. Each overload without a DataBindingComponent fills in DataBindingUtil's default and
 * forwards, so all of them resolve the same layout id.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.orderhistory.OrderHistoryItemViewModel;

public abstract class ItemOrderHistoryBinding extends ViewDataBinding {
    /**
     * Current order-history model, or null before any is set; getViewModel hands it back
     * unchanged.
     */
    @Bindable
    protected OrderHistoryItemViewModel mViewModel;

    protected ItemOrderHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding stores the model and schedules a refresh; null is allowed.
     */
    public abstract void setViewModel(@Nullable OrderHistoryItemViewModel viewModel);

    @Nullable
    public OrderHistoryItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemOrderHistoryBinding>inflate(inflater, R.layout.item_order_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned root has no layout params and must be added to a
        // container by the caller.
        return DataBindingUtil.<ItemOrderHistoryBinding>inflate(inflater, R.layout.item_order_history, null, false, component);
    }

    public static ItemOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Valid only for a view inflated from item_order_history; the returned binding is cast to
        // this type.
        return (ItemOrderHistoryBinding)bind(component, view, R.layout.item_order_history);
    }
}
