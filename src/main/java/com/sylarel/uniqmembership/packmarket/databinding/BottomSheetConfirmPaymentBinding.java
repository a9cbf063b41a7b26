/*
 * Declares five non-null view fields for bottom_sheet_confirm_payment and static factories that
 * produce a concrete binding. The factories pass R.layout.bottom_sheet_confirm_payment to
 * inflateInternal or to the base bind. Overloads without a component argument use
 * DataBindingUtil's default component. The subclass fills the fields through the protected
 * constructor, whose parameters follow field-name order.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Base binding for bottom_sheet_confirm_payment: pick a proof of payment from the gallery or the camera, preview it, upload it.
 */
public abstract class BottomSheetConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgAttachment;

  /**
   * viewOpenGallery and viewTakePicture are LinearLayouts, so a click listener set on either
   * covers the whole container, not just one child.
   */
  @NonNull
  public final LinearLayout viewOpenGallery;

  @NonNull
  public final LinearLayout viewTakePicture;

  /**
   * Parameters run in field-name order: btnUpload, imageView1, imgAttachment, viewOpenGallery,
   * viewTakePicture. The subclass must pass its slots in exactly that order.
   */
  protected BottomSheetConfirmPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload,
      ImageView imageView1,
      ImageView imgAttachment,
      LinearLayout viewOpenGallery,
      LinearLayout viewTakePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.imageView1 = imageView1;
    this.imgAttachment = imgAttachment;
    this.viewOpenGallery = viewOpenGallery;
    this.viewTakePicture = viewTakePicture;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies the layout parameters; with
   * true, the sheet is added to root.
   */
  @NonNull
  public static BottomSheetConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConfirmPaymentBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_payment, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent and not attached, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static BottomSheetConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConfirmPaymentBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_payment, null, false, component);
  }

  /**
   * Binds an already-inflated bottom_sheet_confirm_payment root; the cast assumes the view came
   * from that layout.
   */
  public static BottomSheetConfirmPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetConfirmPaymentBinding)bind(component, view, R.layout.bottom_sheet_confirm_payment);
  }
}
