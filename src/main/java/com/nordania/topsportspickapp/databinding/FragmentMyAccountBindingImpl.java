/*
 * Binds a MyAccountViewModel to an account screen of eleven views: three text views for the name,
 * the email from the user performance and the credit, a progress bar, and six clickable text
 * views. Model notifications arrive in onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under a lock, then reads only the getters and
 * writes only the views whose masks match. Bit 0x1 means the model was replaced or changed as a
 * whole, 0x2 to 0x10 mean single properties, and 0x20 means full invalidation, which also attaches
 * the click listeners. Taps go through numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which calls the matching model action.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordania.topsportspickapp.BR;

/**
 * Acts as the Listener for its six click wrappers, so a tap on any of them comes back into
 * _internalCallbackOnClick carrying that wrapper's id.
 */
public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is tracked by id alone; all eleven views are reached through the
     * bindings array.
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
    /**
     * Progress bar at index 10; of all the views, its visibility is the only one this binding
     * changes.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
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
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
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
     * mapBindings walks the root and puts each tagged view at its index in an array of 11, so
     * mboundView0 to mboundView10 line up with indexes 0 to 10; the count must be at least the
     * highest index plus one.
     */
    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, which uses local id 0
        // in setViewModel and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag after capture removes the marker mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        // The ids 1 to 6 given to the wrappers are the sourceId values that
        // _internalCallbackOnClick switches on; changing one without its case sends the tap to
        // another action or to none.
        mCallback2 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 6);
        // Runs last so that the first binding pass finds every callback field already set; that
        // pass writes all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x20 lies inside every view
                // mask (0x23, 0x25, 0x29, 0x31) as well as the listener check.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings; the field starts as all ones, so this also
     * reports pending work before the first invalidation.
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
     * Accepts only BR.viewModel and returns false for any other id without touching state; a value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.myaccount.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.myaccount.MyAccountViewModel ViewModel) {
        // Moves the change observer to the new model under local id 0, so notifications from the
        // old model stop reaching onFieldChange; a null model leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in all four data masks, so a new model refreshes the name, email,
            // credit and progress bar, but not the listeners, which need 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local id 0 is the only observed field; any other id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.myaccount.MyAccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified property to one bit: _all to 0x1, userPerformance to 0x2, name to 0x4,
     * credit to 0x8 and showProgress to 0x10. Returning true asks the base class to schedule a
     * rebind; a property id not listed returns false and the views stay as they are.
     */
    private boolean onChangeViewModel(com.nordania.topsportspickapp.myaccount.MyAccountViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userPerformance) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.credit) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a notification that arrives
        // while views are being written sets fresh bits for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordania.topsportspickapp.myaccount.MyAccountViewModel viewModel = mViewModel;
        com.nordania.topsportspickapp.datakit.rest.response.UserPerformance viewModelUserPerformance = null;
        java.lang.String viewModelUserPerformanceEmail = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelCredit = null;
        boolean viewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;

        // Each mask is the property bit plus 0x1 and 0x20. Example: a name notification sets 0x4;
        // 0x4 & 0x25 is non-zero, so getName is read and mboundView1 is updated, while 0x23, 0x29
        // and 0x31 all miss and the other views keep their values.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    viewModelUserPerformance = viewModel.getUserPerformance();
                }
                // A null model or a null UserPerformance leaves the email null, and that null is
                // what gets written to mboundView2.
                if (viewModelUserPerformance != null) {
                    viewModelUserPerformanceEmail = viewModelUserPerformance.getEmail();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelCredit = viewModel.getCredit();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.isShowProgress();
                }
                // Example: showProgress false, or no model at all, gives GONE, so the progress bar
                // takes no space in the layout.
                viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserPerformanceEmail);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCredit);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView10.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        // Listeners are attached only on the 0x20 pass. The wrappers are final and each click
        // reads mViewModel when it happens, so a model set through setViewModel needs no
        // reattaching.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time, so taps go to whichever model is bound now, and with none
        // bound the tap is ignored. Ids come from views 1 mboundView4 to openEditAccount, 2
        // mboundView5 to openRunningTips, 3 mboundView6 to openTopUpCredit, 4 mboundView7 to
        // openOrderHistory, 5 mboundView8 to openChangePassword, and 6 mboundView9 to logOut; any
        // other id does nothing.
        com.nordania.topsportspickapp.myaccount.MyAccountViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openEditAccount();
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
                    viewModel.openTopUpCredit();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openOrderHistory();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openChangePassword();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.logOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
