/*
 * Gives typed access to the views of the item_payment_title layout (a title text view and a plain
 * view) alongside a bindable PaymentData model. Instances come from the inflate or bind factories,
 * and the concrete subclass implements setModel. Factories without a component argument pass
 * DataBindingUtil's default component to the overloads that accept one.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.PaymentData;

public abstract class ItemPaymentTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view2;

  /**
   * Holds the last model given to setModel, or null; getModel returns it as stored.
   */
  @Bindable
  protected PaymentData mModel;

  protected ItemPaymentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle, View view2) {
    // The two view references are final, set once from the subclass's arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.view2 = view2;
  }

  public abstract void setModel(@Nullable PaymentData model);

  @Nullable
  public PaymentData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPaymentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // attached.
    return ViewDataBinding.<ItemPaymentTitleBinding>inflateInternal(inflater, R.layout.item_payment_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the root view itself.
    return ViewDataBinding.<ItemPaymentTitleBinding>inflateInternal(inflater, R.layout.item_payment_title, null, false, component);
  }

  public static ItemPaymentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_payment_title.
    return (ItemPaymentTitleBinding)bind(component, view, R.layout.item_payment_title);
  }
}
