/*
 * Keeps the edit-profile screen and an EditProfileViewModel in step. Five text inputs show the
 * model's request fields, and each edit is written back through its own InverseBindingListener. A
 * spinner gets the model's adapter and item-selected listener, the save view calls saveProfile,
 * and a progress bar follows showProgress. setViewModel, invalidateAll and onChangeViewModel
 * record pending work as bits in mDirtyFlags, always under the instance lock, then ask for a
 * rebind. executeBindings then takes and clears those bits in one step and updates only the views
 * that the set bits select.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.editprofile.EditProfileViewModel;
import com.nordania.topsportspickapp.generated.callback.OnClickListener;
import com.nordania.topsportspickapp.utils.GeneralBindingAdapters;

/**
 * Implements the click-callback Listener so that the save view's clicks arrive in
 * _internalCallbackOnClick.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here with their slot in the
        // array that mapBindings fills; the six labels land in slots 9 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_profile_label_first_name, 9);
        sViewsWithIds.put(R.id.edit_profile_label_last_name, 10);
        sViewsWithIds.put(R.id.edit_profile_label_email, 11);
        sViewsWithIds.put(R.id.edit_profile_label_city, 12);
        sViewsWithIds.put(R.id.edit_profile_label_country, 13);
        sViewsWithIds.put(R.id.edit_profile_label_mobile, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout editProfileLayout;
    @NonNull
    private final android.widget.EditText firstNameInput;
    @NonNull
    private final android.widget.EditText lastNameInput;
    @NonNull
    private final android.widget.EditText emailInput;
    @NonNull
    private final android.widget.EditText cityInput;
    @NonNull
    private final android.widget.EditText phoneInput;
    @NonNull
    private final android.widget.TextView saveButton;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slots 0 to 8 hold the bound views (root, inputs, spinner, save
        // view, progress bar) and slots 9 to 14 hold the labels mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observed slot, index 0, which setViewModel fills and
        // onFieldChange reads back. The label slots must be passed in the superclass constructor's
        // parameter order: per sViewsWithIds, 12 is the city label and 13 the country label.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            );
        // The tag of each bound view is cleared once the view has been picked out of the array.
        this.editProfileSpinner.setTag(null);
        this.editProfileLayout = (android.widget.LinearLayout) bindings[0];
        this.editProfileLayout.setTag(null);
        this.firstNameInput = (android.widget.EditText) bindings[1];
        this.firstNameInput.setTag(null);
        this.lastNameInput = (android.widget.EditText) bindings[2];
        this.lastNameInput.setTag(null);
        this.emailInput = (android.widget.EditText) bindings[3];
        this.emailInput.setTag(null);
        this.cityInput = (android.widget.EditText) bindings[4];
        this.cityInput.setTag(null);
        this.phoneInput = (android.widget.EditText) bindings[6];
        this.phoneInput.setTag(null);
        this.saveButton = (android.widget.TextView) bindings[7];
        this.saveButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Runs once the listener exists, because the first executeBindings installs mCallback4 on
        // the save view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 lies inside the masks 0x9, 0xb and 0xd, so on
                // its own it refreshes every view, and it is the only bit that reinstalls the text
                // watchers and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, telling the caller
        // that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
        // Moves observation slot 0 to the new model, so that its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in 0x9, 0xb and 0xd, so a new model refreshes the texts, spinner and
            // progress bar. It does not reinstall the listeners guarded by 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every other id falls through to false.
                return onChangeViewModel((EditProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base binding that the change counts and a rebind should follow.
     */
    private boolean onChangeViewModel(EditProfileViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed, so it sets the same bit as replacing the
        // model. BR.adapter and BR.showProgress map to their own bits. Every other id returns
        // false and schedules nothing. A change to the request's contents alone therefore
        // never rewrites the text fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    // 0x2 appears only in mask 0xb, so a new adapter resets the spinner's adapter
                    // and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showProgress) {
            synchronized(this) {
                    // 0x4 appears only in mask 0xd, so a showProgress change only touches the
                    // progress bar's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults reach the views: null texts, listener and adapter, and
        // a progress bar that is GONE.
        java.lang.String viewModelRequestPhone = null;
        java.lang.String viewModelRequestFirstName = null;
        java.lang.String viewModelRequestEmail = null;
        boolean viewModelIsShowProgress = false;
        android.widget.ArrayAdapter<String> viewModelAdapter = null;
        java.lang.String viewModelRequestLastName = null;
        int viewModelProgressBarAndroidVisibility = 0;
        android.widget.AdapterView.OnItemSelectedListener viewModelOnItemSelectedListener = null;
        com.nordania.topsportspickapp.editprofile.EditProfileViewModel viewModel = mViewModel;
        com.nordania.topsportspickapp.datakit.rest.request.EditProfileRequest viewModelRequest = null;
        java.lang.String viewModelRequestCity = null;

        // 0xf is the union of bits 0 to 3; the model is read only if one of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is a new model or a full invalidation. The request and the item-selected
            // listener have no bit of their own, so they are re-read only in these two cases.
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.request
                    viewModelRequest = viewModel.getRequest();
                    // read viewModel.onItemSelectedListener
                    viewModelOnItemSelectedListener = viewModel.getOnItemSelectedListener();
                }


                // A null request leaves all five strings null, which empties the inputs.
                if (viewModelRequest != null) {
                    // read viewModel.request.phone
                    viewModelRequestPhone = viewModelRequest.getPhone();
                    // read viewModel.request.firstName
                    viewModelRequestFirstName = viewModelRequest.getFirstName();
                    // read viewModel.request.email
                    viewModelRequestEmail = viewModelRequest.getEmail();
                    // read viewModel.request.lastName
                    viewModelRequestLastName = viewModelRequest.getLastName();
                    // read viewModel.request.city
                    viewModelRequestCity = viewModelRequest.getCity();
                }
            }
            // 0xd is a new model (0x1), a showProgress change (0x4) or a full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelIsShowProgress = viewModel.isShowProgress();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsShowProgress) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.showProgress ? View.VISIBLE : View.GONE
                    viewModelProgressBarAndroidVisibility = ((viewModelIsShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb is a new model (0x1), an adapter change (0x2) or a full invalidation (0x8).
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.editProfileSpinner.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The listener and the five texts share the 0x9 guard because all of them come from
            // the model or its request.
            GeneralBindingAdapters.setOnItemSelectedListenerForSpinner(this.editProfileSpinner, viewModelOnItemSelectedListener);
            // TextViewBindingAdapter.setText leaves the view alone when its contents already match
            // the value. So a rebind whose strings match what the user typed does not rewrite the
            // inputs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, viewModelRequestFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelRequestLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelRequestEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, viewModelRequestCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelRequestPhone);
        }
        // Only invalidateAll sets 0x8, so this runs on the first bind and on later invalidations
        // but not in setViewModel. The watchers read mViewModel on each edit, so they do not need
        // reinstalling when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // The final argument is the InverseBindingListener that the watcher calls on each text
            // change; the three per-phase callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
            // mCallback4 was built with source id 1, so clicks reach _internalCallbackOnClick
            // through the OnClickListener callback.
            this.saveButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // VISIBLE when showProgress is true, otherwise GONE, so the hidden bar takes no space.
            // For example, a null model yields false and therefore GONE.
            this.progressBar.setVisibility(viewModelProgressBarAndroidVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        EditProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the save view is the only click source. A click made
        // before a model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.saveProfile();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener firstNameAttrChanged = new InverseBindingListener() {
        // Copies the first-name input's text into the model's request. If the model or its request
        // is null, the edit is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.request.firstName
            //         is viewModel.request.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = mViewModel;
            // viewModel.request
            com.nordania.topsportspickapp.datakit.rest.request.EditProfileRequest viewModelRequest = null;
            // viewModel.request != null
            boolean viewModelRequestJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The request is fetched at edit time, so a request swapped in later still
                // receives the edits.
                viewModelRequest = viewModel.getRequest();

                viewModelRequestJavaLangObjectNull = (viewModelRequest) != (null);
                if (viewModelRequestJavaLangObjectNull) {




                    viewModelRequest.setFirstName(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener lastNameAttrChanged = new InverseBindingListener() {
        // Same path as the first-name listener, ending in setLastName.
        @Override
        public void onChange() {
            // Inverse of viewModel.request.lastName
            //         is viewModel.request.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = mViewModel;
            // viewModel.request
            com.nordania.topsportspickapp.datakit.rest.request.EditProfileRequest viewModelRequest = null;
            // viewModel.request != null
            boolean viewModelRequestJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequest = viewModel.getRequest();

                viewModelRequestJavaLangObjectNull = (viewModelRequest) != (null);
                if (viewModelRequestJavaLangObjectNull) {




                    viewModelRequest.setLastName(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        // Same path, ending in setEmail; the text goes in unchecked.
        @Override
        public void onChange() {
            // Inverse of viewModel.request.email
            //         is viewModel.request.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = mViewModel;
            // viewModel.request
            com.nordania.topsportspickapp.datakit.rest.request.EditProfileRequest viewModelRequest = null;
            // viewModel.request != null
            boolean viewModelRequestJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequest = viewModel.getRequest();

                viewModelRequestJavaLangObjectNull = (viewModelRequest) != (null);
                if (viewModelRequestJavaLangObjectNull) {




                    viewModelRequest.setEmail(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener cityAttrChanged = new InverseBindingListener() {
        // Same path, ending in setCity.
        @Override
        public void onChange() {
            // Inverse of viewModel.request.city
            //         is viewModel.request.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = mViewModel;
            // viewModel.request
            com.nordania.topsportspickapp.datakit.rest.request.EditProfileRequest viewModelRequest = null;
            // viewModel.request != null
            boolean viewModelRequestJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequest = viewModel.getRequest();

                viewModelRequestJavaLangObjectNull = (viewModelRequest) != (null);
                if (viewModelRequestJavaLangObjectNull) {




                    viewModelRequest.setCity(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        // Same path, ending in setPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.request.phone
            //         is viewModel.request.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = mViewModel;
            // viewModel.request != null
            boolean viewModelRequestJavaLangObjectNull = false;
            // viewModel.request
            com.nordania.topsportspickapp.datakit.rest.request.EditProfileRequest viewModelRequest = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequest = viewModel.getRequest();

                viewModelRequestJavaLangObjectNull = (viewModelRequest) != (null);
                if (viewModelRequestJavaLangObjectNull) {




                    viewModelRequest.setPhone(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.adapter
        flag 2 (0x4L): viewModel.showProgress
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showProgress ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showProgress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
