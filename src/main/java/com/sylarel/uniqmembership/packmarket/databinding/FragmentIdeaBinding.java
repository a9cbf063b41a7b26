/*
 * Holds the views of the fragment_idea layout, built either by inflating the layout or by looking
 * up children of an existing root. inflate always inflates without attaching and, if asked, adds
 * the root to the parent itself, and both paths end in bind. bind finds each required child by id
 * in a fixed order and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. The lay_no_view child is wrapped in an ItemNoViewBinding as soon as it is
 * found.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylarel.uniqmembership.packmarket.R;

public final class FragmentIdeaBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. The cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupMain;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final HorizontalScrollView hsvChip;

  /**
   * A nested binding wrapping the view found under lay_no_view, not the view itself.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final RecyclerView recyclerIdeaPills;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCat;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentIdeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroupMain, @NonNull FloatingActionButton fabAdd,
      @NonNull HorizontalScrollView hsvChip, @NonNull ItemNoViewBinding layNoView,
      @NonNull RecyclerView recyclerIdeaPills, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCat, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.chipGroupMain = chipGroupMain;
    this.fabAdd = fabAdd;
    this.hsvChip = hsvChip;
    this.layNoView = layNoView;
    this.recyclerIdeaPills = recyclerIdeaPills;
    this.recyclerView = recyclerView;
    this.recyclerViewCat = recyclerViewCat;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets parent supply layout params. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdeaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception
    // below.
    missingId: {
      id = R.id.chipGroup_main;
      ChipGroup chipGroupMain = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMain == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.hsv_chip;
      HorizontalScrollView hsvChip = ViewBindings.findChildViewById(rootView, id);
      if (hsvChip == null) {
        break missingId;
      }

      id = R.id.lay_no_view;
      View layNoView = ViewBindings.findChildViewById(rootView, id);
      if (layNoView == null) {
        break missingId;
      }
      // The included view is wrapped right away, before the later lookups, so its bind runs even
      // if a later id turns out to be missing.
      ItemNoViewBinding binding_layNoView = ItemNoViewBinding.bind(layNoView);

      id = R.id.recycler_idea_pills;
      RecyclerView recyclerIdeaPills = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIdeaPills == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_cat;
      RecyclerView recyclerViewCat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCat == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentIdeaBinding((ConstraintLayout) rootView, chipGroupMain, fabAdd, hsvChip,
          binding_layNoView, recyclerIdeaPills, recyclerView, recyclerViewCat, swipeRefresh);
    }
    // getResourceName returns the full package:type/name form. When several ids are absent, only
    // the first in lookup order is reported; fab_add, for example, is named before swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
