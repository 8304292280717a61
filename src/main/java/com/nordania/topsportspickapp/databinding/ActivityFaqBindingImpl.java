/*
 * Binds the FAQ screen to a FAQViewModel. Whenever the model is set or replaced, reports a change
 * to faq or to all its properties, or the binding is invalidated, the current FAQ list is handed
 * to FAQViewModel.addFAQ together with the container layout. Changes are marked as bits in
 * mDirtyFlags under the instance lock, and executeBindings clears them in one step before acting.
 * The progress bar is only looked up and passed to the superclass; nothing here changes it.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.faq.FAQViewModel;

public class ActivityFaqBindingImpl extends ActivityFaqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has an id but no binding expression, so it is found through this map at
        // slot 2.
        sViewsWithIds.put(R.id.faq_progress, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout faqContainer;

    public ActivityFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the scroll root, 1 the FAQ container and 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.faqContainer = (android.widget.LinearLayout) bindings[1];
        this.faqContainer.setTag(null);
        setRootTag(root);
        // Sets 0x4, which lies in mask 0x7, so the first pass runs addFAQ even before a model is
        // set, passing a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; they are covered anyway,
                // since any bit triggers the same single action.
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
        // Ids other than viewModel return false.
        if (BR.viewModel == variableId) {
            setViewModel((FAQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FAQViewModel ViewModel) {
        // Moves observation slot 0 to the new model so that its faq changes arrive through
        // onFieldChange.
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
                // Slot 0 is the only registered slot.
                return onChangeViewModel((FAQViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FAQViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.faq) {
            synchronized(this) {
                    // Any property id other than _all and faq returns false and schedules nothing.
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
            // Reading and zeroing the flags together means a change during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.nordania.topsportspickapp.datakit.rest.response.FAQ> viewModelFaq = null;
        com.nordania.topsportspickapp.faq.FAQViewModel viewModel = mViewModel;

        // 0x7 covers all three bits (model, faq, invalidate), so any pending change reads the list
        // again. A null model leaves viewModelFaq null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.faq
                    viewModelFaq = viewModel.getFaq();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called on every pass with any set bit, including repeat calls with the same list;
            // what it does with the container is up to addFAQ.
            com.nordania.topsportspickapp.faq.FAQViewModel.addFAQ(this.faqContainer, viewModelFaq);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.faq
        flag 2 (0x4L): null
    flag mapping end*/
}
