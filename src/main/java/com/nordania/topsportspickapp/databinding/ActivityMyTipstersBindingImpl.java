/*
 * Binds the my-tipsters screen: it observes a MyTipsterViewModel and copies the search text, the
 * list adapter and layout manager, and the cancel and progress visibility into views. Each change
 * sets a bit in mDirtyFlags (0x1 model replaced or all properties, 0x2 showCancel, 0x4 searchText,
 * 0x8 showProgress, 0x10 full refresh), and executeBindings then updates only the views whose mask
 * overlaps those bits. The edit field is two-way: typing reaches setSearchText through an inverse
 * listener, and clicks on it and on the cancel text go through _internalCallbackOnClick to
 * searchClicked and cancelSearch.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.nordania.topsportspickapp.BR;

public class ActivityMyTipstersBindingImpl extends ActivityMyTipstersBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings is given no included layouts and no id-only views.
     */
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
    private final android.widget.EditText mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Click handlers for the edit field (mCallback27, source id 2) and the cancel text
     * (mCallback26, source id 1); the id selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings collects five views, in index order: 0 root, 1 cancel text, 2 edit field, 3
     * list, 4 progress bar, matching the casts below.
     */
    public ActivityMyTipstersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyTipstersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which setViewModel fills
        // with the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.myTipstersCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        // Construction ends by scheduling a full first pass, so the listeners are installed and
        // the views take their first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask in
                // executeBindings contains it (for example 0x10 & 0x13 = 0x10), so every view is
                // refreshed and the listeners are set.
                mDirtyFlags = 0x10L;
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
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.mytipsters.MyTipsterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.mytipsters.MyTipsterViewModel ViewModel) {
        // Registers the model as observable slot 0 before storing it, so its property
        // notifications reach onFieldChange; passing null drops the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 overlaps every view mask (0x13, 0x19, 0x11, 0x15), so a new or null model
            // refreshes all bound values on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.mytipsters.MyTipsterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.mytipsters.MyTipsterViewModel ViewModel, int fieldId) {
        // Maps each property id to its own bit and returns true so the base class schedules a
        // rebind; ids this layout does not use return false. BR._all sets 0x1, so every view that
        // reads the model is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showCancel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.searchText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while the views are
        // updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowCancel = false;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        com.nordania.topsportspickapp.mytipsters.MyTipsterViewModel viewModel = mViewModel;
        boolean viewModelShowProgress = false;
        java.lang.String viewModelSearchText = null;
        int viewModelShowCancelViewGONEViewVISIBLE = 0;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        com.nordania.topsportspickapp.mytipsters.MyTipsterAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 means model, showCancel or full refresh. A null model reads as false, which
            // gives GONE for the cancel text; true gives VISIBLE.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel != null ? viewModel.showCancel : false
                    viewModelShowCancel = ((viewModel) != null) && (viewModel.isShowCancel());
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelShowCancel) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.showCancel ? View.VISIBLE : View.GONE
                    viewModelShowCancelViewGONEViewVISIBLE = (viewModelShowCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x19 means model, showProgress or full refresh; the progress bar is VISIBLE only
            // while showProgress is true and GONE otherwise.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.showProgress : false
                    viewModelShowProgress = ((viewModel) != null) && (viewModel.isShowProgress());
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowProgress) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.showProgress ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVISIBLEViewGONE = (viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
                // Adapter and layout manager depend only on the model itself (0x11); a null model
                // leaves both null.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
                }
                // 0x15 means model, searchText or full refresh; a null model leaves the text null.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                }
        }
        // Listeners are installed only on a full refresh (0x10), so replacing the model keeps
        // them; they read mViewModel when an event fires.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback27);
            // The last argument is the inverse listener that writes the edited text back into the
            // model; the before-change, on-change and after-change hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.myTipstersCancel.setOnClickListener(mCallback26);
        }
        // setText skips the write when the content is unchanged, so text pushed back through the
        // inverse listener does not reset the field.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchText);
        }
        // Example: after a showProgress change only 0x8 is set; 0x8 & 0x11 = 0 leaves the list
        // alone, while 0x8 & 0x19 updates the progress bar.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView3.setAdapter(viewModelAdapter);
            this.mboundView3.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.myTipstersCancel.setVisibility(viewModelShowCancelViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.nordania.topsportspickapp.mytipsters.MyTipsterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // An unknown source id does nothing, and a null model makes either click a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.searchClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelSearch();
                }
                break;
            }
        }
    }
    /**
     * Runs on each text change of the edit field through the watcher set in executeBindings; it
     * passes the current text to setSearchText when a model is bound, and otherwise the edit is
     * not stored.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText
            //         is viewModel.setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setSearchText((java.lang.String) callbackArg_0)
            com.nordania.topsportspickapp.mytipsters.MyTipsterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSearchText(((java.lang.String) callbackArg0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
