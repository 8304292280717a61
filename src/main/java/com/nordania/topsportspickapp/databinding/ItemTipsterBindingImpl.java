/*
 * Drives a tipster row. Three TextViews show the tipster's name, a statistic chosen by the model,
 * and a follow label; a click on the row calls viewProfile and a click on the label calls
 * toggleFollow. The model is observed in slot 0, so both setViewModel and a BR._all notification
 * set dirty bit 0x1, while invalidateAll sets 0x2. executeBindings refreshes the texts on either
 * bit and attaches both listeners only on 0x2. Both listeners route to _internalCallbackOnClick,
 * which picks the action by source id.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordania.topsportspickapp.BR;

public class ItemTipsterBindingImpl extends ItemTipsterBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Follow-label listener with source id 2, which ends in toggleFollow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemTipsterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: the root LinearLayout at index 0 and TextViews at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTipsterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, filled by updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, so the first full refresh can attach them.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.toptipsters.TipsterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.toptipsters.TipsterItemViewModel ViewModel) {
        // Switches the observed model, so notifications from the previous one no longer mark this
        // row dirty.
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
                return onChangeViewModel((com.nordania.topsportspickapp.toptipsters.TipsterItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.toptipsters.TipsterItemViewModel ViewModel, int fieldId) {
        // Only a BR._all notification sets 0x1 and returns true; a single-property notification
        // returns false and leaves the views as they are.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordania.topsportspickapp.toptipsters.TipsterItemViewModel viewModel = mViewModel;
        com.nordania.topsportspickapp.datakit.rest.response.Tipster viewModelTipster = null;
        java.lang.String viewModelTipsterName = null;
        java.lang.String viewModelTipsterFormattedHitrate = null;
        java.lang.String viewModelTipsterFormattedTotalProfit = null;
        boolean viewModelShowHitRate = false;
        java.lang.String viewModelShowHitRateViewModelTipsterFormattedHitrateViewModelTipsterFormattedTotalProfit = null;
        java.lang.String viewModelFollowText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTipster = viewModel.getTipster();
            }
            if (viewModelTipster != null) {
                viewModelTipsterName = viewModelTipster.getName();
                viewModelTipsterFormattedHitrate = viewModelTipster.getFormattedHitrate();
                viewModelTipsterFormattedTotalProfit = viewModelTipster.getFormattedTotalProfit();
            }
            // The hit-rate flag and the follow text come from the model rather than from the
            // Tipster, so they are read even when getTipster returns null.
            if (viewModel != null) {
                viewModelShowHitRate = viewModel.isShowHitRate();
                viewModelFollowText = viewModel.getFollowText();
            }
            // isShowHitRate true shows the formatted hit rate, and false shows the formatted total
            // profit. With no model the flag stays false, so the profit string is chosen, which is
            // null if there is no Tipster.
            viewModelShowHitRateViewModelTipsterFormattedHitrateViewModelTipsterFormattedTotalProfit = ((viewModelShowHitRate) ? (viewModelTipsterFormattedHitrate) : (viewModelTipsterFormattedTotalProfit));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTipsterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelShowHitRateViewModelTipsterFormattedHitrateViewModelTipsterFormattedTotalProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFollowText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            // The follow label gets its own listener (id 2), separate from the row's listener (id
            // 1).
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is looked up per click, so the current one receives it. A null model makes
        // both cases do nothing, and an unknown source id matches no case.
        com.nordania.topsportspickapp.toptipsters.TipsterItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.viewProfile();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleFollow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
