/*
 * Holds the two buttons and two labels of the custom_tab_idea layout, whose root is a
 * ConstraintLayout, after checking that each one exists. inflate builds the view tree, adds it to
 * a parent only when asked, and passes it to bind. bind looks the four children up by id in a
 * fixed order and builds the binding only if all are present, otherwise it throws
 * NullPointerException with the resource name of the first one missing.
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

public final class CustomTabIdeaBinding implements ViewBinding {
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

  private CustomTabIdeaBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomTabIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root rather than parent;
    // the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabIdeaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and break at the first null, so only one missing id is
    // reported even if several are absent.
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

      // Casting assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new CustomTabIdeaBinding((ConstraintLayout) rootView, btnTabBookmark, btnTabGallery,
          txtTabBookmark, txtTabGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
