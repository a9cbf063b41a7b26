/*
 * Gives typed access to the views of the item_outlet_order_viewmore layout (a button, a frame
 * layout and a progress bar) together with a bindable Cart model. Callers get an instance from one
 * of the inflate or bind factories and then call setModel, which the concrete subclass implements
 * to turn the model into view state. Each factory that takes no component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Cart;

public abstract class ItemOutletOrderViewmoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewmoreCart;

  @NonNull
  public final FrameLayout layBtn;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Only the subclass's setModel writes this field, and getModel returns it as stored, so it stays
   * null until a model is set.
   */
  @Bindable
  protected Cart mModel;

  /**
   * The three view references are final, so the set of views a binding points at never changes
   * after construction.
   */
  protected ItemOutletOrderViewmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewmoreCart, FrameLayout layBtn, ProgressBar progressCircular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewmoreCart = btnViewmoreCart;
    this.layBtn = layBtn;
    this.progressCircular = progressCircular;
  }

  public abstract void setModel(@Nullable Cart model);

  @Nullable
  public Cart getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOutletOrderViewmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutletOrderViewmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<ItemOutletOrderViewmoreBinding>inflateInternal(inflater, R.layout.item_outlet_order_viewmore, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutletOrderViewmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutletOrderViewmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ItemOutletOrderViewmoreBinding>inflateInternal(inflater, R.layout.item_outlet_order_viewmore, null, false, component);
  }

  public static ItemOutletOrderViewmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutletOrderViewmoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_outlet_order_viewmore.
    return (ItemOutletOrderViewmoreBinding)bind(component, view, R.layout.item_outlet_order_viewmore);
  }
}
