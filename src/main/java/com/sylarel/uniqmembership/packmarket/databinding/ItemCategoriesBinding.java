/*
 * Declares the binding type for the item_categories layout, which exposes no typed views or
 * variables; the constructor only forwards to ViewDataBinding. The inflate overloads pass the
 * layout id to inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Both
 * supply DataBindingUtil's default component when none is given and cast the result, and the view
 * itself is reached through getRoot.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for item_categories (registered; no screen inflates it).
 */
public abstract class ItemCategoriesBinding extends ViewDataBinding {
  /**
   * Takes no views because ItemCategoriesBindingImpl maps no id-bearing children. It forwards the
   * observable field count, which the subclass passes as 0.
   */
  protected ItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML layout params of the root are dropped until the caller
    // attaches it to a container.
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, null, false, component);
  }

  public static ItemCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoriesBinding)bind(component, view, R.layout.item_categories);
  }
}
