/*
 * Typed handle on the activity_my_tipsters layout. Its static inflate and bind methods go through
 * DataBindingUtil to create a view tree or attach to an existing one, using the default component
 * unless one is passed. The handle exposes the cancel TextView and holds the MyTipsterViewModel
 * that the concrete subclass copies into the views. Callers get an instance from a factory and
 * then call setViewModel; getViewModel returns the model last set, or null before that.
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

import com.nordania.topsportspickapp.mytipsters.MyTipsterViewModel;

public abstract class ActivityMyTipstersBinding extends ViewDataBinding {

    /**
     * Cancel control found in the layout; the subclass constructor passes it in and it is never
     * reassigned.
     */
    @NonNull
    public final TextView myTipstersCancel;


    @Bindable
    protected MyTipsterViewModel mViewModel;

    protected ActivityMyTipstersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView myTipstersCancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTipstersCancel = myTipstersCancel;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind; null is accepted and
     * clears the bound values.
     */
    public abstract void setViewModel(@Nullable MyTipsterViewModel viewModel);

    @Nullable
    public MyTipsterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyTipstersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTipstersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMyTipstersBinding>inflate(inflater, com.nordania.topsportspickapp.R.layout.activity_my_tipsters, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    public static ActivityMyTipstersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTipstersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMyTipstersBinding>inflate(inflater, com.nordania.topsportspickapp.R.layout.activity_my_tipsters, null, false, component);
    }

    /**
     * The view must be the root of activity_my_tipsters; the result is cast to this type.
     */
    public static ActivityMyTipstersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyTipstersBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityMyTipstersBinding)bind(component, view, com.nordania.topsportspickapp.R.layout.activity_my_tipsters);
    }
}
