/*
 * Gives typed access to the contact layout, which exposes no views of its own, only a
 * ContactViewModel slot filled through the abstract setViewModel. The inflate overloads load
 * activity_contact, with or without a parent, and bind wraps a copy that is already inflated. The
 * overloads without a component argument use the default DataBindingComponent.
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
import com.nordania.topsportspickapp.contact.ContactViewModel;

/**
 * Binding for the activity_contact layout. It exposes no views, only the view model.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
    /**
     * Empty until setViewModel runs; getViewModel returns it as is, possibly null.
     */
    @Bindable
    protected ContactViewModel mViewModel;

    /**
     * Takes only the observed-object count, since the layout hands no views up to this class.
     */
    protected ActivityContactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ContactViewModel viewModel);

    @Nullable
    public ContactViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends its layout params and the caller adds the view.
     */
    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityContactBinding>inflate(inflater, R.layout.activity_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, no container's layout params are applied to the inflated root.
        return DataBindingUtil.<ActivityContactBinding>inflate(inflater, R.layout.activity_contact, null, false, component);
    }

    public static ActivityContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_contact layout; the cast assumes the binding found
     * for it is of this type.
     */
    public static ActivityContactBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
    }
}
