/*
 * Binds the fragment_top_wishlist layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds a no-data panel, a list and a
 * pull-to-refresh container by id and wraps them in one holder with final fields. The panel is
 * itself wrapped in an ItemNoViewBinding, so callers reach its inner views through layNoViewWish,
 * and getRoot gives the view to attach or to return from a fragment.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class FragmentTopWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the included view with id lay_no_view_wish and held as a nested binding rather than
   * a raw View.
   */
  @NonNull
  public final ItemNoViewBinding layNoViewWish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentTopWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoViewBinding layNoViewWish, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.layNoViewWish = layNoViewWish;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
    // the parent, and the next lines attach it by hand. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_top_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopWishlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_no_view_wish;
      View layNoViewWish = ViewBindings.findChildViewById(rootView, id);
      if (layNoViewWish == null) {
        break missingId;
      }
      ItemNoViewBinding binding_layNoViewWish = ItemNoViewBinding.bind(layNoViewWish);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentTopWishlistBinding((ConstraintLayout) rootView, binding_layNoViewWish,
          recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
