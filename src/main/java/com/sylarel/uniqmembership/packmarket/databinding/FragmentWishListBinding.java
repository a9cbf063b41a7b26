/*
 * Binds the fragment_wish_list layout, whose root is a RelativeLayout, to a holder with a no-data
 * panel, a list and a pull-to-refresh container. inflate always inflates detached and attaches
 * afterwards only if asked. bind resolves the three children in a fixed order and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class FragmentWishListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from the child with id lay_no_view and is wrapped through ItemNoViewBinding.bind, so
   * callers reach the panel's inner views through this field.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentWishListBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemNoViewBinding layNoView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.layNoView = layNoView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the result has no parent and the root's layout_
    // attributes from the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_no_view;
      View layNoView = ViewBindings.findChildViewById(rootView, id);
      if (layNoView == null) {
        break missingId;
      }
      ItemNoViewBinding binding_layNoView = ItemNoViewBinding.bind(layNoView);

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

      // Reached only when all three lookups succeed, so none of the holder's fields is null.
      return new FragmentWishListBinding((RelativeLayout) rootView, binding_layNoView, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
