/*
 * Holds typed references to the two views of activity_main and offers static factories that
 * inflate that layout or bind an existing view to it. Each inflate overload without a component
 * fills in the default component and forwards to the overload that takes one. So every inflation
 * ends in DataBindingUtil.inflate with R.layout.activity_main, and every bind ends in the base
 * class lookup for that same layout id.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;

/**
 * Binding for the activity_main layout: the fragment container and the drawer list. It has no
 * variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Non-null and final: the constructor sets it once, from the view located in the layout.
     */
    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final RecyclerView mainDrawerList;

    /**
     * Subclasses pass in the views they located; _localFieldCount is how many observable slots the
     * base class tracks for this binding.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mainContainer
        , RecyclerView mainDrawerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.mainDrawerList = mainDrawerList;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds or creates the binding for view under activity_main's layout id, then narrows it
        // to this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
