/*
 * Declares the binding type for the checkout layout. It holds the promo-apply TextView and a
 * bindable CheckoutViewModel reference, and leaves setViewModel to a subclass. Every inflate
 * overload ends in the four-argument one, which inflates R.layout.activity_checkout through
 * DataBindingUtil, substituting the default component when none is given. The bind overloads
 * attach to a view of that layout that has already been inflated.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityCheckoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView checkoutApplyPromo;

    protected ActivityCheckoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView checkoutApplyPromo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutApplyPromo = checkoutApplyPromo;
    }
    /**
     * Implementations store the model in mViewModel. Until then getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable com.nordania.topsportspickapp.checkout.CheckoutViewModel viewModel);

    @Nullable
    public com.nordania.topsportspickapp.checkout.CheckoutViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.nordania.topsportspickapp.checkout.CheckoutViewModel mViewModel;

    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passes a null parent with attachToRoot false, so the inflated view comes back
        // unattached.
        return ActivityCheckoutBinding.inflate(inflater, null, false, component);
    }
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityCheckoutBinding)androidx.databinding.DataBindingUtil.<ActivityCheckoutBinding>inflate(inflater, com.nordania.topsportspickapp.R.layout.activity_checkout, root, attachToRoot, component);
    }
    public static ActivityCheckoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The layout id lets the library resolve the binding for activity_checkout before the
        // cast.
        return (ActivityCheckoutBinding)bind(component, view, com.nordania.topsportspickapp.R.layout.activity_checkout);
    }
}
