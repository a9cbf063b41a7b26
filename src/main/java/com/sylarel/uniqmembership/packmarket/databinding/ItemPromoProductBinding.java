/*
 * Gives the item_promo_product layout a typed binding with a name text, a promo-price text and the
 * DealsProduct model last set. The concrete subclass supplies setModel and fills the texts. Every
 * inflate and bind overload routes to ViewDataBinding with R.layout.item_promo_product and the
 * default binding component unless another is given.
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
import com.sylarel.uniqmembership.packmarket.data.model.DealsProduct;

/**
 * Base binding for item_promo_product, one product (DealsProduct) a deal applies to.
 */
public abstract class ItemPromoProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPricePromo;

  @Bindable
  protected DealsProduct mModel;

  protected ItemPromoProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName,
      TextView txtPricePromo) {
    // Both text views are already cast from the mapped array, and each field is set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
    this.txtPricePromo = txtPricePromo;
  }

  public abstract void setModel(@Nullable DealsProduct model);

  @Nullable
  public DealsProduct getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPromoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along DataBindingUtil's default component so callers only choose the parent and
    // attach mode.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters and the view is left unattached.
    return ViewDataBinding.<ItemPromoProductBinding>inflateInternal(inflater, R.layout.item_promo_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so no container layout parameters are applied.
    return ViewDataBinding.<ItemPromoProductBinding>inflateInternal(inflater, R.layout.item_promo_product, null, false, component);
  }

  public static ItemPromoProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_promo_product layout, because the layout id
    // chooses the binding class before the cast.
    return (ItemPromoProductBinding)bind(component, view, R.layout.item_promo_product);
  }
}
