/*
 * Abstract data binding for the bottom_sheet_order layout, holding its thirteen named views and a
 * bindable HomeViewModel. Callers get an instance through the static inflate or bind factories.
 * These pass R.layout.bottom_sheet_order to ViewDataBinding so the library can choose the binding
 * for that layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The model is handed in through the abstract setModel,
 * which subclasses implement, and read back through getModel.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.ui.home.HomeViewModel;

public abstract class BottomSheetOrderBinding extends ViewDataBinding {
  @Bindable
  protected HomeViewModel mModel;

  @NonNull
  public final ImageButton btnImgCamera;

  @NonNull
  public final ImageButton btnImgGallery;

  @NonNull
  public final Button btnListPurchaseOrder;

  @NonNull
  public final Button btnSendPurchaseOrder;

  @NonNull
  public final TextInputEditText edtProductDescription;

  @NonNull
  public final TextInputEditText edtQtyPOrder;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imvPhotoPOrder;

  @NonNull
  public final ProgressBar progressListOrder;

  @NonNull
  public final ProgressBar progressSendOrder;

  @NonNull
  public final TextView tvAddPhotoPOrder;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGallery;

  /**
   * No root view field is taken here; the root goes to ViewDataBinding through _root. The view
   * arguments arrive in the order the fields are declared.
   */
  protected BottomSheetOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnImgCamera, ImageButton btnImgGallery, Button btnListPurchaseOrder,
      Button btnSendPurchaseOrder, TextInputEditText edtProductDescription,
      TextInputEditText edtQtyPOrder, ImageView imageView1, ImageView imvPhotoPOrder,
      ProgressBar progressListOrder, ProgressBar progressSendOrder, TextView tvAddPhotoPOrder,
      TextView txtCamera, TextView txtGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgCamera = btnImgCamera;
    this.btnImgGallery = btnImgGallery;
    this.btnListPurchaseOrder = btnListPurchaseOrder;
    this.btnSendPurchaseOrder = btnSendPurchaseOrder;
    this.edtProductDescription = edtProductDescription;
    this.edtQtyPOrder = edtQtyPOrder;
    this.imageView1 = imageView1;
    this.imvPhotoPOrder = imvPhotoPOrder;
    this.progressListOrder = progressListOrder;
    this.progressSendOrder = progressSendOrder;
    this.tvAddPhotoPOrder = tvAddPhotoPOrder;
    this.txtCamera = txtCamera;
    this.txtGallery = txtGallery;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and bound; a null model is allowed
   * by the annotation.
   */
  public abstract void setModel(@Nullable HomeViewModel model);

  @Nullable
  public HomeViewModel getModel() {
    // Returns the stored model with no check, so callers must handle null.
    return mModel;
  }

  @NonNull
  public static BottomSheetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the order layout and returns its binding; the type argument avoids
    // a cast at this call.
    return ViewDataBinding.<BottomSheetOrderBinding>inflateInternal(inflater, R.layout.bottom_sheet_order, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned binding's root is detached and has no parent
    // layout params.
    return ViewDataBinding.<BottomSheetOrderBinding>inflateInternal(inflater, R.layout.bottom_sheet_order, null, false, component);
  }

  public static BottomSheetOrderBinding bind(@NonNull View view) {
    // Binds a view that already holds the order layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind returns a general ViewDataBinding; the layout
    // id selects which binding the library creates.
    return (BottomSheetOrderBinding)bind(component, view, R.layout.bottom_sheet_order);
  }
}
