/*
 * Gives the item_outlet_order_detail layout a typed binding: it exposes a button, a delete icon, a
 * rounded photo and five texts for name, price, quantity, out-of-stock and unit. It also keeps the
 * Cart model last set. A concrete subclass implements setModel and decides what is written into
 * these views. The factory methods all resolve R.layout.item_outlet_order_detail through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Cart;

/**
 * Base binding for item_outlet_order_detail, one cart line (Cart) of an outlet group.
 */
public abstract class ItemOutletOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAlternative;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView txtItemNameCart;

  @NonNull
  public final TextView txtItemPriceCart;

  @NonNull
  public final TextView txtItemQtyCart;

  @NonNull
  public final TextView txtOutofstock;

  @NonNull
  public final TextView txtSatuan;

  @Bindable
  protected Cart mModel;

  protected ItemOutletOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAlternative,
      ImageView btnDelete,
      RoundedImageView ivPhoto,
      TextView txtItemNameCart,
      TextView txtItemPriceCart,
      TextView txtItemQtyCart,
      TextView txtOutofstock,
      TextView txtSatuan) {
    // Eight views arrive already cast from the mapped view array, in the order of the parameters.
    // Each final field is assigned once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlternative = btnAlternative;
    this.btnDelete = btnDelete;
    this.ivPhoto = ivPhoto;
    this.txtItemNameCart = txtItemNameCart;
    this.txtItemPriceCart = txtItemPriceCart;
    this.txtItemQtyCart = txtItemQtyCart;
    this.txtOutofstock = txtOutofstock;
    this.txtSatuan = txtSatuan;
  }

  public abstract void setModel(@Nullable Cart model);

  @Nullable
  public Cart getModel() {
    // Returns the stored Cart itself, so the caller sees the same object the row was bound to.
    return mModel;
  }

  @NonNull
  public static ItemOutletOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so the caller only decides the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutletOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root right away. With false, root only supplies layout
    // parameters and the caller adds the row.
    return ViewDataBinding.<ItemOutletOrderDetailBinding>inflateInternal(inflater, R.layout.item_outlet_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutletOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutletOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row has no container layout parameters until it is placed.
    return ViewDataBinding.<ItemOutletOrderDetailBinding>inflateInternal(inflater, R.layout.item_outlet_order_detail, null, false, component);
  }

  public static ItemOutletOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutletOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_outlet_order_detail layout, because the layout
    // id picks the binding class that the cast expects.
    return (ItemOutletOrderDetailBinding)bind(component, view, R.layout.item_outlet_order_detail);
  }
}
