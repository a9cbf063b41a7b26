/*
 * Gives typed access to the image view and the RecyclerView of the bottom_sheet_outlet_open
 * layout, and builds instances from that layout. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component on to the overloads that do. Those overloads
 * hand the layout id to ViewDataBinding's inflateInternal or bind, and the library picks the
 * concrete binding class for that id.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.uniqmembership.packmarket.R;

public abstract class BottomSheetOutletOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks. It is passed
   * unchanged to ViewDataBinding.
   */
  protected BottomSheetOutletOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static BottomSheetOutletOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOutletOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOutletOpenBinding>inflateInternal(inflater, R.layout.bottom_sheet_outlet_open, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOutletOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOutletOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<BottomSheetOutletOpenBinding>inflateInternal(inflater, R.layout.bottom_sheet_outlet_open, null, false, component);
  }

  public static BottomSheetOutletOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOutletOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated.
    return (BottomSheetOutletOpenBinding)bind(component, view, R.layout.bottom_sheet_outlet_open);
  }
}
