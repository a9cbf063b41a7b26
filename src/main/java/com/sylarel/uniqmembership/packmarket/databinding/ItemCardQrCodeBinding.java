/*
 * Wraps the QR-code voucher card layout as a plain view binding, with no variables or rebinding,
 * that holds direct references to its progress bar and two text views. The inflate overloads
 * inflate the layout and then hand the root to bind. bind looks up each required child by id and
 * fails with an exception that names the first missing one.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class ItemCardQrCodeBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts the given view to CardView to fill it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progressCircularQrCode;

  @NonNull
  public final TextView txtDetailVoucher;

  @NonNull
  public final TextView txtVoucherPoints;

  private ItemCardQrCodeBinding(@NonNull CardView rootView,
      @NonNull ProgressBar progressCircularQrCode, @NonNull TextView txtDetailVoucher,
      @NonNull TextView txtVoucherPoints) {
    this.rootView = rootView;
    this.progressCircularQrCode = progressCircularQrCode;
    this.txtDetailVoucher = txtDetailVoucher;
    this.txtVoucherPoints = txtVoucherPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_card_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves the id of
    // the view that is missing.
    missingId: {
      id = R.id.progress_circular_qr_code;
      ProgressBar progressCircularQrCode = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularQrCode == null) {
        break missingId;
      }

      id = R.id.txt_detail_voucher;
      TextView txtDetailVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailVoucher == null) {
        break missingId;
      }

      id = R.id.txt_voucher_points;
      TextView txtVoucherPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherPoints == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a CardView, or the cast
      // throws.
      return new ItemCardQrCodeBinding((CardView) rootView, progressCircularQrCode,
          txtDetailVoucher, txtVoucherPoints);
    }
    // Turns the missing id into its resource name so the exception message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
