/*
 * Abstract data binding for a contact row that shows an image and two text views, with one
 * bindable variable, model, of type Outlet. getModel reads the protected mModel field. setModel is
 * left to a subclass, which must store the value and refresh the views. The factories inflate or
 * bind the custom_alert_item_contact layout through ViewDataBinding, using DataBindingUtil's
 * default component unless one is given.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Outlet;

public abstract class CustomAlertItemContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOutlet;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected Outlet mModel;

  /**
   * The three views are stored unchanged, and _localFieldCount goes to the base class.
   */
  protected CustomAlertItemContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgOutlet, TextView textView2, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOutlet = imgOutlet;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  /**
   * Implementations are expected to store the value in mModel and schedule a rebind; null is
   * permitted.
   */
  public abstract void setModel(@Nullable Outlet model);

  @Nullable
  public Outlet getModel() {
    // Returns whatever setModel last stored, or null if it has never been called.
    return mModel;
  }

  @NonNull
  public static CustomAlertItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_alert_item_contact under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<CustomAlertItemContactBinding>inflateInternal(inflater, R.layout.custom_alert_item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with no parent layout params.
    return ViewDataBinding.<CustomAlertItemContactBinding>inflateInternal(inflater, R.layout.custom_alert_item_contact, null, false, component);
  }

  public static CustomAlertItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAlertItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout ID, so view should be this layout's root.
    return (CustomAlertItemContactBinding)bind(component, view, R.layout.custom_alert_item_contact);
  }
}
