/*
 * Declares the public side of the item_purchase_order binding: three text views taken from the
 * layout, the protected PurchaseOrder that the generated subclass binds, and static factories.
 * Each inflate overload ends in inflateInternal with R.layout.item_purchase_order. bind wraps a
 * view that was already inflated. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.sylarel.uniqmembership.packmarket.data.model.PurchaseOrder;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for item_purchase_order: one custom product request; showAll expands the text.
 */
public abstract class ItemPurchaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDescPurchase;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTimePurchase;

  /**
   * The subclass's setModel writes this field and then notifies observers under variable id 1.
   */
  @Bindable
  protected PurchaseOrder mModel;

  protected ItemPurchaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDescPurchase,
      TextView txtMore,
      TextView txtTimePurchase) {
    // The subclass passes 0 as _localFieldCount, so no observable field of the model is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescPurchase = txtDescPurchase;
    this.txtMore = txtMore;
    this.txtTimePurchase = txtTimePurchase;
  }

  public abstract void setModel(@Nullable PurchaseOrder model);

  @Nullable
  public PurchaseOrder getModel() {
    // Returns the value setModel last stored, or null before the first call; it reads nothing from
    // the views.
    return mModel;
  }

  @NonNull
  public static ItemPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseOrderBinding>inflateInternal(inflater, R.layout.item_purchase_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the row is inflated without parent layout params
    // and is not attached; the caller adds it.
    return ViewDataBinding.<ItemPurchaseOrderBinding>inflateInternal(inflater, R.layout.item_purchase_order, null, false, component);
  }

  public static ItemPurchaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_purchase_order layout, since the result is cast to this
    // type.
    return (ItemPurchaseOrderBinding)bind(component, view, R.layout.item_purchase_order);
  }
}
