/*
 * Declares the public side of the item_section_menu binding: the txtCategoryName view and the
 * protected Product the generated subclass binds. The inflate and bind factories all resolve to
 * R.layout.item_section_menu. The overloads that take no component use DataBindingUtil's default
 * component.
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

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Product;

/**
 * Base binding for item_section_menu, the header row of a sub-category in an outlet menu.
 */
public abstract class ItemSectionMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCategoryName;

  /**
   * The subclass's setModel writes this field and then notifies under variable id 1.
   */
  @Bindable
  protected Product mModel;

  protected ItemSectionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCategoryName) {
    // The subclass passes 0 as _localFieldCount, so no field of the Product is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCategoryName = txtCategoryName;
  }

  public abstract void setModel(@Nullable Product model);

  @Nullable
  public Product getModel() {
    // Returns the Product last set, or null before setModel runs.
    return mModel;
  }

  @NonNull
  public static ItemSectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionMenuBinding>inflateInternal(inflater, R.layout.item_section_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and the next inflate with a null parent and attachToRoot false, so the caller
    // must add the row to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionMenuBinding>inflateInternal(inflater, R.layout.item_section_menu, null, false, component);
  }

  public static ItemSectionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_section_menu layout, or the cast fails.
    return (ItemSectionMenuBinding)bind(component, view, R.layout.item_section_menu);
  }
}
