/*
 * Typed entry point for the activity_tipster_details layout: callers obtain an instance from one
 * of the inflate or bind factories, all of which end in DataBindingUtil with that layout id, and
 * then hand it a TipsterDetailViewModel through setViewModel. The view model is kept in
 * mViewModel, written by the concrete subclass and returned by getViewModel. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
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
import com.nordania.topsportspickapp.tipsterdetails.TipsterDetailViewModel;

/**
 * Binding for the activity_tipster_details layout. It exposes no views, only the view model.
 */
public abstract class ActivityTipsterDetailsBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs, and null again whenever null is passed.
     */
    @Bindable
    protected TipsterDetailViewModel mViewModel;

    protected ActivityTipsterDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ActivityTipsterDetailsBindingImpl stores the argument in mViewModel, registers it for
     * property changes and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TipsterDetailViewModel viewModel);

    @Nullable
    public TipsterDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTipsterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the library's default component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTipsterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTipsterDetailsBinding>inflate(inflater, R.layout.activity_tipster_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTipsterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTipsterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false: the returned view tree is detached, and attaching it
        // is up to the caller.
        return DataBindingUtil.<ActivityTipsterDetailsBinding>inflate(inflater, R.layout.activity_tipster_details, null, false, component);
    }

    public static ActivityTipsterDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTipsterDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view is the root of an activity_tipster_details layout,
        // because bind looks up the binding for that layout id.
        return (ActivityTipsterDetailsBinding)bind(component, view, R.layout.activity_tipster_details);
    }
}
