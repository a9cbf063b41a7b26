/*
 * Holds the search user screen's views as final fields through ViewBinding, with no dirty flags,
 * observable fields or rebinding. inflate always inflates without attaching, adds the root to the
 * parent itself if asked, and hands the root to bind. bind looks up each of the five required
 * children by id and either builds the binding or throws, naming the first view it could not find.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class ActivitySearchUserBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView3, @NonNull EditText edtSearch, @NonNull ImageView imgBack,
      @NonNull ImageView imgClear, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the root is added to parent only when asked; parent
    // must then be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw below, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five views are found; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivitySearchUserBinding((ConstraintLayout) rootView, cardView3, edtSearch,
          imgBack, imgClear, recyclerView);
    }
    // getResourceName turns the numeric id into its resource name, so a missing img_clear produces
    // a message ending in its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
