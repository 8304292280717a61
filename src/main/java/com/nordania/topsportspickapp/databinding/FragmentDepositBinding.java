/*
 * Typed entry point for the deposit layout. The inflate and bind helpers resolve
 * R.layout.fragment_deposit through DataBindingUtil, using the default component when none is
 * passed. Besides the DepositViewModel, reached through setViewModel and getViewModel, it exposes
 * the spinner and the pay text view as public final fields. These fields are set once in the
 * constructor, so callers can reach the views directly.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.deposit.DepositViewModel;

/**
 * Subclasses supply the two views to the constructor and implement setViewModel.
 */
public abstract class FragmentDepositBinding extends ViewDataBinding {
    /**
     * The implementation shown binds no value to this spinner, so callers configure it themselves.
     */
    @NonNull
    public final AppCompatSpinner depositCreditSpinner;

    @NonNull
    public final TextView depositPay;

    /**
     * Written by setViewModel and read by getViewModel. It stays null until a view model is set.
     */
    @Bindable
    protected DepositViewModel mViewModel;

    /**
     * The two views follow the slot count and arrive already resolved by the subclass.
     */
    protected FragmentDepositBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatSpinner depositCreditSpinner
        , TextView depositPay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.depositCreditSpinner = depositCreditSpinner;
        this.depositPay = depositPay;
    }

    public abstract void setViewModel(@Nullable DepositViewModel viewModel);

    @Nullable
    public DepositViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the layout is added to root. Otherwise root only supplies
        // layout parameters.
        return DataBindingUtil.<FragmentDepositBinding>inflate(inflater, R.layout.fragment_deposit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the view is unattached and has no parent layout
        // parameters.
        return DataBindingUtil.<FragmentDepositBinding>inflate(inflater, R.layout.fragment_deposit, null, false, component);
    }

    public static FragmentDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDepositBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for views inflated from fragment_deposit.
        return (FragmentDepositBinding)bind(component, view, R.layout.fragment_deposit);
    }
}
