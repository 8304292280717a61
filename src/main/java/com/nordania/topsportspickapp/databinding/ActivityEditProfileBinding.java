/*
 * Gives typed access to the views of the activity_edit_profile layout and to its
 * EditProfileViewModel variable. The static inflate and bind methods pass the layout id to
 * DataBindingUtil or ViewDataBinding.bind, which return the concrete subclass. That subclass fills
 * the view fields through the constructor and is the only place setViewModel is implemented.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.nordania.topsportspickapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.editprofile.EditProfileViewModel;

/**
 * Binding for the activity_edit_profile layout: the field labels, the country spinner and the view
 * model.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView editProfileLabelCity;

    @NonNull
    public final TextView editProfileLabelCountry;

    @NonNull
    public final TextView editProfileLabelEmail;

    @NonNull
    public final TextView editProfileLabelFirstName;

    @NonNull
    public final TextView editProfileLabelLastName;

    @NonNull
    public final TextView editProfileLabelMobile;

    @NonNull
    public final AppCompatSpinner editProfileSpinner;

    /**
     * Only a subclass can assign this, since the field is protected and setViewModel is abstract
     * here; getViewModel returns null until then.
     */
    @Bindable
    protected EditProfileViewModel mViewModel;

    /**
     * Each view argument is kept in a final field, and _localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected ActivityEditProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView editProfileLabelCity
        , TextView editProfileLabelCountry
        , TextView editProfileLabelEmail
        , TextView editProfileLabelFirstName
        , TextView editProfileLabelLastName
        , TextView editProfileLabelMobile
        , AppCompatSpinner editProfileSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editProfileLabelCity = editProfileLabelCity;
        this.editProfileLabelCountry = editProfileLabelCountry;
        this.editProfileLabelEmail = editProfileLabelEmail;
        this.editProfileLabelFirstName = editProfileLabelFirstName;
        this.editProfileLabelLastName = editProfileLabelLastName;
        this.editProfileLabelMobile = editProfileLabelMobile;
        this.editProfileSpinner = editProfileSpinner;
    }

    public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

    @Nullable
    public EditProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root is not attached to any
     * ViewGroup and the caller must add it.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_edit_profile instead of inflating a new
     * one.
     */
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds because the layout id selects the ActivityEditProfileBinding subclass for
        // that layout.
        return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
    }
}
