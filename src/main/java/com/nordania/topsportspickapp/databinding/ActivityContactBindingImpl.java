/*
 * Keeps the contact form and a ContactViewModel in step in both directions. Model setters notify
 * properties that onFieldChange turns into dirty bits, and executeBindings copies the values into
 * the four EditTexts and sets the progress bar's visibility. Typing in an EditText goes back
 * through its own inverse listener into the matching setter. The send view's one click callback
 * calls sendMessage with the root view's context.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.nordania.topsportspickapp.BR;

/**
 * Binds a ContactViewModel to the contact form: four two-way fields, the send button and the
 * progress bar. Dirty bits: 0x1 is the view model or all properties, 0x2 is fieldId 27, 0x4 is
 * fieldId 15, 0x8 is fieldId 21, 0x10 is fieldId 23, 0x20 is fieldId 3, and 0x40 is a full rebind.
 */
public class ActivityContactBindingImpl extends ActivityContactBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views kept only by id, so mapBindings collects just the seven
     * tagged views.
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
     * Slots 1 to 4 are the name, email, mobile and message fields, each with its own dirty bit and
     * its own inverse listener.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Tapping this view sends the form.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shown only while showProgress is true; otherwise GONE, which includes the case where no
     * model is set.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Seven slots, indexed as the casts below expect.
     */
    public ActivityContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model at local field 0; this layout hands no views to the
        // parent class.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        // Stores the binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind, so the first pass writes every field and attaches the
        // watchers and the listener.
        invalidateAll();
    }

    /**
     * Sets 0x40 alone; every mask in executeBindings includes it, so the next pass redoes all
     * reads and writes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Only BR.viewModel is handled; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.contact.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observing the model as object 0 routes its notifications to onFieldChange, and a model set
     * earlier stops being observed. Bit 0x1 makes every field refresh on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.contact.ContactViewModel ViewModel) {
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
                return onChangeViewModel((com.nordania.topsportspickapp.contact.ContactViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * True asks for a rebind; BR._all uses the same bit as a new model, and properties the layout
     * does not show return false.
     */
    private boolean onChangeViewModel(com.nordania.topsportspickapp.contact.ContactViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so notifications that arrive during the writes are
     * kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelMobile = null;
        java.lang.String viewModelMessage = null;
        boolean viewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        com.nordania.topsportspickapp.contact.ContactViewModel viewModel = mViewModel;

        // Each mask pairs a field's own bit with 0x1 and 0x40. Example: setEmail sets 0x4, and
        // only 0x45 matches, so just the email is read and mboundView2 rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {

                // With no model, each value stays null or false, which clears the fields and hides
                // the progress bar.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.isShowProgress();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowProgress) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.showProgress ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example of the two-way loop: typing "A" in the name field runs nameAttrChanged, setName
        // notifies BR.name, bit 0x2 is set and this write runs; setText finds the text unchanged
        // and leaves the field as it is.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmail);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMobile);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMessage);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView6.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        // Only a full rebind attaches the four watchers and the click listener; they read
        // mViewModel when they fire, so a later model needs no reattaching.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageAttrChanged);
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.nordania.topsportspickapp.contact.ContactViewModel viewModel = mViewModel;
        // Only one callback exists, so sourceId is not checked; with no model set, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // read viewModel::sendMessage
            viewModel.sendMessage(getRoot().getContext());
        }
    }
    // Inverse binding listeners
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's text as a String and passes it to setName; while no model is set,
            // the edit is not stored.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.nordania.topsportspickapp.contact.ContactViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setName(callbackArg0);
            }
        }
    };
    private InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The email field's counterpart of the name listener, feeding setEmail.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.nordania.topsportspickapp.contact.ContactViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setEmail(callbackArg0);
            }
        }
    };
    private InverseBindingListener mobileAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Feeds the mobile field's text into setMobile.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.nordania.topsportspickapp.contact.ContactViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setMobile(callbackArg0);
            }
        }
    };
    private InverseBindingListener messageAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Feeds the message field's text into setMessage, which the send check reads.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.nordania.topsportspickapp.contact.ContactViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setMessage(callbackArg0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
