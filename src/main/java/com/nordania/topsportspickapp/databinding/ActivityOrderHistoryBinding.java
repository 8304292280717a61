/*
 * Typed handle on the activity_order_history layout that holds an OrderHistoryViewModel. Its
 * static factories work through DataBindingUtil: inflate creates the view tree and bind attaches
 * to an existing root, using the default component unless one is passed. No child views are
 * exposed, so callers work with the screen through setViewModel and getViewModel.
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

import com.nordania.topsportspickapp.orderhistory.OrderHistoryViewModel;

public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {


    @Bindable
    protected OrderHistoryViewModel mViewModel;

    protected ActivityOrderHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted and hides the
     * progress and empty-text views.
     */
    public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

    @Nullable
    public OrderHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOrderHistoryBinding>inflate(inflater, com.nordania.topsportspickapp.R.layout.activity_order_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOrderHistoryBinding>inflate(inflater, com.nordania.topsportspickapp.R.layout.activity_order_history, null, false, component);
    }

    public static ActivityOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of activity_order_history; the result is cast to this type.
     */
    public static ActivityOrderHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityOrderHistoryBinding)bind(component, view, com.nordania.topsportspickapp.R.layout.activity_order_history);
    }
}
