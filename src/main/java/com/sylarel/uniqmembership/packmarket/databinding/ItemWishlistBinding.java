/*
 * Abstract binding for the item_wishlist layout. It holds nine views of a wishlist row and the
 * Product model bound to it. The inflate overloads go through inflateInternal with
 * R.layout.item_wishlist, and the bind overloads wrap a view already inflated from that layout.
 * Overloads without a component pass DataBindingUtil's default one. A subclass supplies setModel,
 * and getModel returns whatever was stored last.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Product;

public abstract class ItemWishlistBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. Callers reach the buttons, such as
   * btnAddCartDetail and btnDelete, only through these fields.
   */
  @NonNull
  public final LinearLayout LLBtn;

  @NonNull
  public final AppCompatButton btnAddCartDetail;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final RoundedImageView imgMenu;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtPriceMenu;

  @NonNull
  public final TextView txtPriceReal;

  @NonNull
  public final TextView txtSatuan;

  @Bindable
  protected Product mModel;

  /**
   * The parameter order fixes which mapped view lands in which field, so a subclass must pass its
   * views in exactly this order.
   */
  protected ItemWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLBtn, AppCompatButton btnAddCartDetail, ImageView btnDelete,
      RoundedImageView imgMenu, TextView textView9, TextView txtError, TextView txtPriceMenu,
      TextView txtPriceReal, TextView txtSatuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLBtn = LLBtn;
    this.btnAddCartDetail = btnAddCartDetail;
    this.btnDelete = btnDelete;
    this.imgMenu = imgMenu;
    this.textView9 = textView9;
    this.txtError = txtError;
    this.txtPriceMenu = txtPriceMenu;
    this.txtPriceReal = txtPriceReal;
    this.txtSatuan = txtSatuan;
  }

  public abstract void setModel(@Nullable Product model);

  @Nullable
  public Product getModel() {
    return mModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root straight
   * away.
   */
  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistBinding>inflateInternal(inflater, R.layout.item_wishlist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistBinding>inflateInternal(inflater, R.layout.item_wishlist, null, false, component);
  }

  public static ItemWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component supplies any custom binding adapters; the one-argument bind passes the default
   * component.
   */
  @Deprecated
  public static ItemWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWishlistBinding)bind(component, view, R.layout.item_wishlist);
  }
}
