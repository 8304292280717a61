/*
 * Connects the login form to a LoginViewModel in both directions. executeBindings copies email,
 * password, the sign-up spannable with its movement method, and the showProgress flag into the
 * views, guided by the bits that setViewModel and onChangeViewModel set in mDirtyFlags. In the
 * other direction, two text watchers push each edit of the email and password fields back through
 * setEmail and setPassword. Three click listeners go through _internalCallbackOnClick, which picks
 * loginUser, showForgotPasswordDialog or openWebVersion by source id. The watchers and listeners
 * are attached only on a full rebind, which the constructor requests through invalidateAll.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.nordania.topsportspickapp.BR;

/**
 * Binds a LoginViewModel to the login form: two two-way fields, the sign-up link, three buttons
 * and the progress bar. Dirty bits: 0x1 is the view model or all properties, 0x2 is fieldId 3, and
 * 0x4 is a full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings gets no included layouts and no id-to-index map, and all eight views
     * come from the mapped array alone.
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
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the mapped array; indexes 0 to 7 are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 must match the cases in _internalCallbackOnClick: 1 goes to
        // mboundView3, 2 to mboundView4 and 3 to mboundView6.
        mCallback2 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 3);
        // Called only after the callbacks exist, because the full-rebind pass it requests hands
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the text watchers and click listeners, so this
                // reset is what installs them. It also passes the 0x5 and 0x7 masks, so every
                // bound value is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including the all-ones start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.login.LoginViewModel ViewModel) {
        // Moves observable slot 0 to the new model so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.login.LoginViewModel ViewModel, int fieldId) {
        // Only all-property and showProgress notifications count. A model that announces just an
        // email or password change gets false, so the EditTexts are rewritten only for BR._all or
        // a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showProgress) {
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
        // The bits are copied and cleared under the lock, so a change during the pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPassword = null;
        android.text.SpannableString viewModelSignUpSpannable = null;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        boolean viewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        com.nordania.topsportspickapp.login.LoginViewModel viewModel = mViewModel;

        // Example: a showProgress notification leaves bits 0x2. The 0x5 block is skipped and
        // email, password, spannable and movement method stay as null locals; they are not
        // written, because the matching 0x5 check below also fails.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                    // read viewModel.signUpSpannable
                    viewModelSignUpSpannable = viewModel.getSignUpSpannable();
                    // read viewModel.movementMethod
                    viewModelMovementMethod = viewModel.getMovementMethod();
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.isShowProgress();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowProgress) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.showProgress ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs for a new model or a full rebind; with a null model both EditTexts and the sign-up
        // view are given null values.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPassword);
            // The spannable and the movement method both go to the same TextView, mboundView5,
            // through GeneralBindingAdapters.
            com.nordania.topsportspickapp.utils.GeneralBindingAdapters.setSpannableStringToTextView(this.mboundView5, viewModelSignUpSpannable);
            com.nordania.topsportspickapp.utils.GeneralBindingAdapters.setMovementMethod(this.mboundView5, viewModelMovementMethod);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE when showProgress is false or there is no model.
            this.mboundView7.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        // Full rebind only. The watchers and listeners read mViewModel when they fire, so
        // replacing the model needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-text-changed slot is filled: emailAttrChanged copies each edit of
            // mboundView1 into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.nordania.topsportspickapp.login.LoginViewModel viewModel = mViewModel;
        // Each case checks for a model first, so a click before any view model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::loginUser
                    viewModel.loginUser();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::showForgotPasswordDialog
                    viewModel.showForgotPasswordDialog();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::openWebVersion
                    viewModel.openWebVersion();
                }
                break;
            }
        }
    }
    // Inverse binding listeners
    private InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView1 and passes the current text as a String to
        // setEmail; with no model set the text stays only in the EditText.
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.nordania.topsportspickapp.login.LoginViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setEmail(callbackArg0);
            }
        }
    };
    /**
     * Same pattern for the password field: each edit of mboundView2 goes to setPassword, and
     * nothing happens without a model.
     */
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.nordania.topsportspickapp.login.LoginViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setPassword(callbackArg0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
