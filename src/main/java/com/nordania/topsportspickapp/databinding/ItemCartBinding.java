/*
 * Gives typed access to the item_cart layout and the CartItemViewModel it shows. The inflate
 * overloads end in DataBindingUtil.inflate with that layout, and the bind overloads attach to a
 * view already inflated from it, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. The concrete subclass implements setViewModel.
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
import com.nordania.topsportspickapp.cart.CartItemViewModel;

public abstract class ItemCartBinding extends ViewDataBinding {
    @Bindable
    protected CartItemViewModel mViewModel;

    protected ItemCartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete subclass stores the model and schedules a rebind, but it does not observe the
     * model's properties.
     */
    public abstract void setViewModel(@Nullable CartItemViewModel viewModel);

    @Nullable
    public CartItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemCartBinding>inflate(inflater, R.layout.item_cart, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view is returned detached and without layout parameters from
        // a parent.
        return DataBindingUtil.<ItemCartBinding>inflate(inflater, R.layout.item_cart, null, false, component);
    }

    public static ItemCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an item_cart layout for the result of the cast to match.
        return (ItemCartBinding)bind(component, view, R.layout.item_cart);
    }
}
