/*
 * Declares the data-binding handle for the outlet bottom sheet, with two binding variables: an
 * Outlet model and a MenuViewModel. It exposes the order button, the notify icon, layout, progress
 * bar and text, a label, the outlet name and the price as non-null fields. Both variables are
 * stored in protected fields that the getters return unchanged. The abstract setters leave it to
 * the generated subclass to decide which changes trigger a rebind. The inflate and bind factories
 * go through ViewDataBinding with R.layout.item_bottom_sheet.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Outlet;
import com.sylarel.uniqmembership.packmarket.ui.home.menu.MenuViewModel;

public abstract class ItemBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrder;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final ConstraintLayout layoutNotify;

  @NonNull
  public final ProgressBar progressNotify;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView txtNotify;

  @NonNull
  public final TextView txtOutletName;

  @NonNull
  public final TextView txtPrice;

  /**
   * Holds the Outlet read by the layout expressions; the subclass's setModel writes it.
   */
  @Bindable
  protected Outlet mModel;

  /**
   * Holds the menu view model given to the layout; getViewmodel returns whatever was last set,
   * including null.
   */
  @Bindable
  protected MenuViewModel mViewmodel;

  protected ItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOrder, ImageView imgNotify, ConstraintLayout layoutNotify,
      ProgressBar progressNotify, TextView textView1, TextView txtNotify, TextView txtOutletName,
      TextView txtPrice) {
    // The subclass passes a local field count of 0, since nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrder = btnOrder;
    this.imgNotify = imgNotify;
    this.layoutNotify = layoutNotify;
    this.progressNotify = progressNotify;
    this.textView1 = textView1;
    this.txtNotify = txtNotify;
    this.txtOutletName = txtOutletName;
    this.txtPrice = txtPrice;
  }

  /**
   * Implementations store the outlet and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable Outlet model);

  @Nullable
  public Outlet getModel() {
    return mModel;
  }

  /**
   * Implementations store the view model; whether this triggers a rebind depends on the subclass.
   */
  public abstract void setViewmodel(@Nullable MenuViewModel viewmodel);

  @Nullable
  public MenuViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_bottom_sheet and hands back the concrete binding that the runtime
    // selects for that layout.
    return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null root, so the caller is responsible for adding the view to a
    // parent.
    return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, null, false, component);
  }

  public static ItemBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast succeeds only for a view inflated from
    // R.layout.item_bottom_sheet.
    return (ItemBottomSheetBinding)bind(component, view, R.layout.item_bottom_sheet);
  }
}
