/*
 * Declares the view handles and the model slot for a product row with an image, a name and a unit
 * label. It also provides static factories that inflate or bind the item_menus_add_idea_product
 * layout. The concrete subclass fills the views from mModel during each binding pass.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Product;

public abstract class ItemMenusAddIdeaProductBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgMenu;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtSatuan;

  /**
   * Holds the product last passed to setModel, and getModel returns it. It is null until a model
   * is set, and it is protected so the subclass can read it while binding.
   */
  @Bindable
  protected Product mModel;

  protected ItemMenusAddIdeaProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgMenu, TextView textView9, TextView txtSatuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.textView9 = textView9;
    this.txtSatuan = txtSatuan;
  }

  /**
   * The subclass stores the model and schedules a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setModel(@Nullable Product model);

  @Nullable
  public Product getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMenusAddIdeaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenusAddIdeaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemMenusAddIdeaProductBinding>inflateInternal(inflater, R.layout.item_menus_add_idea_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenusAddIdeaProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenusAddIdeaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemMenusAddIdeaProductBinding>inflateInternal(inflater, R.layout.item_menus_add_idea_product, null, false, component);
  }

  public static ItemMenusAddIdeaProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenusAddIdeaProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated. The cast assumes the view came from
    // item_menus_add_idea_product.
    return (ItemMenusAddIdeaProductBinding)bind(component, view, R.layout.item_menus_add_idea_product);
  }
}
