/*
 * Binds an FAQ row to an FAQItemViewModel, showing question, answer and a status line, with the
 * answer visible only while the FAQ entry is expanded. Three dirty bits drive executeBindings: 0x1
 * for a new model or whole-object notice, 0x2 for a BR.status notice, and 0x4 for a full pass from
 * invalidateAll. A tap on the inner LinearLayout calls the model's toggleFAQ with the answer view.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordania.topsportspickapp.BR;

public class ItemFaqBindingImpl extends ItemFaqBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots; slot 4 becomes the public faqAnswer field of ItemFaqBinding, and slots 0 to
        // 3 stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.faqAnswer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes the 0x7 and 0x5 masks too, so a full pass rereads every
                // value and also attaches the click listener.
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
            setViewModel((com.nordania.topsportspickapp.faq.FAQItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.faq.FAQItemViewModel ViewModel) {
        // Registers the new model in slot 0 so its notices reach onFieldChange, then marks 0x1 and
        // requests a rebind.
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
                return onChangeViewModel((com.nordania.topsportspickapp.faq.FAQItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.faq.FAQItemViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1, the bit that rereads everything from the FAQ entry as well as the
        // status.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordania.topsportspickapp.faq.FAQItemViewModel viewModel = mViewModel;
        com.nordania.topsportspickapp.datakit.rest.response.FAQ viewModelFaq = null;
        java.lang.String viewModelFaqQuestion = null;
        java.lang.String viewModelFaqAnswer = null;
        boolean viewModelFaqExpanded = false;
        int viewModelFaqExpandedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStatus = null;

        // Example: a status-only notice leaves flags 0x2; 0x2 & 0x7 enters this block, but 0x2 &
        // 0x5 is 0, so only getStatus is called.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelFaq = viewModel.getFaq();
                }
                if (viewModelFaq != null) {
                    viewModelFaqQuestion = viewModelFaq.getQuestion();
                    viewModelFaqAnswer = viewModelFaq.getAnswer();
                    viewModelFaqExpanded = viewModelFaq.isExpanded();
                }
                // A collapsed or missing FAQ entry hides the answer with GONE.
                viewModelFaqExpandedViewVISIBLEViewGONE = ((viewModelFaqExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (viewModel != null) {
                viewModelStatus = viewModel.getStatus();
            }
        }
        // Uses the same 0x5 mask as the FAQ reads, so question and answer are never overwritten
        // with the null defaults of a skipped read.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFaqQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faqAnswer, viewModelFaqAnswer);
            this.faqAnswer.setVisibility(viewModelFaqExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatus);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener sits on the inner LinearLayout, not the root, so only taps there reach
            // toggleFAQ.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.nordania.topsportspickapp.faq.FAQItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Hands the answer view to toggleFAQ; this binding rewrites the answer's visibility
            // only on a pass with bit 0x1 or 0x4, since expansion changes are not observed here.
            viewModel.toggleFAQ(faqAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
