/*
 * Declares the public view handles and the model slot for a product row in the item_menus layout.
 * The row holds an image, a name, prices, a unit, a quantity counter with minus and plus controls,
 * a wishlist icon and a notify block. Static inflate and bind methods create the concrete binding,
 * and the subclass fills the views from mModel on each binding pass.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Product;

public abstract class ItemMenusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnQty;

  @NonNull
  public final ImageView btnWishlist;

  /**
   * The editable quantity field. The subclass writes the boxed qty here and a plain string form of
   * the same qty to txtQty.
   */
  @NonNull
  public final EditText edtQty;

  @NonNull
  public final RoundedImageView imgMenu;

  @NonNull
  public final ConstraintLayout layoutNotifyProduct;

  @NonNull
  public final TextView textView1;

  /**
   * Declared as an ImageView despite its text-view name, so callers must treat it as an image; the
   * subclass only toggles its visibility.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView textView9;

  /**
   * The subclass writes nothing to txtError or txtPriceReal, so their content comes only from code
   * holding this binding.
   */
  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtMinus;

  @NonNull
  public final TextView txtPlus;

  @NonNull
  public final TextView txtPriceMenu;

  @NonNull
  public final TextView txtPriceReal;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSatuan;

  /**
   * The product passed to setModel, readable through getModel. It is null until a model is set.
   */
  @Bindable
  protected Product mModel;

  /**
   * The fifteen view parameters are in a fixed order, and the subclass passes each one cast from
   * its bindings slot, so reordering here must be matched there.
   */
  protected ItemMenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnQty, ImageView btnWishlist, EditText edtQty, RoundedImageView imgMenu,
      ConstraintLayout layoutNotifyProduct, TextView textView1, ImageView textView2,
      TextView textView9, TextView txtError, TextView txtMinus, TextView txtPlus,
      TextView txtPriceMenu, TextView txtPriceReal, TextView txtQty, TextView txtSatuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQty = btnQty;
    this.btnWishlist = btnWishlist;
    this.edtQty = edtQty;
    this.imgMenu = imgMenu;
    this.layoutNotifyProduct = layoutNotifyProduct;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView9 = textView9;
    this.txtError = txtError;
    this.txtMinus = txtMinus;
    this.txtPlus = txtPlus;
    this.txtPriceMenu = txtPriceMenu;
    this.txtPriceReal = txtPriceReal;
    this.txtQty = txtQty;
    this.txtSatuan = txtSatuan;
  }

  public abstract void setModel(@Nullable Product model);

  @Nullable
  public Product getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_menus against root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemMenusBinding>inflateInternal(inflater, R.layout.item_menus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemMenusBinding>inflateInternal(inflater, R.layout.item_menus, null, false, component);
  }

  public static ItemMenusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenusBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view. The cast assumes the view was inflated from
    // item_menus.
    return (ItemMenusBinding)bind(component, view, R.layout.item_menus);
  }
}
