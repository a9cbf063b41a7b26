/*
 * View-binding holder for item_no_view_voucher, with a ConstraintLayout root and three required
 * child views. bind looks up each child by id in a fixed order. At the first one that is absent,
 * it throws a NullPointerException that names the missing resource. inflate always inflates
 * unattached, adds the root to the parent if asked, and then binds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class ItemNoViewVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgainVoucher;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView txtMessage;

  private ItemNoViewVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTryAgainVoucher, @NonNull ImageView imageView7,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnTryAgainVoucher = btnTryAgainVoucher;
    this.imageView7 = imageView7;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoViewVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoViewVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means the method works on the inflated root itself
    // rather than on the parent that attaching would return.
    View root = inflater.inflate(R.layout.item_no_view_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoViewVoucherBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A labeled block: each break skips the constructor and falls to the error below, with id
    // still holding the view that was not found.
    missingId: {
      // The ids are checked in this order; for example, if the button exists but imageView7 does
      // not, id equals R.id.imageView7 at the break and the message names it.
      id = R.id.btn_try_again_voucher;
      AppCompatButton btnTryAgainVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainVoucher == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemNoViewVoucherBinding((ConstraintLayout) rootView, btnTryAgainVoucher,
          imageView7, txtMessage);
    }
    // getResourceName converts the numeric id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
