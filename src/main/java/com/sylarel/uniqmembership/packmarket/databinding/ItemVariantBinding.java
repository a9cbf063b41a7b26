/*
 * Abstract binding for the item_variant layout. It holds the one TextView that shows a variant,
 * keeps the Variant model for a subclass to apply, and offers static factories. Each inflate and
 * bind overload goes to inflateInternal or the superclass bind with R.layout.item_variant, using
 * DataBindingUtil's default component when none is given.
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
import com.sylarel.uniqmembership.packmarket.data.model.Variant;

public abstract class ItemVariantBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVariant;

  @Bindable
  protected Variant mModel;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; tvVariant comes from
   * that subclass's mapped view array.
   */
  protected ItemVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVariant = tvVariant;
  }

  /**
   * A subclass stores the model and schedules the view update. getModel just returns the stored
   * field, which is null until this runs.
   */
  public abstract void setModel(@Nullable Variant model);

  @Nullable
  public Variant getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and has no parent layout params.
   */
  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_variant instead of inflating a new one.
   */
  public static ItemVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVariantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVariantBinding)bind(component, view, R.layout.item_variant);
  }
}
