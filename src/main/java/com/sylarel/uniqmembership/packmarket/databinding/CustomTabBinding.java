/*
 * Declares the abstract binding for the custom_tab layout, with two tab containers and their
 * labels as public final fields that the constructor sets once. Callers get an instance from the
 * static inflate overloads, each of which ends in ViewDataBinding.inflateInternal with
 * R.layout.custom_tab, or from bind, which binds a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for custom_tab: the product and outlet tab buttons of the home screen.
 */
public abstract class CustomTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnTabOutlet;

  @NonNull
  public final LinearLayout btnTabProduct;

  @NonNull
  public final TextView txtTabOutlet;

  @NonNull
  public final TextView txtTabProduct;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and a concrete subclass supplies the four
   * views in this parameter order.
   */
  protected CustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnTabOutlet,
      LinearLayout btnTabProduct,
      TextView txtTabOutlet,
      TextView txtTabProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTabOutlet = btnTabOutlet;
    this.btnTabProduct = btnTabProduct;
    this.txtTabOutlet = txtTabOutlet;
    this.txtTabProduct = txtTabProduct;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in, and the call moves to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies the layout
    // parameters.
    return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached, as with attachToRoot false.
    return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, null, false, component);
  }

  public static CustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from custom_tab, since binding is done
    // against that layout id.
    return (CustomTabBinding)bind(component, view, R.layout.custom_tab);
  }
}
