/*
 * Exposes the two address TextViews of layout_delivery_summary as final fields. There is no model
 * variable, so callers set their text directly. The static inflate overloads build the layout and
 * bind wraps an existing root. Every path ends at the layout_delivery_summary id, with the
 * non-deprecated overloads fetching the default component first.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for layout_delivery_summary: the delivery address lines of the order summary.
 */
public abstract class LayoutDeliverySummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressDetail;

  /**
   * Stores the views as given. LayoutDeliverySummaryBindingImpl passes slot 1 as txtAddress and
   * slot 2 as txtAddressDetail, and both are TextViews, so swapped arguments would still compile.
   */
  protected LayoutDeliverySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAddress,
      TextView txtAddressDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAddress = txtAddress;
    this.txtAddressDetail = txtAddressDetail;
  }

  @NonNull
  public static LayoutDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeliverySummaryBinding>inflateInternal(inflater, R.layout.layout_delivery_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation, with no parent and not attached.
    return ViewDataBinding.<LayoutDeliverySummaryBinding>inflateInternal(inflater, R.layout.layout_delivery_summary, null, false, component);
  }

  public static LayoutDeliverySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeliverySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_delivery_summary.
    return (LayoutDeliverySummaryBinding)bind(component, view, R.layout.layout_delivery_summary);
  }
}
