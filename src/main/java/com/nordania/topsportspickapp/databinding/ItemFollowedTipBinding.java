/*
 * Declares the followed-tip row binding: it holds the bound FollowedTipItemViewModel and offers
 * static inflate and bind entry points for R.layout.item_followed_tip. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(); the subclass supplies setViewModel and
 * every view update, and no views are exposed as fields.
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
import com.nordania.topsportspickapp.followedtips.FollowedTipItemViewModel;

public abstract class ItemFollowedTipBinding extends ViewDataBinding {
    @Bindable
    protected FollowedTipItemViewModel mViewModel;

    /**
     * Takes only the binding component, root and observed-field count; no view references are
     * passed up.
     */
    protected ItemFollowedTipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FollowedTipItemViewModel viewModel);

    @Nullable
    public FollowedTipItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFollowedTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFollowedTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemFollowedTipBinding>inflate(inflater, R.layout.item_followed_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFollowedTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFollowedTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached; the caller adds the returned root view itself.
        return DataBindingUtil.<ItemFollowedTipBinding>inflate(inflater, R.layout.item_followed_tip, null, false, component);
    }

    public static ItemFollowedTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFollowedTipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from item_followed_tip instead of creating a new one.
        return (ItemFollowedTipBinding)bind(component, view, R.layout.item_followed_tip);
    }
}
