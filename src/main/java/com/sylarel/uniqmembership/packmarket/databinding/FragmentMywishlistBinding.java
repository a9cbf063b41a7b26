/*
 * Holds typed references to the fragment_mywishlist layout: the binding of an included layout
 * named layNoViewWish, a RecyclerView and a SwipeRefreshLayout. Static factories either inflate
 * R.layout.fragment_mywishlist through ViewDataBinding.inflateInternal or attach to an existing
 * root through ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the three views and passes
 * them to the protected constructor, the only place the final fields are assigned.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Base binding for fragment_mywishlist (my and top wishlist): list, refresh and the item_no_view empty view.
 */
public abstract class FragmentMywishlistBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, not a View; the views it contains are reached through it.
   */
  @NonNull
  public final ItemNoViewBinding layNoViewWish;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container, held separately from the recycler view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields are tracked; the
   * implementing subclass passes 1 for the include.
   */
  protected FragmentMywishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNoViewBinding layNoViewWish,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layNoViewWish = layNoViewWish;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentMywishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMywishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMywishlistBinding>inflateInternal(inflater, R.layout.fragment_mywishlist, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the root is returned detached and its layout params are
   * not resolved against a container.
   */
  @NonNull
  public static FragmentMywishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMywishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMywishlistBinding>inflateInternal(inflater, R.layout.fragment_mywishlist, null, false, component);
  }

  /**
   * The layout id is fixed, so the view must be the root of fragment_mywishlist.
   */
  public static FragmentMywishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMywishlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMywishlistBinding)bind(component, view, R.layout.fragment_mywishlist);
  }
}
