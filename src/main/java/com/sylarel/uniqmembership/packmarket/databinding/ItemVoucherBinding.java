/*
 * Abstract binding for the item_voucher layout. It holds six views of a deal card, a buy button,
 * an image and four text views, plus the Deals model. The static inflate and bind overloads go to
 * inflateInternal or the superclass bind with R.layout.item_voucher, and the overloads without a
 * component pass DataBindingUtil's default one. A subclass implements setModel to store the model
 * and schedule the view updates.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Deals;

public abstract class ItemVoucherBinding extends ViewDataBinding {
  /**
   * Exposed only as a field; none of the binding classes here sets a listener on it.
   */
  @NonNull
  public final Button btnBuyDeals;

  @NonNull
  public final ImageView imgVoucher;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceValue;

  @NonNull
  public final TextView txtRemains;

  @NonNull
  public final TextView txtVoucher;

  @Bindable
  protected Deals mModel;

  /**
   * Each field is final and set once here, so it stays tied to the view passed in from the mapped
   * array.
   */
  protected ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuyDeals, ImageView imgVoucher, TextView txtPrice, TextView txtPriceValue,
      TextView txtRemains, TextView txtVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyDeals = btnBuyDeals;
    this.imgVoucher = imgVoucher;
    this.txtPrice = txtPrice;
    this.txtPriceValue = txtPriceValue;
    this.txtRemains = txtRemains;
    this.txtVoucher = txtVoucher;
  }

  public abstract void setModel(@Nullable Deals model);

  @Nullable
  public Deals getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; otherwise root
   * only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, null, false, component);
  }

  public static ItemVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component supplies any custom binding adapters; the one-argument bind passes the default
   * component.
   */
  @Deprecated
  public static ItemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoucherBinding)bind(component, view, R.layout.item_voucher);
  }
}
