/*
 * Exposes the views of the item_top_wishlist layout as final fields and keeps the Product model
 * that feeds them. A subclass hands the views in through the constructor and implements setModel.
 * getModel returns whatever setModel last stored, or null before the first call. The static
 * inflate and bind methods produce or wrap the layout, and all of them go through the
 * item_top_wishlist layout id, with the shorter overloads filling in the default component.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Base binding for item_top_wishlist, one most-liked Product with its like count.
 */
public abstract class ItemTopWishlistBinding extends ViewDataBinding {
  /**
   * Public so callers can wire it; the Impl's executeBindings writes only to imgMenu and
   * textView9, never to this button.
   */
  @NonNull
  public final AppCompatButton btnAddCartDetail;

  @NonNull
  public final RoundedImageView imgMenu;

  @NonNull
  public final ImageView ivSumOfLike;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvSumOfLike;

  @NonNull
  public final TextView txtPriceMenu;

  @Bindable
  protected Product mModel;

  /**
   * Each view argument is stored as given. ItemTopWishlistBindingImpl supplies them from fixed
   * slots of its mapped view array, so the parameter order here must match that call, and three of
   * the arguments share the TextView type.
   */
  protected ItemTopWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddCartDetail,
      RoundedImageView imgMenu,
      ImageView ivSumOfLike,
      TextView textView9,
      TextView tvSumOfLike,
      TextView txtPriceMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCartDetail = btnAddCartDetail;
    this.imgMenu = imgMenu;
    this.ivSumOfLike = ivSumOfLike;
    this.textView9 = textView9;
    this.tvSumOfLike = tvSumOfLike;
    this.txtPriceMenu = txtPriceMenu;
  }

  /**
   * The Impl stores the model, marks it dirty and schedules a rebind instead of updating the views
   * at once.
   */
  public abstract void setModel(@Nullable Product model);

  @Nullable
  public Product getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTopWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopWishlistBinding>inflateInternal(inflater, R.layout.item_top_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemTopWishlistBinding>inflateInternal(inflater, R.layout.item_top_wishlist, null, false, component);
  }

  public static ItemTopWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of an inflated item_top_wishlist layout.
    return (ItemTopWishlistBinding)bind(component, view, R.layout.item_top_wishlist);
  }
}
