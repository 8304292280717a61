/*
 * Abstract binding for the item_tipster_tip layout. It holds the row's TipsterTipItemViewModel and
 * offers static helpers that either inflate that layout or attach to a view already inflated from
 * it. Each overload without a DataBindingComponent passes DataBindingUtil.getDefaultComponent() on
 * to its sibling, so every path ends in one DataBindingUtil call. A subclass supplies setViewModel
 * and the actual view updates.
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
import com.nordania.topsportspickapp.tipstertips.TipsterTipItemViewModel;

public abstract class ItemTipsterTipBinding extends ViewDataBinding {
    /**
     * The subclass's setViewModel assigns this and reports the change under BR.viewModel.
     * getViewModel returns it as is, so it is null until a model has been set.
     */
    @Bindable
    protected TipsterTipItemViewModel mViewModel;

    /**
     * The local field count sizes the base class's table of observed slots that feed change
     * callbacks.
     */
    protected ItemTipsterTipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TipsterTipItemViewModel viewModel);

    @Nullable
    public TipsterTipItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.inflate.
     */
    @NonNull
    public static ItemTipsterTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTipsterTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemTipsterTipBinding>inflate(inflater, R.layout.item_tipster_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTipsterTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false are passed, so the returned view is detached and gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static ItemTipsterTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemTipsterTipBinding>inflate(inflater, R.layout.item_tipster_tip, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_tipster_tip instead of inflating a new one.
     */
    public static ItemTipsterTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTipsterTipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemTipsterTipBinding)bind(component, view, R.layout.item_tipster_tip);
    }
}
