/*
 * Connects the item_my_tipster layout to a MyTipsterItemViewModel. The static inflate overloads
 * build a view tree from that layout and return its binding. The bind overloads attach a binding
 * to a view already inflated from it. Setting the model is left to a concrete subclass through
 * setViewModel. Overloads that take no DataBindingComponent pass DataBindingUtil's default one and
 * delegate, so every path reaches DataBindingUtil.inflate or ViewDataBinding.bind with the same
 * layout id.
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
import com.nordania.topsportspickapp.mytipsters.MyTipsterItemViewModel;

public abstract class ItemMyTipsterBinding extends ViewDataBinding {
    /**
     * Model the layout reads from. It is null until a subclass's setViewModel stores one, and
     * getViewModel returns it exactly as stored.
     */
    @Bindable
    protected MyTipsterItemViewModel mViewModel;

    protected ItemMyTipsterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding; the annotation lets callers pass null to clear the
     * model.
     */
    public abstract void setViewModel(@Nullable MyTipsterItemViewModel viewModel);

    @Nullable
    public MyTipsterItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMyTipsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot true, the inflated root is added to that parent; with false,
     * the parent only supplies layout params.
     */
    @NonNull
    public static ItemMyTipsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemMyTipsterBinding>inflate(inflater, R.layout.item_my_tipster, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyTipsterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
     * layout params from a container.
     */
    @NonNull
    public static ItemMyTipsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemMyTipsterBinding>inflate(inflater, R.layout.item_my_tipster, null, false, component);
    }

    public static ItemMyTipsterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an item_my_tipster inflation; the result is cast to this type.
     */
    public static ItemMyTipsterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemMyTipsterBinding)bind(component, view, R.layout.item_my_tipster);
    }
}
