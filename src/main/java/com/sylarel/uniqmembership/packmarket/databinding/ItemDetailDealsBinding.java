/*
 * Gives typed access to the views of the item_detail_deals layout and holds one nullable Outlet
 * model for it. Every inflate and bind overload without a component passes DataBindingUtil's
 * default component to its deprecated sibling, which hands the layout id to ViewDataBinding. The
 * concrete subclass implements setModel, which decides how the Outlet reaches the views.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Outlet;

/**
 * Base binding for item_detail_deals, one outlet (Outlet) where a deal is valid.
 */
public abstract class ItemDetailDealsBinding extends ViewDataBinding {
  /**
   * The subclass never writes this image view from the model, so callers must fill it themselves.
   */
  @NonNull
  public final ImageView imgOutlet;

  @NonNull
  public final TextView txtOutletName;

  /**
   * Set only by the subclass's setModel and read back by getModel; null until a model is set or
   * after null is passed.
   */
  @Bindable
  protected Outlet mModel;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields, and passes
   * the two views in the order declared here.
   */
  protected ItemDetailDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOutlet,
      TextView txtOutletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOutlet = imgOutlet;
    this.txtOutletName = txtOutletName;
  }

  /**
   * Implementations store the model and schedule a rebind; the views change only when that pass
   * runs.
   */
  public abstract void setModel(@Nullable Outlet model);

  @Nullable
  public Outlet getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params, and the
    // caller adds the view to it later.
    return ViewDataBinding.<ItemDetailDealsBinding>inflateInternal(inflater, R.layout.item_detail_deals, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view and no parent layout params
    // are applied.
    return ViewDataBinding.<ItemDetailDealsBinding>inflateInternal(inflater, R.layout.item_detail_deals, null, false, component);
  }

  public static ItemDetailDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_detail_deals inflation, or the lookup and this cast
    // cannot yield this type.
    return (ItemDetailDealsBinding)bind(component, view, R.layout.item_detail_deals);
  }
}
