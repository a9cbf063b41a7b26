/*
 * Abstract data binding for the cart alert layout. It holds a content container, a header, title
 * and message texts, and a RecyclerView as final public fields. The inflate and bind factories
 * forward to ViewDataBinding with the custom_alert_cart layout and use DataBindingUtil's default
 * component when none is passed. No bindable variable is declared, so a subclass only has to
 * supply the views.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.uniqmembership.packmarket.R;

public abstract class CustomAlertCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertContent;

  @NonNull
  public final RelativeLayout alertHeader;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final RecyclerView recyclerViewCartAvailable;

  /**
   * Each view argument is stored unchanged, and _localFieldCount goes to the base class for
   * tracking observable fields.
   */
  protected CustomAlertCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertContent, RelativeLayout alertHeader, TextView alertMessage,
      TextView alertTitle, RecyclerView recyclerViewCartAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertContent = alertContent;
    this.alertHeader = alertHeader;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.recyclerViewCartAvailable = recyclerViewCartAvailable;
  }

  @NonNull
  public static CustomAlertCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_alert_cart under root and returns its binding. The view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<CustomAlertCartBinding>inflateInternal(inflater, R.layout.custom_alert_cart, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created detached and without container layout
    // params.
    return ViewDataBinding.<CustomAlertCartBinding>inflateInternal(inflater, R.layout.custom_alert_cart, null, false, component);
  }

  public static CustomAlertCartBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAlertCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout ID, so view should be the root of custom_alert_cart
    // for the cast to hold.
    return (CustomAlertCartBinding)bind(component, view, R.layout.custom_alert_cart);
  }
}
