/*
 * Abstract data-binding holder for item_order. It keeps the name, quantity and subtotal TextViews
 * and a bindable OrderItem model. setModel is abstract so an implementation can mark itself dirty
 * and rebind. getModel returns whatever was last stored, which may be null. The static inflate and
 * bind overloads resolve through ViewDataBinding with R.layout.item_order, using the default
 * component when none is given.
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
import com.sylarel.uniqmembership.packmarket.data.model.OrderItem;

public abstract class ItemOrderBinding extends ViewDataBinding {

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSubtotal;

  @Bindable
  protected OrderItem mModel;

  /**
   * Subclasses pass the text views in this order; _localFieldCount is the number of observable
   * fields tracked by the base class.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName, TextView txtQty, TextView txtSubtotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
    this.txtQty = txtQty;
    this.txtSubtotal = txtSubtotal;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed and
   * clears the row's values.
   */
  public abstract void setModel(@Nullable OrderItem model);

  @Nullable
  public OrderItem getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so all inflate paths use R.layout.item_order.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attaching the root is left to the caller.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast expects an ItemOrderBinding.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
