/*
 * Connects the item_tipster layout to a TipsterItemViewModel. inflate builds the row from that
 * layout, with or without a parent. bind wraps a view that was inflated earlier. setViewModel is
 * abstract and left to a concrete subclass. Overloads missing a DataBindingComponent take
 * DataBindingUtil's default and forward, so every route reaches the same layout id.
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
import com.nordania.topsportspickapp.toptipsters.TipsterItemViewModel;

public abstract class ItemTipsterBinding extends ViewDataBinding {
    /**
     * Tipster model read by the layout; it is null until a subclass stores one, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected TipsterItemViewModel mViewModel;

    protected ItemTipsterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding saves the model and requests a refresh; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable TipsterItemViewModel viewModel);

    @Nullable
    public TipsterItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTipsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the row to root; false only borrows root's layout params.
     */
    @NonNull
    public static ItemTipsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemTipsterBinding>inflate(inflater, R.layout.item_tipster, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTipsterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTipsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent, so the caller must add the row to a container.
        return DataBindingUtil.<ItemTipsterBinding>inflate(inflater, R.layout.item_tipster, null, false, component);
    }

    public static ItemTipsterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTipsterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only valid for a view inflated from item_tipster; the binding is cast to this type.
        return (ItemTipsterBinding)bind(component, view, R.layout.item_tipster);
    }
}
