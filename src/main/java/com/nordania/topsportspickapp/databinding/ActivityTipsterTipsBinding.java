/*
 * Typed entry point for the activity_tipster_tips layout: callers create or attach it through one
 * of the inflate or bind factories, all ending in DataBindingUtil with that layout id, and then
 * supply a TipsterTipsViewModel through setViewModel. The concrete subclass writes mViewModel, and
 * getViewModel returns it. Factories without a DataBindingComponent fall back to DataBindingUtil's
 * default component.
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
import com.nordania.topsportspickapp.tipstertips.TipsterTipsViewModel;

/**
 * Binding for the activity_tipster_tips layout. It exposes no views, only the view model.
 */
public abstract class ActivityTipsterTipsBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs, and null again whenever null is passed in.
     */
    @Bindable
    protected TipsterTipsViewModel mViewModel;

    protected ActivityTipsterTipsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ActivityTipsterTipsBindingImpl stores the argument in mViewModel, registers it for property
     * changes and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TipsterTipsViewModel viewModel);

    @Nullable
    public TipsterTipsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTipsterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument form with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTipsterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTipsterTipsBinding>inflate(inflater, R.layout.activity_tipster_tips, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTipsterTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTipsterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and attachToRoot false, so the view tree comes back detached for the
        // caller to attach.
        return DataBindingUtil.<ActivityTipsterTipsBinding>inflate(inflater, R.layout.activity_tipster_tips, null, false, component);
    }

    public static ActivityTipsterTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTipsterTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view being the root of an activity_tipster_tips layout, because
        // bind looks up the binding for that layout id.
        return (ActivityTipsterTipsBinding)bind(component, view, R.layout.activity_tipster_tips);
    }
}
