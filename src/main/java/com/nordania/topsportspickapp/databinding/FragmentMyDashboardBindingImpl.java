/*
 * Binds a MyDashboardViewModel to a dashboard of four text buttons and a progress bar. Each button
 * shows a label from the model and calls a model action when tapped. Property notifications set
 * one bit each in mDirtyFlags, plus 0x1 for a replaced or wholly changed model and 0x40 for full
 * invalidation. executeBindings consumes those bits and updates only the views whose masks match.
 * Taps reach _internalCallbackOnClick through four numbered wrappers, and the model is read there
 * at the time of the tap.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordania.topsportspickapp.BR;

/**
 * Is the Listener for the four click wrappers, so every tap returns here with the wrapper's id.
 */
public class FragmentMyDashboardBindingImpl extends FragmentMyDashboardBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because all six views are found through the bindings array by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Index 5 is the progress bar, whose visibility follows showProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentMyDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into an array of 6; indexes 0 to 5 match the
        // mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the dashboard model at local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        // Registers this binding on the root so lookups from that view return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        // Wrapper ids 1 to 4 must match the cases in _internalCallbackOnClick, or taps reach the
        // wrong action.
        mCallback2 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 4);
        // Called after the wrappers exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask (0x43, 0x45, 0x49, 0x51, 0x61), so this single bit
                // refreshes all labels, the progress bar and the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the all-ones start value counts as
        // pending too.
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
        // Only BR.viewModel is accepted; any other id returns false and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.mydashboard.MyDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.mydashboard.MyDashboardViewModel ViewModel) {
        // The observer moves to the new model under local id 0. Setting 0x1 refreshes every label
        // and the progress bar but not the listeners, which need 0x40.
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
        // Local id 0 is the only observed field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.mydashboard.MyDashboardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bits are _all 0x1, followedTipstersButtonText 0x2, activeTipsButtonText 0x4,
     * pastResultsButtonText 0x8, followedTipsButtonText 0x10 and showProgress 0x20. An unlisted
     * property id returns false and no rebind follows.
     */
    private boolean onChangeViewModel(com.nordania.topsportspickapp.mydashboard.MyDashboardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.followedTipstersButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.activeTipsButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pastResultsButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.followedTipsButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so notifications that arrive during this pass
        // set bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordania.topsportspickapp.mydashboard.MyDashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelFollowedTipstersButtonText = null;
        java.lang.String viewModelActiveTipsButtonText = null;
        java.lang.String viewModelPastResultsButtonText = null;
        java.lang.String viewModelFollowedTipsButtonText = null;
        boolean viewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;

        // 0x7f covers every bit. Worked case: pastResultsButtonText changes and sets 0x8; only
        // 0x49 matches, so only getPastResultsButtonText is read and only mboundView3 receives new
        // text.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                // With no model the label stays null, and null is written to the view.
                if (viewModel != null) {
                    viewModelFollowedTipstersButtonText = viewModel.getFollowedTipstersButtonText();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    viewModelActiveTipsButtonText = viewModel.getActiveTipsButtonText();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    viewModelPastResultsButtonText = viewModel.getPastResultsButtonText();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    viewModelFollowedTipsButtonText = viewModel.getFollowedTipsButtonText();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.isShowProgress();
                }
                // No model, or isShowProgress returning false, yields GONE.
                viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFollowedTipstersButtonText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelActiveTipsButtonText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPastResultsButtonText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFollowedTipsButtonText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView5.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        // Only full invalidation attaches the listeners; the wrappers never change, and each tap
        // reads mViewModel when it happens.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch by wrapper id: 1 from mboundView1 calls openFollowedTipsters, 2 from
        // mboundView2 calls openRunningTips, 3 from mboundView3 calls openMyResults, and 4 from
        // mboundView4 calls openFollowedTips. With no model bound, or with an unknown id, nothing
        // happens.
        com.nordania.topsportspickapp.mydashboard.MyDashboardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFollowedTipsters();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openRunningTips();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openMyResults();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFollowedTips();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
