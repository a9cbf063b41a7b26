/*
 * Gives callers typed access to the inflated phone-update form, so its button, email and phone
 * inputs and progress bar need no repeated lookups. Both inflate overloads end in bind. bind
 * resolves each child by id once and returns a binding only when all four are found. The object
 * holds no other state, so it stays tied to the view tree it was built from.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.sylarel.uniqmembership.packmarket.R;

/**
 * Holds the views of fragment_reg_phone_update (not a data-binding layout); bind throws if one is
 * absent.
 */
public final class FragmentRegPhoneUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of another
   * type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextNewPhone;

  @NonNull
  public final TextInputEditText edtInputEmail;

  @NonNull
  public final TextInputEditText edtInputPhone;

  @NonNull
  public final ProgressBar progressVerify;

  private FragmentRegPhoneUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextNewPhone, @NonNull TextInputEditText edtInputEmail,
      @NonNull TextInputEditText edtInputPhone, @NonNull ProgressBar progressVerify) {
    this.rootView = rootView;
    this.btnNextNewPhone = btnNextNewPhone;
    this.edtInputEmail = edtInputEmail;
    this.edtInputPhone = edtInputPhone;
    this.progressVerify = progressVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than the
    // parent, then adds the root by hand when asked. A non-null parent still supplies the layout
    // params for the inflated root.
    View root = inflater.inflate(R.layout.fragment_reg_phone_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegPhoneUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. A break out of this block therefore leaves id holding
    // the first absent view, and the lines after the block turn it into a resource name for the
    // exception message.
    missingId: {
      id = R.id.btn_next_new_phone;
      Button btnNextNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnNextNewPhone == null) {
        break missingId;
      }

      id = R.id.edt_input_email;
      TextInputEditText edtInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtInputEmail == null) {
        break missingId;
      }

      id = R.id.edt_input_phone;
      TextInputEditText edtInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtInputPhone == null) {
        break missingId;
      }

      id = R.id.progress_verify;
      ProgressBar progressVerify = ViewBindings.findChildViewById(rootView, id);
      if (progressVerify == null) {
        break missingId;
      }

      return new FragmentRegPhoneUpdateBinding((LinearLayout) rootView, btnNextNewPhone,
          edtInputEmail, edtInputPhone, progressVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
