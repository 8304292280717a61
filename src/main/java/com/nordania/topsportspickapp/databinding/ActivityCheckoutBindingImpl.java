/*
 * Keeps the checkout screen and a CheckoutViewModel in step. Property changes from the model
 * arrive through onFieldChange, set bits in mDirtyFlags under the binding's lock and request a
 * rebind. executeBindings then takes and clears those bits, reads only the getters the set bits
 * cover and pushes the values into the views. Clicks on six views go through one shared callback,
 * which looks up the current model and calls the matching action, and edits to the promo code
 * field flow back through an inverse listener into setPromoCode.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.nordania.topsportspickapp.BR;

/**
 * Binds a CheckoutViewModel to the checkout screen: the amounts, the promo code, the three payment
 * options, the buttons and the progress bar. Dirty bits: 0x1 is the view model or all properties,
 * 0x2 is fieldId 24, 0x4 is fieldId 22, 0x8 is fieldId 31, 0x10 is fieldId 32, 0x20 is fieldId 25,
 * 0x40 is fieldId 20, 0x80 is fieldId 1, 0x100 is fieldId 3, and 0x200 is a full rebind.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings looks for no included layouts and no extra views by id, only views
     * that carry binding tags.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 5 show the order text, subtotal, coupon value, handling fees and total; all but
     * the order text have their own dirty bit.
     */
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
    /**
     * Two-way: the model's promo code is written in, and typing goes back through
     * promoCodeAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Slots 8 to 10 are the credits, PayPal and Skrill options; each is marked selected from its
     * own flag and calls its own select action when tapped, and slot 8 also shows the credits
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the your-credits text, which is refreshed only when the view model as a whole changes.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slots 12 and 13 carry only click listeners, for adding credits and for checkout.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Visible only while the model's showProgress is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All six callbacks use this binding as their listener; the number each is built with becomes
     * the sourceId switched on in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated tree and fills an array of 15 slots, one per tagged view,
     * indexed as the casts below expect.
     */
    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, here only the view model at local field 0; slot
        // 7 becomes the inherited checkoutApplyPromo view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            );
        // The tags served only to find the views in mapBindings and are cleared once each view is
        // captured.
        this.checkoutApplyPromo.setTag(null);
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
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 6);
        // The first pass is a full rebind, which also attaches the text watcher and the click
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200 alone, which every mask in executeBindings contains, so
     * the next pass reads and writes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones value the field starts with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
     * variable of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.checkout.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as observed object 0 so its property changes reach onFieldChange; a
     * model set earlier is no longer observed, and null simply drops it. Bit 0x1 then refreshes
     * every value on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.checkout.CheckoutViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view model, is observed, so every other id returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.checkout.CheckoutViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind; a property this layout does not
     * use returns false and is ignored.
     */
    private boolean onChangeViewModel(com.nordania.topsportspickapp.checkout.CheckoutViewModel ViewModel, int fieldId) {
        // BR._all, reported when the model says all its properties changed, uses the same bit as a
        // newly set model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subtotalCost) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.couponCodeValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.handlingFees) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.totalCost) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.creditsSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.paypalSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.skrillSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock first, so a change reported while the
     * views are being written sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderText = null;
        java.lang.String viewModelPromoCode = null;
        java.lang.String viewModelCreditsText = null;
        java.lang.String viewModelYourCreditsText = null;
        java.lang.String viewModelSubtotalCost = null;
        java.lang.String viewModelCouponCodeValue = null;
        java.lang.String viewModelHandlingFees = null;
        java.lang.String viewModelTotalCost = null;
        boolean viewModelCreditsSelected = false;
        boolean viewModelPaypalSelected = false;
        boolean viewModelSkrillSelected = false;
        boolean viewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        com.nordania.topsportspickapp.checkout.CheckoutViewModel viewModel = mViewModel;

        // 0x3ff covers every bit; with none set, the pass reads nothing and the writes below are
        // skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Order text, promo code, credits text and your-credits text have no bit of their own,
            // so they are reread only for a new model, an all-properties notice or a full rebind.
            if ((dirtyFlags & 0x201L) != 0) {

                // A null model leaves the defaults of null text and false flags, so the texts are
                // cleared, the options unselected and the progress bar GONE.
                if (viewModel != null) {
                    // read viewModel.orderText
                    viewModelOrderText = viewModel.getOrderText();
                    // read viewModel.promoCode
                    viewModelPromoCode = viewModel.getPromoCode();
                    // read viewModel.creditsText
                    viewModelCreditsText = viewModel.getCreditsText();
                    // read viewModel.yourCreditsText
                    viewModelYourCreditsText = viewModel.getYourCreditsText();
                }
            }
            // Each mask below is its own bit plus 0x1 and 0x200. Example: a subtotalCost notice
            // sets 0x2 alone; 0x201 & 0x2 is 0, so the four texts above are skipped, while 0x203 &
            // 0x2 is nonzero, so only the subtotal is read and mboundView2 rewritten.
            if ((dirtyFlags & 0x203L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtotalCost
                    viewModelSubtotalCost = viewModel.getSubtotalCost();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponCodeValue
                    viewModelCouponCodeValue = viewModel.getCouponCodeValue();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                if (viewModel != null) {
                    // read viewModel.handlingFees
                    viewModelHandlingFees = viewModel.getHandlingFees();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalCost
                    viewModelTotalCost = viewModel.getTotalCost();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (viewModel != null) {
                    // read viewModel.creditsSelected
                    viewModelCreditsSelected = viewModel.isCreditsSelected();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paypalSelected
                    viewModelPaypalSelected = viewModel.isPaypalSelected();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    // read viewModel.skrillSelected
                    viewModelSkrillSelected = viewModel.isSkrillSelected();
                }
            }
            // showProgress maps to VISIBLE when true and to GONE otherwise, so the hidden bar
            // takes no space.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.isShowProgress();
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelShowProgress) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.showProgress ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // just read.
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderText);
            // setText skips a view whose text already matches, so rewriting the user's own input
            // does not disturb the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPromoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCreditsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelYourCreditsText);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtotalCost);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCouponCodeValue);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHandlingFees);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTotalCost);
        }
        // setViewSelected marks the chosen payment option; this binding writes the three flags
        // independently of each other.
        if ((dirtyFlags & 0x221L) != 0) {

            com.nordania.topsportspickapp.utils.GeneralBindingAdapters.setViewSelected(this.mboundView8, viewModelCreditsSelected);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.nordania.topsportspickapp.utils.GeneralBindingAdapters.setViewSelected(this.mboundView9, viewModelPaypalSelected);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.nordania.topsportspickapp.utils.GeneralBindingAdapters.setViewSelected(this.mboundView10, viewModelSkrillSelected);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView14.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit attaches the watcher and the listeners. A later model needs no
        // reattaching, because they read mViewModel when they fire.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, promoCodeAttrChanged);
            this.checkoutApplyPromo.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView12.setOnClickListener(mCallback5);
            this.mboundView13.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.nordania.topsportspickapp.checkout.CheckoutViewModel viewModel = mViewModel;
        // 1 applies the promo code, 2 to 4 select credits, PayPal or Skrill, 5 adds credits using
        // the root view's context, and 6 checks out; with no model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::applyPromoCode
                    viewModel.applyPromoCode();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::selectCredits
                    viewModel.selectCredits();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::selectPaypal
                    viewModel.selectPaypal();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::selectSkrill
                    viewModel.selectSkrill();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::addCredits
                    viewModel.addCredits(getRoot().getContext());
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::checkout
                    viewModel.checkout();
                }
                break;
            }
        }
    }
    // Inverse binding listeners
    private InverseBindingListener promoCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String and stores it in the model, the
            // reverse of the setText on mboundView6; nothing is stored while no model is set.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            com.nordania.topsportspickapp.checkout.CheckoutViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setPromoCode(callbackArg0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
