/*
 * Binds the custom_tab_wishlist layout: a ConstraintLayout root holding top-wishlist and wishlist
 * buttons and their labels. inflate creates the tree without attaching, adds it to a parent on
 * request and hands it to bind. bind finds each child by id, returns the binding when all four
 * exist and otherwise throws NullPointerException naming the first one it could not find.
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

public final class CustomTabWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTabTopwishlist;

  @NonNull
  public final AppCompatButton btnTabWishlist;

  @NonNull
  public final TextView txtTabTopwishlist;

  @NonNull
  public final TextView txtTabWishlist;

  private CustomTabWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTabTopwishlist, @NonNull AppCompatButton btnTabWishlist,
      @NonNull TextView txtTabTopwishlist, @NonNull TextView txtTabWishlist) {
    this.rootView = rootView;
    this.btnTabTopwishlist = btnTabTopwishlist;
    this.btnTabWishlist = btnTabWishlist;
    this.txtTabTopwishlist = txtTabTopwishlist;
    this.txtTabWishlist = txtTabWishlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through bind, so a layout lacking any required id fails here.
    return bind(root);
  }

  @NonNull
  public static CustomTabWishlistBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which id is reported: btn_tab_topwishlist is checked first and
    // txt_tab_wishlist last.
    missingId: {
      id = R.id.btn_tab_topwishlist;
      AppCompatButton btnTabTopwishlist = ViewBindings.findChildViewById(rootView, id);
      if (btnTabTopwishlist == null) {
        break missingId;
      }

      id = R.id.btn_tab_wishlist;
      AppCompatButton btnTabWishlist = ViewBindings.findChildViewById(rootView, id);
      if (btnTabWishlist == null) {
        break missingId;
      }

      id = R.id.txt_tab_topwishlist;
      TextView txtTabTopwishlist = ViewBindings.findChildViewById(rootView, id);
      if (txtTabTopwishlist == null) {
        break missingId;
      }

      id = R.id.txt_tab_wishlist;
      TextView txtTabWishlist = ViewBindings.findChildViewById(rootView, id);
      if (txtTabWishlist == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CustomTabWishlistBinding((ConstraintLayout) rootView, btnTabTopwishlist,
          btnTabWishlist, txtTabTopwishlist, txtTabWishlist);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
