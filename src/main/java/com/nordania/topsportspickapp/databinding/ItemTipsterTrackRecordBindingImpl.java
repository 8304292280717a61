/*
 * Fills nine views of item_tipster_track_record, a LinearLayout root and eight TextViews, from a
 * TipsterTrackRecordItemViewModel and its TipsterTrackRecord, with no click handling. mDirtyFlags
 * uses only two bits: 0x1 for a new model or a change of all its properties, and 0x2 for a full
 * refresh. Both fall under the single mask 0x3, so any pass with a bit set rewrites the background
 * and all eight texts together. setViewModel and onFieldChange set bits and request a rebind;
 * executeBindings takes and clears them under the lock.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordania.topsportspickapp.BR;

public class ItemTipsterTrackRecordBindingImpl extends ItemTipsterTrackRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemTipsterTrackRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers nine views, the root and eight tagged children, into an array
        // indexed by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTipsterTrackRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, which holds the registered model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so bind on the same view returns this instance.
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2. Because 0x2 & 0x3 is
        // nonzero, the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.tipstertrackrecords.TipsterTrackRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.tipstertrackrecords.TipsterTrackRecordItemViewModel ViewModel) {
        // Moves the slot-0 observer onto the new model, or just drops it when the model is null,
        // so later notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.tipstertrackrecords.TipsterTrackRecordItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for all properties (BR._all) marks the views dirty. A change reported
     * under any single property id returns false, so the row keeps its old content until the model
     * is set again or invalidateAll runs.
     */
    private boolean onChangeViewModel(com.nordania.topsportspickapp.tipstertrackrecords.TipsterTrackRecordItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change made during this pass leaves its
        // own bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordania.topsportspickapp.tipstertrackrecords.TipsterTrackRecordItemViewModel viewModel = mViewModel;
        com.nordania.topsportspickapp.datakit.rest.response.TipsterTrackRecord viewModelTipsterTrackRecord = null;
        java.lang.String viewModelTipsterTrackRecordHomeTeam = null;
        java.lang.String viewModelTipsterTrackRecordAwayTeam = null;
        java.lang.String viewModelTipsterTrackRecordHomeTeamJavaLangStringViewModelTipsterTrackRecordAwayTeam = null;
        java.lang.String viewModelTipsterTrackRecordEventTime = null;
        java.lang.String viewModelTipsterTrackRecordBettingName = null;
        java.lang.String viewModelTipsterTrackRecordSelections = null;
        java.lang.String viewModelTipsterTrackRecordOdds = null;
        java.lang.String viewModelTipsterTrackRecordStake = null;
        java.lang.String viewModelTipsterTrackRecordProfit = null;
        java.lang.String viewModelTipsterTrackRecordMatchResult = null;
        int viewModelBackgroundColorRes = 0;

        // With a null model or record, every text local stays null and the color resource stays 0.
        // Those values are still written to the views below, blanking stale content from a
        // previous model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTipsterTrackRecord = viewModel.getTipsterTrackRecord();
            }
            if (viewModelTipsterTrackRecord != null) {
                viewModelTipsterTrackRecordHomeTeam = viewModelTipsterTrackRecord.getHomeTeam();
                viewModelTipsterTrackRecordAwayTeam = viewModelTipsterTrackRecord.getAwayTeam();
                viewModelTipsterTrackRecordEventTime = viewModelTipsterTrackRecord.getEventTime();
                viewModelTipsterTrackRecordBettingName = viewModelTipsterTrackRecord.getBettingName();
                viewModelTipsterTrackRecordSelections = viewModelTipsterTrackRecord.getSelections();
                viewModelTipsterTrackRecordOdds = viewModelTipsterTrackRecord.getOdds();
                viewModelTipsterTrackRecordStake = viewModelTipsterTrackRecord.getStake();
                viewModelTipsterTrackRecordProfit = viewModelTipsterTrackRecord.getProfit();
                viewModelTipsterTrackRecordMatchResult = viewModelTipsterTrackRecord.getMatchResult();
            }
            if (viewModel != null) {
                viewModelBackgroundColorRes = viewModel.getBackgroundColorRes();
            }
            // Java concatenation turns a null team into the text null, so a missing record shows
            // null - null.
            viewModelTipsterTrackRecordHomeTeamJavaLangStringViewModelTipsterTrackRecordAwayTeam = ((viewModelTipsterTrackRecordHomeTeam) + (" - ")) + (viewModelTipsterTrackRecordAwayTeam);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The model's color resource goes to the root through the project's
            // GeneralBindingAdapters.setBackgroundColor; 0 is passed when there is no model.
            com.nordania.topsportspickapp.utils.GeneralBindingAdapters.setBackgroundColor(this.mboundView0, viewModelBackgroundColorRes);
            // Team names go to the second TextView and event time to the first, unlike the tip
            // rows, where teams come first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTipsterTrackRecordHomeTeamJavaLangStringViewModelTipsterTrackRecordAwayTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTipsterTrackRecordEventTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTipsterTrackRecordBettingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTipsterTrackRecordSelections);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTipsterTrackRecordOdds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTipsterTrackRecordStake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTipsterTrackRecordProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTipsterTrackRecordMatchResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
