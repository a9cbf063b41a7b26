/*
 * Collects the bookmark and gallery buttons and their text labels from the
 * custom_tab_user_management layout, a ConstraintLayout root, into public final fields. Callers
 * either inflate, which creates the tree, attaches it to a parent on request and then binds, or
 * call bind on an existing view. bind resolves the four ids one by one and stops at the first
 * absent view, throwing NullPointerException that carries that view's resource name.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class CustomTabUserManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTabBookmark;

  @NonNull
  public final AppCompatButton btnTabGallery;

  @NonNull
  public final TextView txtTabBookmark;

  @NonNull
  public final TextView txtTabGallery;

  private CustomTabUserManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTabBookmark, @NonNull AppCompatButton btnTabGallery,
      @NonNull TextView txtTabBookmark, @NonNull TextView txtTabGallery) {
    this.rootView = rootView;
    this.btnTabBookmark = btnTabBookmark;
    this.btnTabGallery = btnTabGallery;
    this.txtTabBookmark = txtTabBookmark;
    this.txtTabGallery = txtTabGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is created detached and returned through bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is a separate addView on parent, so attachToParent
    // true with a null parent fails.
    View root = inflater.inflate(R.layout.custom_tab_user_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabUserManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that came back null;
    // with btn_tab_gallery missing, the message names btn_tab_gallery and the two text views are
    // never searched.
    missingId: {
      id = R.id.btn_tab_bookmark;
      AppCompatButton btnTabBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnTabBookmark == null) {
        break missingId;
      }

      id = R.id.btn_tab_gallery;
      AppCompatButton btnTabGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnTabGallery == null) {
        break missingId;
      }

      id = R.id.txt_tab_bookmark;
      TextView txtTabBookmark = ViewBindings.findChildViewById(rootView, id);
      if (txtTabBookmark == null) {
        break missingId;
      }

      id = R.id.txt_tab_gallery;
      TextView txtTabGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtTabGallery == null) {
        break missingId;
      }

      return new CustomTabUserManagementBinding((ConstraintLayout) rootView, btnTabBookmark,
          btnTabGallery, txtTabBookmark, txtTabGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
