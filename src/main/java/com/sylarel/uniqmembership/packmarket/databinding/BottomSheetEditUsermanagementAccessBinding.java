/*
 * Connects the views of the edit user-management access bottom sheet to typed fields, so callers
 * reach the save button, progress bar, image and the admin and member radio choice without their
 * own lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by ID and returns a binding, or throws when any child is missing. A caller
 * that inflated the layout some other way can call bind directly.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class BottomSheetEditUsermanagementAccessBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it from the view it is given, and getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSaveUsermanagementAccess;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ProgressBar progressUsermanagementAccess;

  @NonNull
  public final RadioButton radioBtnAdmin;

  @NonNull
  public final RadioButton radioBtnMember;

  @NonNull
  public final RadioGroup radioGroup;

  private BottomSheetEditUsermanagementAccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSaveUsermanagementAccess, @NonNull ImageView imageView1,
      @NonNull ProgressBar progressUsermanagementAccess, @NonNull RadioButton radioBtnAdmin,
      @NonNull RadioButton radioBtnMember, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnSaveUsermanagementAccess = btnSaveUsermanagementAccess;
    this.imageView1 = imageView1;
    this.progressUsermanagementAccess = progressUsermanagementAccess;
    this.radioBtnAdmin = radioBtnAdmin;
    this.radioBtnMember = radioBtnMember;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditUsermanagementAccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and nothing else is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditUsermanagementAccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and the root is added by hand below. That way the call yields
    // the layout root itself rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_usermanagement_access, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static BottomSheetEditUsermanagementAccessBinding bind(@NonNull View rootView) {
    // id holds the ID of the latest lookup. When the block is left early, it names the first view
    // that was not found.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, while full success
    // returns from inside it. Views are checked in a fixed order: if both imageView1 and
    // radio_group are absent, the error names imageView1.
    missingId: {
      id = R.id.btn_save_usermanagement_access;
      Button btnSaveUsermanagementAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUsermanagementAccess == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.progress_usermanagement_access;
      ProgressBar progressUsermanagementAccess = ViewBindings.findChildViewById(rootView, id);
      if (progressUsermanagementAccess == null) {
        break missingId;
      }

      id = R.id.radioBtn_admin;
      RadioButton radioBtnAdmin = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAdmin == null) {
        break missingId;
      }

      id = R.id.radioBtn_member;
      RadioButton radioBtnMember = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMember == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type fails
      // here with a ClassCastException, not the missing-view error.
      return new BottomSheetEditUsermanagementAccessBinding((CoordinatorLayout) rootView,
          btnSaveUsermanagementAccess, imageView1, progressUsermanagementAccess, radioBtnAdmin,
          radioBtnMember, radioGroup);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the message. A
    // missing save button, for example, is reported by the name btn_save_usermanagement_access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
