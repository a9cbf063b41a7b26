/*
 * Holds typed references to the views of the item_my_voucher layout, two images and three texts,
 * plus the MyDeals value last given to the row. A concrete subclass implements setModel and writes
 * the model into these views. Every inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_my_voucher, so the
 * layout id is fixed here and callers never pass it.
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
import com.sylarel.uniqmembership.packmarket.data.model.MyDeals;

/**
 * Base binding for item_my_voucher, one bought voucher (MyDeals) of the member.
 */
public abstract class ItemMyVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ImageView imgVoucher;

  @NonNull
  public final TextView txtEndPromotionDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVoucher;

  @Bindable
  protected MyDeals mModel;

  protected ItemMyVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTime,
      ImageView imgVoucher,
      TextView txtEndPromotionDate,
      TextView txtTitle,
      TextView txtVoucher) {
    // The views come in already cast from the mapped view array. Each final field is set once here
    // and stays the same for the whole life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTime = imgTime;
    this.imgVoucher = imgVoucher;
    this.txtEndPromotionDate = txtEndPromotionDate;
    this.txtTitle = txtTitle;
    this.txtVoucher = txtVoucher;
  }

  public abstract void setModel(@Nullable MyDeals model);

  @Nullable
  public MyDeals getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so most callers never handle a binding
    // component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies the layout
    // parameters and the caller adds the row itself.
    return ViewDataBinding.<ItemMyVoucherBinding>inflateInternal(inflater, R.layout.item_my_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters from a container until the caller
    // places it.
    return ViewDataBinding.<ItemMyVoucherBinding>inflateInternal(inflater, R.layout.item_my_voucher, null, false, component);
  }

  public static ItemMyVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_my_voucher layout, because the layout id
    // chooses which binding class is built before the cast.
    return (ItemMyVoucherBinding)bind(component, view, R.layout.item_my_voucher);
  }
}
