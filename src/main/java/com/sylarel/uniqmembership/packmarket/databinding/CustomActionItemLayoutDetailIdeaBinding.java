/*
 * View binding for a small action item: a cart image and a badge text inside a FrameLayout.
 * inflate builds the layout without attaching it, adds it to the parent if asked, then passes it
 * to bind. bind looks up both children by ID and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class CustomActionItemLayoutDetailIdeaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ImageView ivCart;

  private CustomActionItemLayoutDetailIdeaBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cartBadge, @NonNull ImageView ivCart) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.ivCart = ivCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionItemLayoutDetailIdeaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionItemLayoutDetailIdeaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent, so
    // bind receives the FrameLayout. The addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.custom_action_item_layout_detail_idea, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionItemLayoutDetailIdeaBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out while id still holds the ID that was
    // not found, so the code after the block can report it.
    missingId: {
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a FrameLayout.
      return new CustomActionItemLayoutDetailIdeaBinding((FrameLayout) rootView, cartBadge, ivCart);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
