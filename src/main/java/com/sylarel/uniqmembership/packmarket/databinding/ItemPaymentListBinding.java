/*
 * Gives typed access to the views of the item_payment_list layout (a check image and a text view)
 * next to a bindable PaymentData model. Instances come from the inflate or bind factories, and the
 * concrete subclass implements setModel to display the model. Factories without a component
 * argument pass DataBindingUtil's default component on to the overloads that take one.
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
import com.sylarel.uniqmembership.packmarket.data.model.PaymentData;

public abstract class ItemPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView textview1;

  /**
   * Null until setModel runs; getModel returns it as stored.
   */
  @Bindable
  protected PaymentData mModel;

  protected ItemPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, TextView textview1) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view references are final and assigned once, in the order the subclass passes them.
    this.imgCheck = imgCheck;
    this.textview1 = textview1;
  }

  public abstract void setModel(@Nullable PaymentData model);

  @Nullable
  public PaymentData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<ItemPaymentListBinding>inflateInternal(inflater, R.layout.item_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemPaymentListBinding>inflateInternal(inflater, R.layout.item_payment_list, null, false, component);
  }

  public static ItemPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_payment_list.
    return (ItemPaymentListBinding)bind(component, view, R.layout.item_payment_list);
  }
}
