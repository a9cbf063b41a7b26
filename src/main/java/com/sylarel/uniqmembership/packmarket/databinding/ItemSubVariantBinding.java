/*
 * Declares the public side of the item_sub_variant binding: the variant name and price views, a
 * quantity counter made of a layout, a minus view, a quantity view and a plus view, and the
 * protected Variant that the generated subclass binds. The inflate and bind factories all resolve
 * to R.layout.item_sub_variant. The overloads that take no component use DataBindingUtil's default
 * component.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Variant;

/**
 * Base binding for item_sub_variant, one variant (Variant) with its quantity counter in the product sheet.
 */
public abstract class ItemSubVariantBinding extends ViewDataBinding {
  /**
   * btnQtyVariant, txtMinusVariant, txtQtyVariant and txtPlusVariant get no values from this
   * binding; the subclass finds them by id only, so their text and listeners come from the code
   * that holds the binding.
   */
  @NonNull
  public final LinearLayout btnQtyVariant;

  @NonNull
  public final TextView tvVariant;

  @NonNull
  public final TextView txtMinusVariant;

  @NonNull
  public final TextView txtPlusVariant;

  @NonNull
  public final TextView txtPriceVariant;

  @NonNull
  public final TextView txtQtyVariant;

  /**
   * The subclass's setModel writes this field and then notifies under variable id 1.
   */
  @Bindable
  protected Variant mModel;

  protected ItemSubVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnQtyVariant,
      TextView tvVariant,
      TextView txtMinusVariant,
      TextView txtPlusVariant,
      TextView txtPriceVariant,
      TextView txtQtyVariant) {
    // The subclass passes 0 local fields, so a change inside the Variant does not refresh the row
    // by itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQtyVariant = btnQtyVariant;
    this.tvVariant = tvVariant;
    this.txtMinusVariant = txtMinusVariant;
    this.txtPlusVariant = txtPlusVariant;
    this.txtPriceVariant = txtPriceVariant;
    this.txtQtyVariant = txtQtyVariant;
  }

  public abstract void setModel(@Nullable Variant model);

  @Nullable
  public Variant getModel() {
    // Returns the Variant last set, or null; it does not reflect the counter's current text.
    return mModel;
  }

  @NonNull
  public static ItemSubVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSubVariantBinding>inflateInternal(inflater, R.layout.item_sub_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller adds the row.
    return ViewDataBinding.<ItemSubVariantBinding>inflateInternal(inflater, R.layout.item_sub_variant, null, false, component);
  }

  public static ItemSubVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_sub_variant layout.
    return (ItemSubVariantBinding)bind(component, view, R.layout.item_sub_variant);
  }
}
