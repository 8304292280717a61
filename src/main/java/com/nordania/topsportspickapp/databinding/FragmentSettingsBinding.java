/*
 * Declares the typed binding for the fragment_settings layout, holding a SettingsViewModel that
 * the concrete subclass writes through setViewModel. Static inflate and bind methods create or
 * attach the binding. The shorter inflate overloads delegate to the longer ones with
 * DataBindingUtil.getDefaultComponent(), and both paths end in DataBindingUtil.inflate with
 * R.layout.fragment_settings.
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
import com.nordania.topsportspickapp.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * Set by the subclass in setViewModel and exposed by getViewModel; it stays null until a model
     * is bound.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables to track;
     * FragmentSettingsBindingImpl passes 1.
     */
    protected FragmentSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model, observe it and request a rebind.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and does not attach, so the view gets no parent layout parameters.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from fragment_settings; the cast relies on that layout's binding
     * being this type.
     */
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
