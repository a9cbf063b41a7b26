/*
 * Holds the eight views of the bottom_sheet_qr_code layout as public final fields for a data
 * binding on that layout. Its static inflate and bind overloads give the layout id to
 * ViewDataBinding, and the library builds the concrete class, such as
 * BottomSheetQrCodeBindingImpl, which finds the views and passes them to the protected
 * constructor. The overloads without a component use DataBindingUtil's default component.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public abstract class BottomSheetQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final AppCompatButton btnQrCode;

  @NonNull
  public final AppCompatButton btnSecretCode;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgQrCodeBottom;

  @NonNull
  public final TextView txtSecretCode;

  @NonNull
  public final TextView txtSecretCodeTime;

  /**
   * Subclasses pass the views they have already found, in this parameter order. _localFieldCount
   * is passed unchanged to ViewDataBinding.
   */
  protected BottomSheetQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheet, AppCompatButton btnQrCode, AppCompatButton btnSecretCode,
      CardView cardView4, ImageView imageView3, ImageView imgQrCodeBottom, TextView txtSecretCode,
      TextView txtSecretCodeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnQrCode = btnQrCode;
    this.btnSecretCode = btnSecretCode;
    this.cardView4 = cardView4;
    this.imageView3 = imageView3;
    this.imgQrCodeBottom = imgQrCodeBottom;
    this.txtSecretCode = txtSecretCode;
    this.txtSecretCodeTime = txtSecretCodeTime;
  }

  @NonNull
  public static BottomSheetQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root at once.
    return ViewDataBinding.<BottomSheetQrCodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the root.
    return ViewDataBinding.<BottomSheetQrCodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_qr_code, null, false, component);
  }

  public static BottomSheetQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from bottom_sheet_qr_code.
    return (BottomSheetQrCodeBinding)bind(component, view, R.layout.bottom_sheet_qr_code);
  }
}
