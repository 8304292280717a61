/*
 * Declares the FAQ row binding's public surface: the answer TextView, the bound FAQItemViewModel,
 * and static inflate and bind entry points, all tied to R.layout.item_faq. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(), and the subclass supplies
 * setViewModel and the actual view updates.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.faq.FAQItemViewModel;

public abstract class ItemFaqBinding extends ViewDataBinding {
    /**
     * Public so outside code, and the subclass's click handler, can reach the answer view
     * directly.
     */
    @NonNull
    public final TextView faqAnswer;

    @Bindable
    protected FAQItemViewModel mViewModel;

    protected ItemFaqBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView faqAnswer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqAnswer = faqAnswer;
    }

    public abstract void setViewModel(@Nullable FAQItemViewModel viewModel);

    @Nullable
    public FAQItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemFaqBinding>inflate(inflater, R.layout.item_faq, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached, so the caller must add the returned root view
        // itself.
        return DataBindingUtil.<ItemFaqBinding>inflate(inflater, R.layout.item_faq, null, false, component);
    }

    public static ItemFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFaqBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from item_faq instead of creating a new one.
        return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
    }
}
