/*
 * Gives typed access to four child views of the bottom_sheet_need_update_profile layout. inflate
 * builds the layout and passes its root to bind. bind looks for btn_ok, imageView5, lay_btn and
 * progress_circular_regular in that order, and builds the binding only if all four exist;
 * otherwise it throws, naming the first missing id.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class BottomSheetNeedUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FrameLayout layBtn;

  @NonNull
  public final ProgressBar progressCircularRegular;

  private BottomSheetNeedUpdateProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ImageView imageView5, @NonNull FrameLayout layBtn,
      @NonNull ProgressBar progressCircularRegular) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imageView5 = imageView5;
    this.layBtn = layBtn;
    this.progressCircularRegular = progressCircularRegular;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNeedUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNeedUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so it returns the layout's own root. The parent only
    // supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_need_update_profile, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNeedUpdateProfileBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // A null result here, or in any later lookup, skips the remaining lookups and goes straight
      // to the throw.
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.lay_btn;
      FrameLayout layBtn = ViewBindings.findChildViewById(rootView, id);
      if (layBtn == null) {
        break missingId;
      }

      id = R.id.progress_circular_regular;
      ProgressBar progressCircularRegular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularRegular == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new BottomSheetNeedUpdateProfileBinding((CoordinatorLayout) rootView, btnOk, imageView5,
          layBtn, progressCircularRegular);
    }
    // Example: if btn_ok and imageView5 are found but lay_btn is absent, id equals R.id.lay_btn,
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
