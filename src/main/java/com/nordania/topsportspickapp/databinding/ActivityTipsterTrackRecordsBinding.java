/*
 * Gives callers a typed handle on the track-records layout. Each inflate overload and bind
 * resolves R.layout.activity_tipster_track_records through DataBindingUtil, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Callers then pass the view model
 * to setViewModel, which a subclass implements, and read it back with getViewModel.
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
import com.nordania.topsportspickapp.tipstertrackrecords.TipsterTrackRecordsViewModel;

/**
 * Binding for the activity_tipster_track_records layout. It exposes no views, only the view model.
 */
public abstract class ActivityTipsterTrackRecordsBinding extends ViewDataBinding {
    @Bindable
    protected TipsterTrackRecordsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass may register. The
     * track-records implementation passes 1.
     */
    protected ActivityTipsterTrackRecordsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mViewModel so that getViewModel returns it. Null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable TipsterTrackRecordsViewModel viewModel);

    @Nullable
    public TipsterTrackRecordsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTipsterTrackRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTipsterTrackRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return DataBindingUtil.<ActivityTipsterTrackRecordsBinding>inflate(inflater, R.layout.activity_tipster_track_records, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTipsterTrackRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTipsterTrackRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the result is not attached and gets no parent layout parameters.
        return DataBindingUtil.<ActivityTipsterTrackRecordsBinding>inflate(inflater, R.layout.activity_tipster_track_records, null, false, component);
    }

    public static ActivityTipsterTrackRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTipsterTrackRecordsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only valid for a view inflated from activity_tipster_track_records, because the cast
        // depends on the layout id selecting this binding type.
        return (ActivityTipsterTrackRecordsBinding)bind(component, view, R.layout.activity_tipster_track_records);
    }
}
