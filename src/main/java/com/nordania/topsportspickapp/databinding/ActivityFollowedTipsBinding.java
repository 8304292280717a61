/*
 * Declares the binding type for the followed-tips screen. It holds only a FollowedTipsViewModel
 * variable and exposes no view fields. The static inflate and bind methods either pass in a
 * component or use DataBindingUtil's default component, then resolve through the
 * activity_followed_tips layout. The concrete subclass supplies setViewModel.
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
public abstract class ActivityFollowedTipsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.nordania.topsportspickapp.followedtips.FollowedTipsViewModel mViewModel;
    /**
     * Gets the variable value.
     *
     * @return the variable value
     */
    @Nullable
    public com.nordania.topsportspickapp.followedtips.FollowedTipsViewModel getViewModel() {
        // Returns the value last stored by setViewModel, which may be null.
        return mViewModel;
    }
    /**
     * Sets the viewModel variable value.
     */
    public abstract void setViewModel(@Nullable com.nordania.topsportspickapp.followedtips.FollowedTipsViewModel viewModel);

    /**
     * Takes no view arguments; the layout exposes no views through this type.
     */
    protected ActivityFollowedTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ActivityFollowedTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowedTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.<ActivityFollowedTipsBinding>inflate(inflater, com.nordania.topsportspickapp.R.layout.activity_followed_tips, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFollowedTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowedTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached.
        return androidx.databinding.DataBindingUtil.<ActivityFollowedTipsBinding>inflate(inflater, com.nordania.topsportspickapp.R.layout.activity_followed_tips, null, false, bindingComponent);
    }
    public static ActivityFollowedTipsBinding bind(@NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFollowedTipsBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes that the view came from activity_followed_tips.
        return (ActivityFollowedTipsBinding)bind(bindingComponent, view, com.nordania.topsportspickapp.R.layout.activity_followed_tips);
    }
}
