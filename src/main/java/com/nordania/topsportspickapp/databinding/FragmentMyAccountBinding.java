/*
 * Typed entry point for the my-account layout. Each inflate and bind helper resolves
 * R.layout.fragment_my_account through DataBindingUtil, using the default component when none is
 * given. It holds only a MyAccountViewModel. setViewModel is left to a subclass, which must store
 * the value in mViewModel for getViewModel to return it.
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
import com.nordania.topsportspickapp.myaccount.MyAccountViewModel;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
    @Bindable
    protected MyAccountViewModel mViewModel;

    /**
     * No views are passed, only the number of observable slots the subclass may register.
     */
    protected FragmentMyAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is accepted, and getViewModel then returns null.
     */
    public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);

    @Nullable
    public MyAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the layout is added to root. Otherwise root only supplies
        // layout parameters.
        return DataBindingUtil.<FragmentMyAccountBinding>inflate(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the view is not attached and has no parent layout
        // parameters.
        return DataBindingUtil.<FragmentMyAccountBinding>inflate(inflater, R.layout.fragment_my_account, null, false, component);
    }

    public static FragmentMyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast depends on the view having been inflated from fragment_my_account.
        return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
    }
}
