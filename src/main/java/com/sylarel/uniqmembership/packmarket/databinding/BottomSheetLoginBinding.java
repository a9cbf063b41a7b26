/*
 * Holds typed references to the views of the bottom_sheet_login layout, so callers can reach them
 * without doing their own lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor. A binding object is only produced with every field filled; if any child is absent,
 * bind throws instead of returning a partial object.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.sylarel.uniqmembership.packmarket.R;

public final class BottomSheetLoginBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; it is the same object that was passed
   * to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnLognGooge;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgLogoGoogle;

  @NonNull
  public final FrameLayout layBtn;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ProgressBar progressCircularGoogle;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView txtLoginGoogle;

  @NonNull
  public final TextView txtLostPhone;

  @NonNull
  public final TextInputEditText txtPhoneNumber;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final FrameLayout viLoginGoogle;

  /**
   * Private, so bind is the only way to build one, and bind reaches this call only after every
   * lookup returned a view.
   */
  private BottomSheetLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnLognGooge,
      @NonNull ImageView imageView1, @NonNull ImageView imageView5,
      @NonNull ImageView imgLogoGoogle, @NonNull FrameLayout layBtn,
      @NonNull ProgressBar progressCircular, @NonNull ProgressBar progressCircularGoogle,
      @NonNull TextView tv3, @NonNull TextView txtLoginGoogle, @NonNull TextView txtLostPhone,
      @NonNull TextInputEditText txtPhoneNumber, @NonNull TextView txtRegister,
      @NonNull FrameLayout viLoginGoogle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLognGooge = btnLognGooge;
    this.imageView1 = imageView1;
    this.imageView5 = imageView5;
    this.imgLogoGoogle = imgLogoGoogle;
    this.layBtn = layBtn;
    this.progressCircular = progressCircular;
    this.progressCircularGoogle = progressCircularGoogle;
    this.tv3 = tv3;
    this.txtLoginGoogle = txtLoginGoogle;
    this.txtLostPhone = txtLostPhone;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtRegister = txtRegister;
    this.viLoginGoogle = viLoginGoogle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the layout's own root rather than the
    // parent. The parent still supplies layout params suited to it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLoginBinding bind(@NonNull View rootView) {
    // Holds the resource id of the view being looked up; after a break it still names the view
    // that was not found, and the error message uses it.
    int id;
    // Each lookup breaks out of this block at the first missing view. Control cannot fall off the
    // end of the block because its last statement returns, so the code after it runs only for a
    // missing view.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the views under rootView; a null result means this inflated
      // tree has no view with that id.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_logn_googe;
      AppCompatButton btnLognGooge = ViewBindings.findChildViewById(rootView, id);
      if (btnLognGooge == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_logo_google;
      ImageView imgLogoGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoGoogle == null) {
        break missingId;
      }

      id = R.id.lay_btn;
      FrameLayout layBtn = ViewBindings.findChildViewById(rootView, id);
      if (layBtn == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_circular_google;
      ProgressBar progressCircularGoogle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularGoogle == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.txt_login_google;
      TextView txtLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginGoogle == null) {
        break missingId;
      }

      id = R.id.txt_lost_phone;
      TextView txtLostPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtLostPhone == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextInputEditText txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_register;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.vi_login_google;
      FrameLayout viLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (viLoginGoogle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type fails here with
      // ClassCastException, even though every lookup succeeded.
      return new BottomSheetLoginBinding((CoordinatorLayout) rootView, btnLogin, btnLognGooge,
          imageView1, imageView5, imgLogoGoogle, layBtn, progressCircular, progressCircularGoogle,
          tv3, txtLoginGoogle, txtLostPhone, txtPhoneNumber, txtRegister, viLoginGoogle);
    }
    // Example: if txt_lost_phone is absent, the lookups before it succeed and id still equals
    // R.id.txt_lost_phone, so the message carries that id's full resource name (package, type and
    // entry).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
