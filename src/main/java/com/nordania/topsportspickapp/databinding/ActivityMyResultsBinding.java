/*
 * Exposes the activity_my_results date-picker view and the MyResultsViewModel variable, with
 * static factories that inflate or bind that layout. Inflate overloads without a component use the
 * default component and forward to the ones that take it. The concrete subclass implements
 * setViewModel, while getViewModel returns whatever was last stored in mViewModel.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.myresults.MyResultsViewModel;

/**
 * Binding for the activity_my_results layout: the date-range button and the view model.
 */
public abstract class ActivityMyResultsBinding extends ViewDataBinding {
    @NonNull
    public final TextView myResultsOpenDatePicker;

    @Bindable
    protected MyResultsViewModel mViewModel;

    protected ActivityMyResultsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView myResultsOpenDatePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myResultsOpenDatePicker = myResultsOpenDatePicker;
    }

    /**
     * Implementations must store the model, register for its changes and schedule a rebind; null
     * is accepted.
     */
    public abstract void setViewModel(@Nullable MyResultsViewModel viewModel);

    @Nullable
    public MyResultsViewModel getViewModel() {
        // Null until setViewModel runs, directly or through setVariable.
        return mViewModel;
    }

    @NonNull
    public static ActivityMyResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMyResultsBinding>inflate(inflater, R.layout.activity_my_results, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach: the caller places the returned root view.
        return DataBindingUtil.<ActivityMyResultsBinding>inflate(inflater, R.layout.activity_my_results, null, false, component);
    }

    public static ActivityMyResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyResultsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Narrows the binding found or created for view under this layout's id.
        return (ActivityMyResultsBinding)bind(component, view, R.layout.activity_my_results);
    }
}
