/*
 * Binds the order-history screen: it observes an OrderHistoryViewModel and copies its adapter and
 * layout manager into the list, and its showEmptyText and showProgress flags into the visibility
 * of a text view and a progress bar. Property notifications set bits in mDirtyFlags (0x1 model or
 * all properties, 0x2 showEmptyText, 0x4 showProgress, 0x8 full refresh). executeBindings then
 * updates only the views whose mask overlaps those bits. It installs no listeners.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordania.topsportspickapp.BR;

public class ActivityOrderHistoryBindingImpl extends ActivityOrderHistoryBinding {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public ActivityOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings collects four views: 0 root, 1 list, 2 empty-state text, 3 progress bar; one
     * observable slot is reserved for the model.
     */
    private ActivityOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every view mask (0x9, 0xb, 0xd), so a full refresh updates all
                // three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a model notification, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller can tell it was ignored.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.orderhistory.OrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.orderhistory.OrderHistoryViewModel ViewModel) {
        // Registering the model in slot 0 sends its property notifications to onFieldChange; a
        // null model removes the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 overlaps every view mask, so replacing the model re-reads all of its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.orderhistory.OrderHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.orderhistory.OrderHistoryViewModel ViewModel, int fieldId) {
        // Each known property id sets its own bit and returns true to ask for a rebind; other ids
        // return false and leave the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showEmptyText) {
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
        // Copy and clear under the lock, so a notification that arrives mid-update marks fresh
        // bits and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordania.topsportspickapp.orderhistory.OrderHistoryViewModel viewModel = mViewModel;
        boolean viewModelShowProgress = false;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        com.nordania.topsportspickapp.orderhistory.OrderHistoryAdapter viewModelAdapter = null;
        int viewModelShowEmptyTextViewGONEViewVISIBLE = 0;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        boolean viewModelShowEmptyText = false;

        // 0xf covers all four input bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means model, showProgress or full refresh; a null model reads as false, so the
            // bar is GONE.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.showProgress : false
                    viewModelShowProgress = ((viewModel) != null) && (viewModel.isShowProgress());
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowProgress) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.showProgress ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVISIBLEViewGONE = (viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
                // The list source depends only on the model itself (0x9); a null model leaves the
                // adapter and layout manager null.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
                }
            // 0xb means model, showEmptyText or full refresh; true maps to VISIBLE, and false or a
            // null model to GONE.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel != null ? viewModel.showEmptyText : false
                    viewModelShowEmptyText = ((viewModel) != null) && (viewModel.isShowEmptyText());
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelShowEmptyText) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.showEmptyText ? View.VISIBLE : View.GONE
                    viewModelShowEmptyTextViewGONEViewVISIBLE = (viewModelShowEmptyText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Example: a showProgress notification sets only 0x4; 0x4 & 0x9 and 0x4 & 0xb are both 0,
        // so only the progress bar changes, through 0x4 & 0xd.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setAdapter(viewModelAdapter);
            this.mboundView1.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(viewModelShowEmptyTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
