/*
 * Abstract binding for the item_today_tip layout. It stores the row's TodayTipItemViewModel and
 * provides static helpers to inflate that layout or bind to an existing view inflated from it.
 * Overloads without a DataBindingComponent substitute DataBindingUtil.getDefaultComponent() and
 * delegate, so each route reaches a single DataBindingUtil call. The subclass implements
 * setViewModel and the view updates.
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
import com.nordania.topsportspickapp.todaytips.TodayTipItemViewModel;

public abstract class ItemTodayTipBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel, which also notifies BR.viewModel. getViewModel returns
     * it directly, null until a model has been assigned.
     */
    @Bindable
    protected TodayTipItemViewModel mViewModel;

    /**
     * The local field count tells the base class how many observed slots to track for change
     * callbacks.
     */
    protected ItemTodayTipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TodayTipItemViewModel viewModel);

    @Nullable
    public TodayTipItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * If attachToRoot is false, root contributes only layout parameters, as LayoutInflater.inflate
     * does.
     */
    @NonNull
    public static ItemTodayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTodayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemTodayTipBinding>inflate(inflater, R.layout.item_today_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTodayTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and attachToRoot false, so the view is returned detached and without layout
     * parameters from a parent.
     */
    @NonNull
    public static ItemTodayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemTodayTipBinding>inflate(inflater, R.layout.item_today_tip, null, false, component);
    }

    /**
     * Binds a view already inflated from item_today_tip rather than creating a new one.
     */
    public static ItemTodayTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTodayTipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemTodayTipBinding)bind(component, view, R.layout.item_today_tip);
    }
}
