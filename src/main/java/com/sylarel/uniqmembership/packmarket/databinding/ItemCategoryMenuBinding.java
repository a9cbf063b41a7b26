/*
 * Declares the binding for a category header row that shows data from a Product model instead of
 * exposing views. The model is kept in mModel, which is written by the subclass's setModel and
 * read back through getModel. The static inflate and bind overloads hand the item_category_menu
 * layout id to ViewDataBinding, default to DataBindingUtil's component and cast the result.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.data.model.Product;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for item_category_menu: the header row of a product category.
 */
public abstract class ItemCategoryMenuBinding extends ViewDataBinding {
  @Bindable
  protected Product mModel;

  protected ItemCategoryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemCategoryMenuBindingImpl stores the model, marks it dirty and requests a rebind, so the
   * header text is refreshed from it.
   */
  public abstract void setModel(@Nullable Product model);

  @Nullable
  public Product getModel() {
    // Returns whatever setModel stored last, which may be null.
    return mModel;
  }

  @NonNull
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryMenuBinding>inflateInternal(inflater, R.layout.item_category_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryMenuBinding>inflateInternal(inflater, R.layout.item_category_menu, null, false, component);
  }

  public static ItemCategoryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryMenuBinding)bind(component, view, R.layout.item_category_menu);
  }
}
