/*
 * Abstract data-binding holder for item_outlet. It keeps nine view references (three ImageViews,
 * five TextViews and one LinearLayout) and a bindable Outlet model. setModel is abstract so an
 * implementation can store the model and schedule a rebind. getModel returns the last value
 * stored, possibly null. Static inflate and bind overloads go through ViewDataBinding with
 * R.layout.item_outlet, and use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Outlet;

public abstract class ItemOutletBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgOutlet;

  @NonNull
  public final TextView textView111;

  /**
   * This field is typed as a LinearLayout; casting it to TextView would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDistance;

  @Bindable
  protected Outlet mModel;

  /**
   * Subclasses must pass the nine views in exactly this order, since each argument is assigned by
   * position.
   */
  protected ItemOutletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView imageView3, ImageView imgOutlet, TextView textView111,
      LinearLayout textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgOutlet = imgOutlet;
    this.textView111 = textView111;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvDistance = tvDistance;
  }

  /**
   * Implementations store the model and request a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable Outlet model);

  @Nullable
  public Outlet getModel() {
    // Returns null until setModel has been called with a non-null Outlet.
    return mModel;
  }

  @NonNull
  public static ItemOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_outlet into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemOutletBinding>inflateInternal(inflater, R.layout.item_outlet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemOutletBinding>inflateInternal(inflater, R.layout.item_outlet, null, false, component);
  }

  public static ItemOutletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast expects an ItemOutletBinding.
    return (ItemOutletBinding)bind(component, view, R.layout.item_outlet);
  }
}
