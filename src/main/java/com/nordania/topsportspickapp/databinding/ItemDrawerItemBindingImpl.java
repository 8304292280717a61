/*
 * Keeps a drawer row's LinearLayout, ImageView and TextView in step with a DrawerItemViewModel.
 * setViewModel and whole-object change notices set bit 0x1 of mDirtyFlags, while invalidateAll
 * sets 0x2. requestRebind later runs executeBindings, which takes and clears the flags under the
 * lock and writes selection, icon, icon visibility and title in one pass. The click listener is
 * attached only on a 0x2 pass, and a tap goes through _internalCallbackOnClick to the model's
 * navigateToFragment with the root view's context.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordania.topsportspickapp.BR;

public class ItemDrawerItemBindingImpl extends ItemDrawerItemBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemDrawerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots from the tagged views under root; with both lookup
        // tables null, no included layouts or id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrawerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0, the view model, is the only one
        // registered, in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings find this view; setRootTag below then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        // Must come last: it schedules the first full pass, so the views get default values and
        // the listener even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x2 already selects every block: 0x2 & 0x3 is
                // nonzero, so the data views are rewritten too.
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
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.main.DrawerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.main.DrawerItemViewModel ViewModel) {
        // Moves the change listener from any previous model to the new one in slot 0, so its
        // notices reach onFieldChange; a null model just unregisters.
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
                return onChangeViewModel((com.nordania.topsportspickapp.main.DrawerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.main.DrawerItemViewModel ViewModel, int fieldId) {
        // Only BR._all marks the row dirty; a notice for a single property id returns false and
        // causes no rebind.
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
            // Reading and clearing together under the lock means a change that lands during the
            // view updates sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordania.topsportspickapp.main.DrawerItemViewModel viewModel = mViewModel;
        com.nordania.topsportspickapp.main.models.DrawerItem viewModelDrawerItem = null;
        boolean viewModelDrawerItemSelected = false;
        int viewModelDrawerItemImageRes = 0;
        java.lang.String viewModelDrawerItemTitle = null;
        boolean viewModelEmptyItem = false;
        int viewModelEmptyItemViewGONEViewVISIBLE = 0;

        // Example: right after setViewModel the flags are 0x1, so 0x1 & 0x3 = 1 runs this block
        // while the 0x2 listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model or drawer item the defaults stay: not selected, image resource 0,
            // null title, and the icon VISIBLE.
            if (viewModel != null) {
                viewModelDrawerItem = viewModel.getDrawerItem();
            }
            if (viewModelDrawerItem != null) {
                viewModelDrawerItemSelected = viewModelDrawerItem.isSelected();
                viewModelDrawerItemImageRes = viewModelDrawerItem.getImageRes();
                viewModelDrawerItemTitle = viewModelDrawerItem.getTitle();
            }
            if (viewModel != null) {
                viewModelEmptyItem = viewModel.isEmptyItem();
            }
            // GONE rather than INVISIBLE, so an empty item's icon also gives up its space.
            viewModelEmptyItemViewGONEViewVISIBLE = ((viewModelEmptyItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.nordania.topsportspickapp.utils.GeneralBindingAdapters.setViewSelected(this.mboundView0, viewModelDrawerItemSelected);
            com.nordania.topsportspickapp.utils.GeneralBindingAdapters.setImageResource(this.mboundView1, viewModelDrawerItemImageRes);
            this.mboundView1.setVisibility(viewModelEmptyItemViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDrawerItemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.nordania.topsportspickapp.main.DrawerItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // The model was copied to a local first, so a later setViewModel cannot swap it between
        // the check and the call; a tap with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateToFragment(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
