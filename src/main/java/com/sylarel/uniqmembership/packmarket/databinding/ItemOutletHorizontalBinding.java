/*
 * Gives the item_outlet_horizontal layout a typed binding with no view fields and no model. It
 * adds only factory methods to ViewDataBinding. Each overload fixes the layout id and casts the
 * result to this type.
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
 * Binding for item_outlet_horizontal (registered; no screen inflates it).
 */
public abstract class ItemOutletHorizontalBinding extends ViewDataBinding {
  protected ItemOutletHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count says how many observables the binding tracks. The subclass passes 0
    // because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOutletHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component from DataBindingUtil so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutletHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemOutletHorizontalBinding>inflateInternal(inflater, R.layout.item_outlet_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutletHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutletHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the view has no container layout parameters yet.
    return ViewDataBinding.<ItemOutletHorizontalBinding>inflateInternal(inflater, R.layout.item_outlet_horizontal, null, false, component);
  }

  public static ItemOutletHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutletHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout, since the layout id decides which binding class
    // is created.
    return (ItemOutletHorizontalBinding)bind(component, view, R.layout.item_outlet_horizontal);
  }
}
