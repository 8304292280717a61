/*
 * Binds a followed-tip row to a FollowedTipItemViewModel: a "home - away" match line, event time,
 * betting type, tipster name, price, and a buy label whose text and visibility come from the tip
 * and the model. mDirtyFlags uses 0x1 for a new model or whole-object notice, 0x2 for a BR.tip
 * notice and 0x4 for a full pass from invalidateAll. Two listeners are attached on the full pass:
 * a tap on the tipster name calls openTipster, and a tap on the buy label calls buyTip with the
 * root view's context.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordania.topsportspickapp.BR;

public class ItemFollowedTipBindingImpl extends ItemFollowedTipBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemFollowedTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout and six TextViews at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFollowedTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId, which _internalCallbackOnClick uses to tell the
        // tipster name from the buy label.
        mCallback2 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 and 0x5 masks as well, so a full pass rereads every value
                // before attaching both listeners.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.nordania.topsportspickapp.followedtips.FollowedTipItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.followedtips.FollowedTipItemViewModel ViewModel) {
        // Moves the change listener to the new model in slot 0, then marks 0x1 so the next pass
        // rereads everything.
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
                return onChangeViewModel((com.nordania.topsportspickapp.followedtips.FollowedTipItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.followedtips.FollowedTipItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tip) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a notice arriving mid-pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordania.topsportspickapp.followedtips.FollowedTipItemViewModel viewModel = mViewModel;
        com.nordania.topsportspickapp.datakit.rest.response.Tip viewModelTip = null;
        java.lang.String viewModelTipHomeTeam = null;
        java.lang.String viewModelTipAwayTeam = null;
        java.lang.String viewModelTipHomeTeamJavaLangStringViewModelTipAwayTeam = null;
        java.lang.String viewModelTipEventTime = null;
        java.lang.String viewModelTipBettingType = null;
        boolean viewModelTipPurchased = false;
        boolean viewModelTipAddedToCart = false;
        java.lang.String viewModelTipBuyText = null;
        java.lang.String viewModelPrice = null;
        boolean viewModelShowBuyButton = false;
        int viewModelShowBuyButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTipTipsterName = null;

        // Every tip value, the match line and the buy text are recomputed on any of the three
        // bits.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelTip = viewModel.getTip();
            }
            if (viewModelTip != null) {
                viewModelTipHomeTeam = viewModelTip.getHomeTeam();
                viewModelTipAwayTeam = viewModelTip.getAwayTeam();
                viewModelTipEventTime = viewModelTip.getEventTime();
                viewModelTipBettingType = viewModelTip.getBettingType();
                viewModelTipPurchased = viewModelTip.isPurchased();
                viewModelTipAddedToCart = viewModelTip.isAddedToCart();
                viewModelTipTipsterName = viewModelTip.getTipsterName();
            }
            // Example: home A and away B give "A - B"; with no tip both sides are null and string
            // concatenation writes each as the text null.
            viewModelTipHomeTeamJavaLangStringViewModelTipAwayTeam = ((viewModelTipHomeTeam) + (" - ")) + (viewModelTipAwayTeam);
            // Purchased wins over in-cart: purchased true gives Purchased whatever the cart state,
            // purchased false with added-to-cart true gives In cart, and neither, including no
            // tip, gives Buy.
            viewModelTipBuyText = ((viewModelTipPurchased) ? ("Purchased") : (((viewModelTipAddedToCart) ? ("In cart") : ("Buy"))));
            // Example: a tip-only notice leaves flags 0x2, and 0x2 & 0x5 is 0, so price and
            // showBuyButton are not reread.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPrice();
                    viewModelShowBuyButton = viewModel.isShowBuyButton();
                }
                // A missing model leaves showBuyButton false, so the buy label is GONE.
                viewModelShowBuyButtonViewVISIBLEViewGONE = ((viewModelShowBuyButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTipHomeTeamJavaLangStringViewModelTipAwayTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTipEventTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTipBettingType);
            // The label text is rewritten on any bit, while its visibility below changes only with
            // 0x1 or 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTipBuyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTipTipsterName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPrice);
            this.mboundView6.setVisibility(viewModelShowBuyButtonViewVISIBLEViewGONE);
        }
        // The listeners do not depend on the model, so they are attached once, on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.nordania.topsportspickapp.followedtips.FollowedTipItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // Each case matches a listener id from the constructor; an unknown id does nothing, as
        // does a tap with no model.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openTipster();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The context comes from the root view, so the model gets the context this row
                    // was inflated with.
                    viewModel.buyTip(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
