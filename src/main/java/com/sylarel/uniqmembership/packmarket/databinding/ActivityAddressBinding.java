/*
 * Holds typed references to the five views of the activity_address layout and offers static ways
 * to inflate that layout or bind an existing view to it. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which does the work through
 * ViewDataBinding. The fields are final and are set once by the constructor, which
 * ActivityAddressBindingImpl calls with the views it finds by id.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for activity_address: the member's address list.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChooseAddress;

  @NonNull
  public final Toolbar layTab;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerViewAddressList;

  @NonNull
  public final TextView tvAddAddress;

  /**
   * The views arrive in field-name order, not in the order the subclass finds them, so the
   * subclass must pass them in exactly this order.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChooseAddress,
      Toolbar layTab,
      ProgressBar progressCircular,
      RecyclerView recyclerViewAddressList,
      TextView tvAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseAddress = btnChooseAddress;
    this.layTab = layTab;
    this.progressCircular = progressCircular;
    this.recyclerViewAddressList = recyclerViewAddressList;
    this.tvAddAddress = tvAddAddress;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the
    // view is also added to root.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view comes back detached and the layout parameters on its XML
    // root are not applied.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view, and the cast narrows the
    // general result to this type.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
