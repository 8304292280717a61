/*
 * Gives typed access to the item_drawer_item layout and the DrawerItemViewModel it shows. The
 * inflate overloads end in DataBindingUtil.inflate with that layout, and the bind overloads attach
 * to a view already inflated from it. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to a subclass.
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
import com.nordania.topsportspickapp.main.DrawerItemViewModel;

public abstract class ItemDrawerItemBinding extends ViewDataBinding {
    @Bindable
    protected DrawerItemViewModel mViewModel;

    protected ItemDrawerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DrawerItemViewModel viewModel);

    @Nullable
    public DrawerItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot go straight to LayoutInflater through DataBindingUtil; with
        // attachToRoot true, the view is added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemDrawerItemBinding>inflate(inflater, R.layout.item_drawer_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the view comes back detached and without layout parameters from a
        // parent.
        return DataBindingUtil.<ItemDrawerItemBinding>inflate(inflater, R.layout.item_drawer_item, null, false, component);
    }

    public static ItemDrawerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDrawerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an item_drawer_item layout for the returned binding to match.
        return (ItemDrawerItemBinding)bind(component, view, R.layout.item_drawer_item);
    }
}
