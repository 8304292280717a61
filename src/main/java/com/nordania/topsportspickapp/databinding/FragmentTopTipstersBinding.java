/*
 * Gives typed access to the fragment_top_tipsters layout and the TopTipsterViewModel bound to it.
 * The inflate overloads end in DataBindingUtil.inflate with that layout, and the bind overloads
 * attach to a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel, which
 * stores the model in mViewModel and schedules a rebind, and it reads that field again on every
 * click.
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
import com.nordania.topsportspickapp.toptipsters.TopTipsterViewModel;

public abstract class FragmentTopTipstersBinding extends ViewDataBinding {
    @Bindable
    protected TopTipsterViewModel mViewModel;

    protected FragmentTopTipstersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TopTipsterViewModel viewModel);

    @Nullable
    public TopTipsterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTopTipstersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopTipstersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the new view is added to root right away; with false, root
        // still supplies the layout parameters.
        return DataBindingUtil.<FragmentTopTipstersBinding>inflate(inflater, R.layout.fragment_top_tipsters, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTopTipstersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopTipstersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentTopTipstersBinding>inflate(inflater, R.layout.fragment_top_tipsters, null, false, component);
    }

    public static FragmentTopTipstersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTopTipstersBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of a fragment_top_tipsters layout for the cast to hold.
        return (FragmentTopTipstersBinding)bind(component, view, R.layout.fragment_top_tipsters);
    }
}
