/*
 * Gives typed access to the change-password layout: the three label TextViews, handed in by a
 * concrete subclass's constructor, and a ChangePasswordViewModel slot that the subclass fills
 * through setViewModel. Every inflate overload loads activity_change_password, and those without a
 * component argument use the default DataBindingComponent. bind wraps a view that already holds
 * that layout.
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
import com.nordania.topsportspickapp.changepassword.ChangePasswordViewModel;

/**
 * Binding for the activity_change_password layout: the three password labels and the view model.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView changePasswordLabelConfirmPassword;

    @NonNull
    public final TextView changePasswordLabelNewPassword;

    @NonNull
    public final TextView changePasswordLabelOldPassword;

    /**
     * Null until setViewModel runs, so getViewModel can return null.
     */
    @Bindable
    protected ChangePasswordViewModel mViewModel;

    /**
     * The int is the number of observable objects the concrete binding watches, passed on
     * unchanged to ViewDataBinding.
     */
    protected ActivityChangePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView changePasswordLabelConfirmPassword
        , TextView changePasswordLabelNewPassword
        , TextView changePasswordLabelOldPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordLabelConfirmPassword = changePasswordLabelConfirmPassword;
        this.changePasswordLabelNewPassword = changePasswordLabelNewPassword;
        this.changePasswordLabelOldPassword = changePasswordLabelOldPassword;
    }

    /**
     * Implemented by the concrete binding; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container's layout params are applied and the caller must
     * attach the view.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, null, false, component);
    }

    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_change_password layout; the cast assumes the
     * binding found for it is of this type.
     */
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
    }
}
