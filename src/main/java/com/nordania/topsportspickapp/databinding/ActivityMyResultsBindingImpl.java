/*
 * Drives the results screen from a MyResultsViewModel. setViewModel registers for the model's
 * property changes in slot 0, and a change to showEmptyText, to showProgress or to all properties
 * sets its own dirty bit and asks for a rebind. executeBindings snapshots and clears the bits
 * under the lock, then reads and applies only the parts those bits touch: the list's adapter and
 * layout manager, the empty text's visibility and the progress bar's visibility. A null model
 * yields a null adapter and layout manager and hides both the empty text and the progress bar.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;

/**
 * Binds a MyResultsViewModel to the results list, its empty text and progress bar. Dirty bits: 0x1
 * is the view model or all properties, 0x2 is fieldId 33, 0x4 is fieldId 3, and 0x8 is a full
 * rebind.
 */
public class ActivityMyResultsBindingImpl extends ActivityMyResultsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the date picker is found by id, at slot 4; slots 0 to 3 are the root, the list, the
        // empty text and the progress bar, so mapBindings needs 5 slots.
        sViewsWithIds.put(R.id.my_results_open_date_picker, 4);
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

    public ActivityMyResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setViewModel uses as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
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
                // 0x8 is the full-rebind bit; every mask in executeBindings includes it, so the
                // next pass applies all values.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.nordania.topsportspickapp.myresults.MyResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.myresults.MyResultsViewModel ViewModel) {
        // Moves the change listener from the previous model to this one before the field is
        // replaced; a null model only drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable itself changed, then asks
        // for executeBindings to run.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.myresults.MyResultsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.myresults.MyResultsViewModel ViewModel, int fieldId) {
        // Returns true only for the ids this layout reads; any other property change of the model
        // leaves the flags untouched.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordania.topsportspickapp.myresults.MyResultsAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        boolean viewModelShowEmptyText = false;
        int viewModelShowEmptyTextViewVISIBLEViewGONE = 0;
        boolean viewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        com.nordania.topsportspickapp.myresults.MyResultsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0x9 is the model bit or the full bit. The adapter and layout manager are read
            // only when the model is replaced, on a whole-model change or on a full rebind, never
            // on showEmptyText or showProgress alone.
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
            }
            // Mask 0xb adds the showEmptyText bit 0x2 to 0x9.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmptyText
                    viewModelShowEmptyText = viewModel.isShowEmptyText();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelShowEmptyText) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.showEmptyText ? View.VISIBLE : View.GONE
                viewModelShowEmptyTextViewVISIBLEViewGONE = ((viewModelShowEmptyText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: only showProgress changed, so dirtyFlags is 0x4; 0x4 & 0x9 and 0x4 & 0xb
            // are 0 while 0x4 & 0xd is 4, so only the progress bar is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.isShowProgress();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowProgress) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.showProgress ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Applied after all reads and under the same masks, so a view is touched only if its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            // Null when the model is null, which clears the list's adapter.
            this.mboundView1.setAdapter(viewModelAdapter);
            this.mboundView1.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // GONE rather than INVISIBLE, so a hidden view takes no layout space.
            this.mboundView2.setVisibility(viewModelShowEmptyTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
