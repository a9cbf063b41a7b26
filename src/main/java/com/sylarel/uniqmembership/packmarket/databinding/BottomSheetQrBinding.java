/*
 * Binds the bottom_sheet_qr layout by direct id lookup, with no data binding involved. inflate
 * inflates the layout and then calls bind, which looks up each required child and builds the
 * instance. The root CoordinatorLayout is exposed both through getRoot and as bottomSheet. If any
 * child is missing, bind throws a NullPointerException that names the missing resource.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class BottomSheetQrBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgQrCodeBottom;

  @NonNull
  public final ProgressBar loadingQr;

  @NonNull
  public final ProgressBar progressCircularSecretCode;

  private BottomSheetQrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull Button btnDownload,
      @NonNull ImageView imageView3, @NonNull ImageView imgQrCodeBottom,
      @NonNull ProgressBar loadingQr, @NonNull ProgressBar progressCircularSecretCode) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnDownload = btnDownload;
    this.imageView3 = imageView3;
    this.imgQrCodeBottom = imgQrCodeBottom;
    this.loadingQr = loadingQr;
    this.progressCircularSecretCode = progressCircularSecretCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand only when attachToParent is true. A
    // true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQrBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the message after the labelled block names the view that
    // could not be found.
    int id;
    // Each break missingId skips the constructor call and falls through to the throw below the
    // block.
    missingId: {
      // The cast has no check, so a root that is not a CoordinatorLayout throws ClassCastException
      // before any id is looked up.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      id = R.id.btn_download;
      // findChildViewById searches the root's descendants and returns null when no view has that
      // id.
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_qr_code_bottom;
      ImageView imgQrCodeBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCodeBottom == null) {
        break missingId;
      }

      id = R.id.loading_qr;
      ProgressBar loadingQr = ViewBindings.findChildViewById(rootView, id);
      if (loadingQr == null) {
        break missingId;
      }

      id = R.id.progress_circular_secret_code;
      ProgressBar progressCircularSecretCode = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularSecretCode == null) {
        break missingId;
      }

      return new BottomSheetQrBinding((CoordinatorLayout) rootView, bottomSheet, btnDownload,
          imageView3, imgQrCodeBottom, loadingQr, progressCircularSecretCode);
    }
    // getResourceName gives the full resource name, in package:type/entry form, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
