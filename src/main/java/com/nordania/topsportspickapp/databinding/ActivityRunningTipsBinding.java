/*
 * Typed entry point for the activity_running_tips layout: callers get an instance from one of the
 * inflate or bind factories, each of which ends in DataBindingUtil with that layout id, and then
 * pass a RunningTipsViewModel to setViewModel. The view model is held in mViewModel, which the
 * concrete subclass writes and getViewModel reads back. Overloads without a DataBindingComponent
 * fill in DataBindingUtil's default component.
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
import com.nordania.topsportspickapp.runningtips.RunningTipsViewModel;

/**
 * Binding for the activity_running_tips layout. It exposes no views, only the view model.
 */
public abstract class ActivityRunningTipsBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs, and null again whenever null is passed to it.
     */
    @Bindable
    protected RunningTipsViewModel mViewModel;

    protected ActivityRunningTipsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * In ActivityRunningTipsBindingImpl this stores the argument in mViewModel, registers it for
     * property-change events and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RunningTipsViewModel viewModel);

    @Nullable
    public RunningTipsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRunningTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves exactly like the four-argument form called with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRunningTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRunningTipsBinding>inflate(inflater, R.layout.activity_running_tips, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRunningTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRunningTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and attachToRoot false, so the caller receives a detached view tree
        // that it must attach itself.
        return DataBindingUtil.<ActivityRunningTipsBinding>inflate(inflater, R.layout.activity_running_tips, null, false, component);
    }

    public static ActivityRunningTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRunningTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of an activity_running_tips layout, since bind
        // looks up the binding for that layout id.
        return (ActivityRunningTipsBinding)bind(component, view, R.layout.activity_running_tips);
    }
}
