/*
 * Keeps the tipster profile screen in step with its TipsterDetailViewModel and routes three
 * clickable views back to it. The constructor captures nine views and three click listeners
 * numbered 1 to 3, then calls invalidateAll; setViewModel and onChangeViewModel record changes as
 * bits in mDirtyFlags and request a rebind, and executeBindings reads and clears those bits and
 * updates only the views they cover. Four text views show the tipster's name, total tips, hit rate
 * and total profit, a fifth shows the following text, and the ProgressBar follows showProgress.
 * Clicks land in _internalCallbackOnClick, which acts on whatever view model is set at that
 * moment.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordania.topsportspickapp.BR;

/**
 * Binds a TipsterDetailViewModel to the tipster profile: stats, the follow button, two navigation
 * buttons and the progress bar. Dirty bits: 0x1 is the view model or all properties, 0x2 is
 * fieldId 16, 0x4 is fieldId 3, and 0x8 is a full rebind.
 */
public class ActivityTipsterDetailsBindingImpl extends ActivityTipsterDetailsBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ProgressBar mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityTipsterDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine entries, one per bound view, which the private constructor
        // casts in order; index 8 is the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTipsterDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the view model.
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting flags with 0x8, the only bit that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask in executeBindings, so a full rebind refreshes all views
                // and re-attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known to this layout; other ids return false and the value is dropped.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.tipsterdetails.TipsterDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.tipsterdetails.TipsterDetailViewModel ViewModel) {
        // Switches observable slot 0 to the new view model, so a replaced one stops reporting to
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so the listeners are not re-attached; they need not be, because
            // each click reads mViewModel when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one in use; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.tipsterdetails.TipsterDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.tipsterdetails.TipsterDetailViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1 and refreshes everything bound to the view model; followingText and
        // showProgress set their own bits, and other property ids return false. The tipster has no
        // bit of its own, so its four texts change only on _all, a new view model or a full
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.followingText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change reported during the pass sets new bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordania.topsportspickapp.datakit.rest.response.Tipster viewModelTipster = null;
        java.lang.String viewModelTipsterName = null;
        java.lang.String viewModelTipsterFormattedTotalTips = null;
        java.lang.String viewModelTipsterFormattedHitrate = null;
        java.lang.String viewModelTipsterFormattedTotalProfit = null;
        java.lang.String viewModelFollowingText = null;
        boolean viewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        // Copied once so every read in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        com.nordania.topsportspickapp.tipsterdetails.TipsterDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0x9 covers only the view-model and full-rebind bits. Example: a followingText
            // change sets 0x2; 0x2 & 0x9, 0x2 & 0xd and 0x2 & 0x8 are all 0 while 0x2 & 0xb is
            // 0x2, so only mboundView5's text is rewritten.
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipster
                    viewModelTipster = viewModel.getTipster();
                }
                // If the view model or its tipster is null, all four strings stay null and the
                // four text views receive null.
                if (viewModelTipster != null) {
                    // read viewModel.tipster.name
                    viewModelTipsterName = viewModelTipster.getName();
                    // read viewModel.tipster.formattedTotalTips
                    viewModelTipsterFormattedTotalTips = viewModelTipster.getFormattedTotalTips();
                    // read viewModel.tipster.formattedHitrate
                    viewModelTipsterFormattedHitrate = viewModelTipster.getFormattedHitrate();
                    // read viewModel.tipster.formattedTotalProfit
                    viewModelTipsterFormattedTotalProfit = viewModelTipster.getFormattedTotalProfit();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                // A null view model leaves the following text null.
                if (viewModel != null) {
                    // read viewModel.followingText
                    viewModelFollowingText = viewModel.getFollowingText();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // A null view model leaves showProgress false, which hides the ProgressBar.
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.isShowProgress();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowProgress) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.showProgress ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write is guarded by the same mask as its read, so no view is set from a local that
        // was skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTipsterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTipsterFormattedTotalTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTipsterFormattedHitrate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTipsterFormattedTotalProfit);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // mboundView5 shows the following text and also receives the first click listener, so
            // one view both displays the follow state and toggles it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFollowingText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView8.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        // The listeners are final fields that never change, so attaching them only on a full
        // rebind is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.nordania.topsportspickapp.tipsterdetails.TipsterDetailViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // The view model is read once into a local and checked for null, so a click while
                // no view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::toggleFollow
                    viewModel.toggleFollow();
                }
                break;
            }
            // Source id 2 comes from mboundView6 and id 3 from mboundView7, following the
            // listeners attached in executeBindings.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::openActiveTips
                    viewModel.openActiveTips();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::openTrackRecords
                    viewModel.openTrackRecords();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
