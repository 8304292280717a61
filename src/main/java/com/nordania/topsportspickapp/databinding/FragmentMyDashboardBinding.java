/*
 * Declares the typed binding for the fragment_my_dashboard layout. It holds the
 * MyDashboardViewModel in a protected field that the concrete subclass writes, and it offers
 * static inflate and bind entry points. Both inflate chains end in DataBindingUtil.inflate with
 * R.layout.fragment_my_dashboard, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.nordania.topsportspickapp.mydashboard.MyDashboardViewModel;

public abstract class FragmentMyDashboardBinding extends ViewDataBinding {
    /**
     * Written by the subclass in setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected MyDashboardViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass tracks; FragmentMyDashboardBindingImpl
     * passes 1.
     */
    protected FragmentMyDashboardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation must store the model, register for its change notifications and schedule
     * a rebind.
     */
    public abstract void setViewModel(@Nullable MyDashboardViewModel viewModel);

    @Nullable
    public MyDashboardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the inflated view
     * comes back detached.
     */
    @NonNull
    public static FragmentMyDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentMyDashboardBinding>inflate(inflater, R.layout.fragment_my_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view gets no parent layout parameters and is not
     * attached to anything.
     */
    @NonNull
    public static FragmentMyDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentMyDashboardBinding>inflate(inflater, R.layout.fragment_my_dashboard, null, false, component);
    }

    public static FragmentMyDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from fragment_my_dashboard; the cast assumes that layout's
     * binding is this type.
     */
    public static FragmentMyDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentMyDashboardBinding)bind(component, view, R.layout.fragment_my_dashboard);
    }
}
