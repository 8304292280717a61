/*
 * Binds the change-password screen's views to a ChangePasswordViewModel in both directions. The
 * constructor uses mapBindings to find the views, creates the save click callback and calls
 * invalidateAll. Later, setViewModel and property-change notifications from the registered view
 * model set bits in mDirtyFlags and request a rebind. executeBindings uses up those bits. It
 * pushes the request's old and new passwords and the confirmation into the three fields and shows
 * or hides the progress bar from showProgress. On a full pass it also attaches the text watchers
 * and the click listener. Typing flows back through the three InverseBindingListener fields, and a
 * save tap calls saveNewPassword. Dirty bits: 0x1 means the view model was set or all of its
 * properties changed, 0x2 means property id 3 changed, and 0x4 means a full invalidate.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each label's view id to its slot (6, 7, 8) in the nine-entry array that mapBindings
        // fills; slots 0 to 5 hold the views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_password_label_old_password, 6);
        sViewsWithIds.put(R.id.change_password_label_new_password, 7);
        sViewsWithIds.put(R.id.change_password_label_confirm_password, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText oldPasswordInput;
    @NonNull
    private final android.widget.EditText newPasswordInput;
    @NonNull
    private final android.widget.EditText confirmPasswordInput;
    @NonNull
    private final android.widget.TextView saveButton;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, covering slots 0 to 8 as used by sViewsWithIds and the
        // assignments below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is where setViewModel registers the view
        // model. The labels from slots 8, 7 and 6 go to the base constructor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view is taken from its slot, and its tag is reset to null once the reference
        // is held.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPasswordInput = (android.widget.EditText) bindings[1];
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput = (android.widget.EditText) bindings[2];
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput = (android.widget.EditText) bindings[3];
        this.confirmPasswordInput.setTag(null);
        this.saveButton = (android.widget.TextView) bindings[4];
        this.saveButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        // Associates the root view with this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings does a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x4 matches both the 0x5 and 0x7 masks, so a full
                // invalidate re-pushes texts and visibility and also reattaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. Any other id returns false so the caller knows nothing
        // was applied. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.changepassword.ChangePasswordViewModel ViewModel) {
        // Registering in slot 0 routes this view model's property notifications to onFieldChange.
        // It replaces whatever was registered in that slot before.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 makes the next pass re-read the texts and the progress flag.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.changepassword.ChangePasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.changepassword.ChangePasswordViewModel ViewModel, int fieldId) {
        // Id 3 sets only 0x2, which matches the 0x7 mask but not 0x5. So that change refreshes the
        // progress bar without rewriting the three fields. Any other property id is ignored and
        // returns false.
        switch (fieldId) {
            // 0 stands for all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives mid-pass
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once. If it is null, all three fields get null text and the progress
        // bar is hidden.
        com.nordania.topsportspickapp.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        com.nordania.topsportspickapp.datakit.rest.request.PasswordChangeRequest viewModelRequest = null;
        java.lang.String viewModelRequestOldPassword1 = null;
        boolean viewModelShowProgress = false;
        java.lang.String viewModelConfirmPassword1 = null;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRequestNewPassword1 = null;

        // Example: after construction plus setViewModel the flags are 0x4 | 0x1 = 0x5. That
        // matches every block below: texts, watchers, click listener and visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword1 = viewModel.getConfirmPassword();
                    // read viewModel.request
                    viewModelRequest = viewModel.getRequest();
                }


                // A null request leaves both password fields set to null while the confirmation is
                // still pushed.
                if (viewModelRequest != null) {
                    // read viewModel.request.oldPassword
                    viewModelRequestOldPassword1 = viewModelRequest.getOldPassword();
                    // read viewModel.request.newPassword
                    viewModelRequestNewPassword1 = viewModelRequest.getNewPassword();
                }
            }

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
        // On the first pass the texts are set before the watchers are attached, so this initial
        // push is not written back into the view model.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordInput, viewModelRequestOldPassword1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, viewModelRequestNewPassword1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelConfirmPassword1);
        }
        // Only invalidateAll sets 0x4, so listeners are wired on a full pass and not on every
        // property change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordAttrChanged);
            this.saveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE when showProgress is false, which also removes the bar from the layout.
            this.progressBar.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.nordania.topsportspickapp.changepassword.ChangePasswordViewModel viewModel = mViewModel;



        // sourceId is not checked because only callback 1 exists. With no view model, the tap does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.saveNewPassword();
        }
    }
    // Inverse binding listeners
    private InverseBindingListener oldPasswordAttrChanged = new InverseBindingListener() {
        // Runs from the watcher that executeBindings attaches. Field initializers run before the
        // constructor body, so this listener already exists by then.
        @Override
        public void onChange() {
            // writes the field text back to viewModel.request.oldPassword
            java.lang.String oldPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordInput);
            // localize variables for thread safety
            // viewModel
            com.nordania.topsportspickapp.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.request
            com.nordania.topsportspickapp.datakit.rest.request.PasswordChangeRequest viewModelRequest = null;
            // viewModel.request != null
            boolean viewModelRequestJavaLangObjectNull = false;



            // If either the view model or its request is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequest = viewModel.getRequest();

                viewModelRequestJavaLangObjectNull = (viewModelRequest) != (null);
                if (viewModelRequestJavaLangObjectNull) {




                    viewModelRequest.setOldPassword(((java.lang.String) (oldPassword)));
                }
            }
        }
    };
    private InverseBindingListener newPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field text back to viewModel.request.newPassword
            java.lang.String newPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            // localize variables for thread safety
            // viewModel
            com.nordania.topsportspickapp.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.request
            com.nordania.topsportspickapp.datakit.rest.request.PasswordChangeRequest viewModelRequest = null;
            // viewModel.request != null
            boolean viewModelRequestJavaLangObjectNull = false;



            // Same walk as the old-password listener: a null view model or request drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequest = viewModel.getRequest();

                viewModelRequestJavaLangObjectNull = (viewModelRequest) != (null);
                if (viewModelRequestJavaLangObjectNull) {




                    viewModelRequest.setNewPassword(((java.lang.String) (newPassword)));
                }
            }
        }
    };
    private InverseBindingListener confirmPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field text back to viewModel.confirmPassword
            java.lang.String confirmPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.nordania.topsportspickapp.changepassword.ChangePasswordViewModel viewModel = mViewModel;



            // The confirmation lives on the view model itself, so only one null check is needed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setConfirmPassword(((java.lang.String) (confirmPassword)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
