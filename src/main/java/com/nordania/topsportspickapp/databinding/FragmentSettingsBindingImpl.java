/*
 * Binds a SettingsViewModel to a settings screen with a notifications Switch kept in two-way sync,
 * five clickable text views and a progress bar. Model changes set bits in mDirtyFlags: 0x1 for a
 * replaced model or an _all notification, 0x2 for showProgress, and 0x4 for full invalidation.
 * executeBindings consumes those bits to decide which views to write. The switch's checked state
 * flows back to the model through an inverse binding listener, and taps reach the model through
 * numbered click wrappers handled in _internalCallbackOnClick.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordania.topsportspickapp.BR;

/**
 * Listener for the five click wrappers; each tap comes back here with its wrapper id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    /**
     * Switch written from isNotificationsOn and read back into setNotificationsOn by the inverse
     * listener.
     */
    @NonNull
    private final android.widget.Switch mboundView1;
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
    /**
     * Progress bar at index 7, shown or hidden from showProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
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

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8, so indexes 0 to 7 match mboundView0 to mboundView7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the settings model at local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Switch) bindings[1];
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
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding for later lookups.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 4);
        // Wrapper ids 1 to 5 are the cases _internalCallbackOnClick switches on.
        mCallback5 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 5);
        // Runs after the wrappers and the field-initialized inverse listener exist, so the first
        // pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the switch mask 0x5, in the progress mask 0x7 and in the listener
                // check, so this one bit refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is still unconsumed, including the all-ones starting value.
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
        // Accepts only BR.viewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.settings.SettingsViewModel ViewModel) {
        // Re-points the observer to the new model under local id 0. Setting 0x1 falls in 0x5 and
        // 0x7, so the switch and progress bar refresh, while the listeners stay as they are.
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
                return onChangeViewModel((com.nordania.topsportspickapp.settings.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only _all (0x1) and showProgress (0x2) have bits. A notification for any other property,
     * notificationsOn included, returns false, so the switch is written only on model replacement,
     * an _all notification or full invalidation.
     */
    private boolean onChangeViewModel(com.nordania.topsportspickapp.settings.SettingsViewModel ViewModel, int fieldId) {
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
        // The flags are read and zeroed together under the lock, so later notifications mark a new
        // pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordania.topsportspickapp.settings.SettingsViewModel viewModel = mViewModel;
        boolean viewModelNotificationsOn = false;
        boolean viewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;

        // Worked case: a showProgress notification sets 0x2; 0x2 & 0x7 is non-zero but 0x2 & 0x5
        // is zero, so the switch is left alone and only the progress bar's visibility is
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelNotificationsOn = viewModel.isNotificationsOn();
                }
            }
            // Read with no inner mask because the progress bar's mask 0x7 is the same as the outer
            // one.
            if (viewModel != null) {
                viewModelShowProgress = viewModel.isShowProgress();
            }
            viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Written from the model only when 0x1 or 0x4 is set; with no model the switch is set
        // unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelNotificationsOn);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView7.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached on the 0x4 pass with no user listener and the inverse listener, so a user
            // toggle flows back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView1androidCheckedAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at tap time and ignores the tap when none is bound. Ids come from views
        // 1 mboundView2 to openAboutUs, 2 mboundView3 to openHelpAndFAQ, 3 mboundView4 to
        // openTermsAndConditions, 4 mboundView5 to openPrivacyPolicy, and 5 mboundView6 to
        // openContactUs; any other id does nothing.
        com.nordania.topsportspickapp.settings.SettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAboutUs();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openHelpAndFAQ();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openTermsAndConditions();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openContactUs();
                }
                break;
            }
        }
    }
    /**
     * Called when the switch's checked state changes through the listener set in executeBindings.
     * It passes isChecked to setNotificationsOn and drops the value when no model is bound. As a
     * field initializer, it exists before the constructor body calls invalidateAll.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg0 = mboundView1.isChecked();
            com.nordania.topsportspickapp.settings.SettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setNotificationsOn(callbackArg0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
