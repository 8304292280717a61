/*
 * Keeps a RegisterViewModel and the sign-up form in sync in both directions. setViewModel, or a
 * tracked property change from the model, sets dirty bits under the lock and asks for a rebind.
 * executeBindings snapshots and clears the bits, reads only the model properties those bits cover
 * and pushes them into the views. User edits flow back through the five InverseBindingListener
 * fields, which copy each EditText's text into the matching model setter, and the two click
 * callbacks route to registerUser and openWebVersion. Watchers and click listeners are attached
 * only on the full-rebind bit that invalidateAll sets.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.nordania.topsportspickapp.BR;

/**
 * Binds a RegisterViewModel to the sign-up form: five two-way fields, the country spinner, the
 * phone code, the log-in link, two buttons and the progress bar. Dirty bits: 0x1 is the view model
 * or all properties, 0x2 is fieldId 19, 0x4 is fieldId 11, 0x8 is fieldId 3, and 0x10 is a full
 * rebind.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all twelve slots hold the root and the eleven views that carry
        // bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1, 2, 5, 6 and 7 are two-way EditTexts for name, email, phone, password and
     * confirmPassword; slot 3 is the country spinner and slot 4 shows the phone code.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Slot 8 triggers registerUser, slot 9 shows the log-in spannable text, slot 10 triggers
     * openWebVersion and slot 11 is the progress bar.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are created once in the constructor and attached on the full rebind; their
     * ids 1 and 2 select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setViewModel fills as slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatSpinner) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        // The click listeners are created before invalidateAll, so they exist by the time any
        // rebind it requests attaches them.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with the full-rebind bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the text watchers and click listeners, and
                // every value mask includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll or any tracked change until executeBindings clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; a non-null object of another type makes the cast throw.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.register.RegisterViewModel ViewModel) {
        // Moves the change listener from the old model to the new one before the field changes.
        // The text watchers read mViewModel when they fire, so they follow the new model without
        // being reattached.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, which re-reads every property but leaves the watchers and click
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.register.RegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.register.RegisterViewModel ViewModel, int fieldId) {
        // Returns true only for the ids this form reads. A change to name, email or another text
        // property alone sets no bit, so the fields refresh from the model only on a whole-model
        // change or a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.phoneCode) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets a bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelConfirmPassword = null;
        android.widget.AdapterView.OnItemSelectedListener viewModelOnItemSelectedListener = null;
        android.text.SpannableString viewModelLogInSpannable = null;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        android.widget.ArrayAdapter<java.lang.String> viewModelAdapter = null;
        java.lang.String viewModelPhoneCode = null;
        boolean viewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        com.nordania.topsportspickapp.register.RegisterViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x11 is the model bit or the full bit: the text fields, spinner listener,
            // log-in text and movement method are read only then.
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null model every local keeps its null or false default, so null values
                // are passed to the views and the progress bar is hidden.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                    // read viewModel.onItemSelectedListener
                    viewModelOnItemSelectedListener = viewModel.getOnItemSelectedListener();
                    // read viewModel.logInSpannable
                    viewModelLogInSpannable = viewModel.getLogInSpannable();
                    // read viewModel.movementMethod
                    viewModelMovementMethod = viewModel.getMovementMethod();
                }
            }
            // 0x13 adds the adapter bit 0x2, so a changed country list alone re-reads only the
            // spinner adapter.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            // 0x15 adds the phoneCode bit 0x4.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneCode
                    viewModelPhoneCode = viewModel.getPhoneCode();
                }
            }
            // Example: only showProgress changed, so dirtyFlags is 0x8; 0x8 & 0x11, 0x8 & 0x13 and
            // 0x8 & 0x15 are 0 while 0x8 & 0x19 is 8, so only the progress bar changes.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.isShowProgress();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowProgress) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.showProgress ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelConfirmPassword);
            com.nordania.topsportspickapp.utils.GeneralBindingAdapters.setOnItemSelectedListenerForSpinner(this.mboundView3, viewModelOnItemSelectedListener);
            // The log-in text at slot 9 gets both the spannable and the movement method in the
            // same pass, since both come from the 0x11 reads.
            com.nordania.topsportspickapp.utils.GeneralBindingAdapters.setSpannableStringToTextView(this.mboundView9, viewModelLogInSpannable);
            com.nordania.topsportspickapp.utils.GeneralBindingAdapters.setMovementMethod(this.mboundView9, viewModelMovementMethod);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Under 0x13, so a whole-model change also resets the adapter even if only the text
            // fields differ.
            this.mboundView3.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // GONE when hidden, so the bar takes no layout space.
            this.mboundView11.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        // Full rebind only: the watchers and click listeners are attached once after
        // invalidateAll, not each time the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // The before, on and after hooks are null and only the inverse listener is passed, so
            // each text change in the field runs nameAttrChanged and copies the text into the
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordAttrChanged);
            // mCallback1 carries id 1 (registerUser) and mCallback2 id 2 (openWebVersion),
            // matching the cases in _internalCallbackOnClick.
            this.mboundView8.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.nordania.topsportspickapp.register.RegisterViewModel viewModel = mViewModel;
        // With no model set a click does nothing, and an id other than 1 or 2 matches no case and
        // has no effect.
        switch(sourceId) {
            // Id 1, from the view at slot 8.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::registerUser
                    viewModel.registerUser();
                }
                break;
            }
            // Id 2, from the view at slot 10.
            case 2: {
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
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each change to the name field; if no model is set, the edit is not stored
            // anywhere but stays in the view.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.nordania.topsportspickapp.register.RegisterViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // The model's setter receives the view's current text; the same pattern repeats
                // for email, phone, password and confirmPassword below.
                viewModel.setName(callbackArg0);
            }
        }
    };
    private InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.nordania.topsportspickapp.register.RegisterViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setEmail(callbackArg0);
            }
        }
    };
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            com.nordania.topsportspickapp.register.RegisterViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setPhone(callbackArg0);
            }
        }
    };
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            com.nordania.topsportspickapp.register.RegisterViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setPassword(callbackArg0);
            }
        }
    };
    private InverseBindingListener confirmPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            com.nordania.topsportspickapp.register.RegisterViewModel viewModel = mViewModel;
            // A model set after the field was typed into gets none of the earlier text, only later
            // edits, and the rebind from setViewModel overwrites the field with the model's own
            // value.
            if ((viewModel) != (null)) {
                viewModel.setConfirmPassword(callbackArg0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
