/*
 * Declares the binding type for the FAQ screen. It holds a FAQViewModel variable and the layout's
 * faqProgress bar, and offers static inflate and bind entry points. Each entry point without a
 * component argument falls back to DataBindingUtil's default component and then calls the overload
 * that takes one. The concrete subclass supplies setViewModel and the actual binding logic.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.nordania.topsportspickapp.faq.FAQViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.ProgressBar faqProgress;
    /**
     * Gets the variable value.
     *
     * @return the variable value
     */
    @Nullable
    public com.nordania.topsportspickapp.faq.FAQViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which may be null.
        return mViewModel;
    }
    /**
     * Sets the viewModel variable value.
     */
    public abstract void setViewModel(@Nullable com.nordania.topsportspickapp.faq.FAQViewModel viewModel);

    /**
     * localFieldCount is chosen by the subclass, and faqProgress comes from its view lookup.
     */
    protected ActivityFaqBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar faqProgress
        ) {
        super(bindingComponent, root, localFieldCount);
        this.faqProgress = faqProgress;
    }
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters and the view is not
        // added to it.
        return androidx.databinding.DataBindingUtil.<ActivityFaqBinding>inflate(inflater, com.nordania.topsportspickapp.R.layout.activity_faq, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so no parent layout parameters apply.
        return androidx.databinding.DataBindingUtil.<ActivityFaqBinding>inflate(inflater, com.nordania.topsportspickapp.R.layout.activity_faq, null, false, bindingComponent);
    }
    public static ActivityFaqBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaqBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes that the view was inflated from activity_faq.
        return (ActivityFaqBinding)bind(bindingComponent, view, com.nordania.topsportspickapp.R.layout.activity_faq);
    }
}
