/*
 * Gives typed access to the fragment_today_tips layout and the TodayTipsViewModel it shows. Each
 * inflate overload ends in DataBindingUtil.inflate with that layout, and each bind overload
 * attaches to a view already inflated from it. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel, which stores
 * the model in mViewModel and schedules a rebind.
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
import com.nordania.topsportspickapp.todaytips.TodayTipsViewModel;

public abstract class FragmentTodayTipsBinding extends ViewDataBinding {
    @Bindable
    protected TodayTipsViewModel mViewModel;

    protected FragmentTodayTipsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TodayTipsViewModel viewModel);

    @Nullable
    public TodayTipsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTodayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTodayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentTodayTipsBinding>inflate(inflater, R.layout.fragment_today_tips, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTodayTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTodayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the inflated root is not attached and gets no layout parameters from a
        // parent; it shows only once the caller adds it to a container.
        return DataBindingUtil.<FragmentTodayTipsBinding>inflate(inflater, R.layout.fragment_today_tips, null, false, component);
    }

    public static FragmentTodayTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTodayTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentTodayTipsBinding)bind(component, view, R.layout.fragment_today_tips);
    }
}
