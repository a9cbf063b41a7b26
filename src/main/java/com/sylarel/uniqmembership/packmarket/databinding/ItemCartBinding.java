/*
 * Declares typed handles for the cart row: an inner LinearLayout container, a quantity EditText
 * and a CheckBox, each set once by the constructor. The static overloads pass the item_cart layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, fall back to DataBindingUtil's
 * default component when none is given, and cast the result. ItemCartBindingImpl feeds the views
 * in through the constructor.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Base binding for item_cart (registered, inflated by no screen): a checkable cart line with its quantity.
 */
public abstract class ItemCartBinding extends ViewDataBinding {
  /**
   * The field name matches the layout id LLItemCart as written. It refers to a child container in
   * slot 1, not the row's root, which the subclass keeps separately.
   */
  @NonNull
  public final LinearLayout LLItemCart;

  @NonNull
  public final EditText edtQtyCart;

  @NonNull
  public final CheckBox myCheckBox;

  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLItemCart,
      EditText edtQtyCart,
      CheckBox myCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLItemCart = LLItemCart;
    this.edtQtyCart = edtQtyCart;
    this.myCheckBox = myCheckBox;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  public static ItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked. The view must come from the item_cart layout for ViewDataBinding to
    // build this type for it.
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }
}
