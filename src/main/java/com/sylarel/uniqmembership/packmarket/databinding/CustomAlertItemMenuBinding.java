/*
 * Abstract data binding for a menu item in an alert, with a category image and a category text,
 * plus one bindable variable, model, of type AlertMenu. getModel returns the protected field,
 * while setModel is abstract and left for a subclass to implement. The factories inflate or bind
 * custom_alert_item_menu through ViewDataBinding, using DataBindingUtil's default component unless
 * one is passed.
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
import com.sylarel.uniqmembership.util.view.AlertMenu;

public abstract class CustomAlertItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCategoryName;

  @NonNull
  public final TextView txtCategoryName;

  @Bindable
  protected AlertMenu mModel;

  /**
   * Both views are stored unchanged, and _localFieldCount goes to the base class.
   */
  protected CustomAlertItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCategoryName, TextView txtCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategoryName = imgCategoryName;
    this.txtCategoryName = txtCategoryName;
  }

  /**
   * Implementations are expected to store the value and request a rebind; null is permitted.
   */
  public abstract void setModel(@Nullable AlertMenu model);

  @Nullable
  public AlertMenu getModel() {
    // Returns the last model set, or null if setModel has not been called.
    return mModel;
  }

  @NonNull
  public static CustomAlertItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_alert_item_menu under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<CustomAlertItemMenuBinding>inflateInternal(inflater, R.layout.custom_alert_item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, without parent layout params.
    return ViewDataBinding.<CustomAlertItemMenuBinding>inflateInternal(inflater, R.layout.custom_alert_item_menu, null, false, component);
  }

  public static CustomAlertItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAlertItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout ID, so view should be the root of
    // custom_alert_item_menu.
    return (CustomAlertItemMenuBinding)bind(component, view, R.layout.custom_alert_item_menu);
  }
}
