/*
 * Declares the binding for the activity_cart layout. It exposes five of the layout's views as
 * public fields and holds the CartViewModel variable. The static inflate overloads inflate
 * R.layout.activity_cart through DataBindingUtil and cast the result to this type, while bind
 * wraps a view that is already inflated. Overloads without a DataBindingComponent use
 * DataBindingUtil's default component. setViewModel is abstract; ActivityCartBindingImpl
 * implements it by storing the model and scheduling a rebind.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.cart.CartViewModel;

public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cartBottomBar;

  @NonNull
  public final TextView cartEmptyCart;

  @NonNull
  public final LinearLayout cartTerms;

  @NonNull
  public final TextView cartTotalCost;

  @NonNull
  public final TextView cartTotalLabel;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected CartViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the binding watches. ActivityCartBindingImpl
   * passes 1, for the view model.
   */
  protected ActivityCartBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cartBottomBar, TextView cartEmptyCart,
      LinearLayout cartTerms, TextView cartTotalCost, TextView cartTotalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBottomBar = cartBottomBar;
    this.cartEmptyCart = cartEmptyCart;
    this.cartTerms = cartTerms;
    this.cartTotalCost = cartTotalCost;
    this.cartTotalLabel = cartTotalLabel;
  }

  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil chooses the binding class from the layout id passed
    // here.
    return (ActivityCartBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false gives a detached view tree that the caller must add to a
    // parent or set as content.
    return (ActivityCartBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_cart layout, since the layout id tells
    // bind which binding to build.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
