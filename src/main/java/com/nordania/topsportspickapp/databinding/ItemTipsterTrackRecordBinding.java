/*
 * Abstract binding for the item_tipster_track_record layout. It keeps the row's
 * TipsterTrackRecordItemViewModel and exposes static helpers that inflate that layout or bind to a
 * view already inflated from it. Overloads lacking a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and forward to the full form, which makes the single
 * DataBindingUtil call. The concrete subclass implements setViewModel and writes the views.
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
import com.nordania.topsportspickapp.tipstertrackrecords.TipsterTrackRecordItemViewModel;

public abstract class ItemTipsterTrackRecordBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel, which then notifies BR.viewModel. getViewModel
     * hands it back unchanged and yields null before the first assignment.
     */
    @Bindable
    protected TipsterTrackRecordItemViewModel mViewModel;

    /**
     * The local field count fixes how many observed slots the base class keeps for change
     * callbacks.
     */
    protected ItemTipsterTrackRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TipsterTrackRecordItemViewModel viewModel);

    @Nullable
    public TipsterTrackRecordItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root is used only for layout parameters, matching
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemTipsterTrackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTipsterTrackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemTipsterTrackRecordBinding>inflate(inflater, R.layout.item_tipster_track_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTipsterTrackRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the view comes back unattached and
     * without parent-derived layout parameters.
     */
    @NonNull
    public static ItemTipsterTrackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemTipsterTrackRecordBinding>inflate(inflater, R.layout.item_tipster_track_record, null, false, component);
    }

    /**
     * Attaches this binding type to a view that was already inflated from
     * item_tipster_track_record.
     */
    public static ItemTipsterTrackRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTipsterTrackRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemTipsterTrackRecordBinding)bind(component, view, R.layout.item_tipster_track_record);
    }
}
