/*
 * Binds the outlet-maps layout and exposes only its toolbar. The static inflate overloads create
 * the layout, and bind attaches to an already inflated root. All of them end in ViewDataBinding,
 * which produces the concrete binding for this layout id.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public abstract class ActivityDetailOutletMapsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarLay;

  /**
   * The subclass finds the toolbar in the inflated view tree and passes it in. The local field
   * count tells the base class how many observed fields to track.
   */
  protected ActivityDetailOutletMapsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLay = toolbarLay;
  }

  @NonNull
  public static ActivityDetailOutletMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones
    // that accept a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailOutletMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailOutletMapsBinding>inflateInternal(inflater, R.layout.activity_detail_outlet_maps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailOutletMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailOutletMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new view tree unattached.
    return ViewDataBinding.<ActivityDetailOutletMapsBinding>inflateInternal(inflater, R.layout.activity_detail_outlet_maps, null, false, component);
  }

  @NonNull
  public static ActivityDetailOutletMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailOutletMapsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityDetailOutletMapsBinding)bind(component, view, R.layout.activity_detail_outlet_maps);
  }
}
