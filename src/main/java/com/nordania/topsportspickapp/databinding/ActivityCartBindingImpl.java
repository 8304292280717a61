/*
 * Connects the cart screen's views to a CartViewModel through bits in mDirtyFlags. setViewModel,
 * invalidateAll and property notices from the view model each set a bit and ask for a rebind.
 * executeBindings then takes and clears the flags, reads only the model values those bits cover
 * and pushes them into the views. Clicks on three text views come back through
 * _internalCallbackOnClick as ids 1 to 3 and call checkOut, emptyCart or continueShopping. The
 * terms checkbox writes its state back through setTermsAccepted. Every read and write of
 * mDirtyFlags is wrapped in synchronized(this).
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;

public class ActivityCartBindingImpl extends ActivityCartBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views listed here have ids but no bound expressions. They go into slots 9 to
        // 11 of the bindings array, after the nine tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_bottom_bar, 9);
        sViewsWithIds.put(R.id.cart_terms, 10);
        sViewsWithIds.put(R.id.cart_total_label, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one watched observable: the view model at local field 0, which onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is cleared once the view is stored in a field, because the tag was
        // only needed to locate it.
        this.cartEmptyCart.setTag(null);
        this.cartTotalCost.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termsCheckBox = (android.widget.CheckBox) bindings[1];
        this.termsCheckBox.setTag(null);
        this.termsLabelText = (android.widget.TextView) bindings[2];
        this.termsLabelText.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[4];
        this.textView10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[6];
        this.textView11.setTag(null);
        this.viewCartItems = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.viewCartItems.setTag(null);
        this.viewCartProgress = (android.widget.ProgressBar) bindings[8];
        this.viewCartProgress.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 2);
        // Sets 0x8 so the first executeBindings attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The value 0x8 alone passes every mask (0x9, 0xb,
                // 0xd and 0xf), so a full pass follows.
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
        // Any variable id other than BR.viewModel returns false, telling the caller the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nordania.topsportspickapp.cart.CartViewModel ViewModel) {
        // Moves the change listener at local field 0 from the old model to the new one, so the new
        // model's notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 passes every mask, so all model-driven views are refreshed. It leaves out 0x8,
            // so listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is watched, so any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.cart.CartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.cart.CartViewModel ViewModel, int fieldId) {
        // BR._all is the catch-all notify for every property, so it is treated like replacing
        // the whole view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.totalCost) {
            // BR.totalCost sets 0x2, which only the totalCost block checks (mask 0xb).
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showProgress) {
            // BR.showProgress sets 0x4, which only the showProgress block checks (mask 0xd).
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notices for any other property, such as termsAccepted or adapter, return false and
        // change nothing. Those values are re-read only on BR._all or when a new model is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // stay in mDirtyFlags and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: progress GONE, empty
        // total, no adapter or layout manager, and the checkbox unchecked.
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTotalCost = null;
        com.nordania.topsportspickapp.cart.CartAdapter viewModelAdapter = null;
        android.text.SpannableString viewModelTermsLabel = null;
        boolean viewModelShowProgress = false;
        boolean viewModelTermsAccepted = false;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        com.nordania.topsportspickapp.cart.CartViewModel viewModel = mViewModel;

        // Masks: 0x9 means the view model was replaced or a full rebind is due. 0xb adds totalCost
        // and 0xd adds showProgress. 0xf means any of these.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: setViewModel sets 0x1, which passes 0x9, 0xd and 0xb, so all values are
            // read. A totalCost notice sets only 0x2, so only the 0xb block reads.
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.termsLabel
                    viewModelTermsLabel = viewModel.getTermsLabel();
                    // read viewModel.termsAccepted
                    viewModelTermsAccepted = viewModel.isTermsAccepted();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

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
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalCost
                    viewModelTotalCost = viewModel.getTotalCost();
                }
            }
        }
        // Only invalidateAll sets 0x8, so listeners are attached once. They read mViewModel when
        // clicked, so a later setViewModel is still followed.
        if ((0x8L & dirtyFlags) != 0) {

            this.cartEmptyCart.setOnClickListener(mCallback5);
            // No extra OnCheckedChangeListener is passed; termsCheckedListener carries each user
            // toggle back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, termsCheckedListener);
            this.textView10.setOnClickListener(mCallback2);
            this.textView11.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartTotalCost, viewModelTotalCost);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The library's setChecked only changes the box when the value differs, which stops
            // the inverse listener from setting the model again in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelTermsAccepted);
            com.nordania.topsportspickapp.utils.GeneralBindingAdapters.setSpannableStringToTextView(this.termsLabelText, viewModelTermsLabel);
            // The adapter and layout manager are set even when null, which clears the list when
            // the model is removed.
            this.viewCartItems.setAdapter(viewModelAdapter);
            this.viewCartItems.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.viewCartProgress.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.nordania.topsportspickapp.cart.CartViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel::checkOut
                    viewModel.checkOut();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel::emptyCart
                    viewModel.emptyCart();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel::continueShopping
                    viewModel.continueShopping();
                }
                break;
            }
        }
    }
    @NonNull
    private final android.widget.CheckBox termsCheckBox;
    @NonNull
    private final android.widget.TextView termsLabelText;
    @NonNull
    private final android.widget.TextView textView10;
    @NonNull
    private final android.widget.TextView textView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView viewCartItems;
    @NonNull
    private final android.widget.ProgressBar viewCartProgress;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Runs when the checkbox changes and copies isChecked into the model through setTermsAccepted.
     * The change is dropped if no model is set.
     */
    private androidx.databinding.InverseBindingListener termsCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAccepted
            //         is viewModel.setTermsAccepted((boolean) callbackArg_0)
            boolean termsCheckedListenerIsCheckedViewModelSetTermsAcceptedCallbackArg_0 = termsCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.nordania.topsportspickapp.cart.CartViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTermsAccepted(termsCheckedListenerIsCheckedViewModelSetTermsAcceptedCallbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
