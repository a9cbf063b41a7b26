/*
 * Declares the binding for the custom_alert_menu layout, exposing its RecyclerView to callers.
 * Each static factory funnels into ViewDataBinding's inflate or bind helpers with that layout id,
 * and the shorter overloads pass DataBindingUtil's default component. A concrete subclass passes
 * the found view into the protected constructor.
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

public abstract class CustomAlertMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewAlertMenu;

  protected CustomAlertMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewAlertMenu) {
    // _localFieldCount tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAlertMenu = recyclerViewAlertMenu;
  }

  @NonNull
  public static CustomAlertMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAlertMenuBinding>inflateInternal(inflater, R.layout.custom_alert_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // view tree.
    return ViewDataBinding.<CustomAlertMenuBinding>inflateInternal(inflater, R.layout.custom_alert_menu, null, false, component);
  }

  @NonNull
  public static CustomAlertMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build for this view, and the result is cast
    // to this type.
    return (CustomAlertMenuBinding)bind(component, view, R.layout.custom_alert_menu);
  }
}
