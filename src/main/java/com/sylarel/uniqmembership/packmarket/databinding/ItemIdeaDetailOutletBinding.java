/*
 * Binds the item_idea_detail_outlet layout. It keeps final references to an AppCompatButton, two
 * text views and the bindable Outlet model. The inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the subclass built for this layout. setModel is left to that
 * subclass, which decides how the outlet fills the views.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Outlet;

public abstract class ItemIdeaDetailOutletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCart;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView txtPrice;

  /**
   * Stays null until setModel stores an Outlet; getModel returns it as it is.
   */
  @Bindable
  protected Outlet mModel;

  /**
   * The views arrive already found in the inflated tree. The base class keeps the root and the
   * count of watched fields.
   */
  protected ItemIdeaDetailOutletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddCart, TextView tvOutletName, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCart = btnAddCart;
    this.tvOutletName = tvOutletName;
    this.txtPrice = txtPrice;
  }

  public abstract void setModel(@Nullable Outlet model);

  @Nullable
  public Outlet getModel() {
    return mModel;
  }

  @NonNull
  public static ItemIdeaDetailOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdeaDetailOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ItemIdeaDetailOutletBinding>inflateInternal(inflater, R.layout.item_idea_detail_outlet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIdeaDetailOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdeaDetailOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container.
    return ViewDataBinding.<ItemIdeaDetailOutletBinding>inflateInternal(inflater, R.layout.item_idea_detail_outlet, null, false, component);
  }

  public static ItemIdeaDetailOutletBinding bind(@NonNull View view) {
    // Binds a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdeaDetailOutletBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view is the root of an item_idea_detail_outlet layout, so the cast matches the
    // binding found for it.
    return (ItemIdeaDetailOutletBinding)bind(component, view, R.layout.item_idea_detail_outlet);
  }
}
