/*
 * Declares the binding for the custom_alert_outlet layout and hands out its RecyclerView as
 * recyclerViewAlertContact. Inflate and bind calls all end in ViewDataBinding helpers keyed by
 * that layout id; overloads without a component use DataBindingUtil.getDefaultComponent(), and a
 * concrete subclass supplies the view through the protected constructor.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.uniqmembership.packmarket.R;

public abstract class CustomAlertOutletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewAlertContact;

  protected CustomAlertOutletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewAlertContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAlertContact = recyclerViewAlertContact;
  }

  @NonNull
  public static CustomAlertOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAlertOutletBinding>inflateInternal(inflater, R.layout.custom_alert_outlet, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view comes back unattached, so its root layout parameters are
    // not applied and the caller must place it.
    return ViewDataBinding.<CustomAlertOutletBinding>inflateInternal(inflater, R.layout.custom_alert_outlet, null, false, component);
  }

  @NonNull
  public static CustomAlertOutletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertOutletBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects which binding the helper creates
    // before the cast.
    return (CustomAlertOutletBinding)bind(component, view, R.layout.custom_alert_outlet);
  }
}
