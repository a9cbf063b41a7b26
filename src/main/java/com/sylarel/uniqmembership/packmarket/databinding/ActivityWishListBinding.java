/*
 * Declares the typed views of the wish-list layout, including two included-layout bindings, and
 * the static factories that create it. The inflate overloads and bind forward
 * R.layout.activity_wish_list to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * return the concrete binding for that layout. Overloads without a component argument use
 * DataBindingUtil's default component. The constructor only stores the views it is given, so the
 * concrete subclass decides which view goes into which field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sylarel.uniqmembership.packmarket.R;

public abstract class ActivityWishListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FLCart;

  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final TextView cartBadge;

  /**
   * Binding of the included empty-state layout, not a view.
   */
  @NonNull
  public final ItemNoViewBinding layNoViewWish;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ConstraintLayout mainContainerAdmin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMain;

  /**
   * Binding of the included custom tab layout for the wish list.
   */
  @NonNull
  public final CustomTabWishlistBinding tabLayoutWishlist;

  @NonNull
  public final Toolbar toolbarLay;

  @NonNull
  public final ViewPager viewPagerWishlist;

  @NonNull
  public final ImageView wishlistDetailCart;

  /**
   * _localFieldCount goes to the base class as the number of observed fields that the subclass
   * tracks.
   */
  protected ActivityWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FLCart, AppBarLayout appbarToolbar, TextView cartBadge,
      ItemNoViewBinding layNoViewWish, FrameLayout mainContainer, ConstraintLayout mainContainerAdmin,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshMain,
      CustomTabWishlistBinding tabLayoutWishlist, Toolbar toolbarLay, ViewPager viewPagerWishlist,
      ImageView wishlistDetailCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FLCart = FLCart;
    this.appbarToolbar = appbarToolbar;
    this.cartBadge = cartBadge;
    this.layNoViewWish = layNoViewWish;
    this.mainContainer = mainContainer;
    this.mainContainerAdmin = mainContainerAdmin;
    this.recyclerView = recyclerView;
    this.swipeRefreshMain = swipeRefreshMain;
    this.tabLayoutWishlist = tabLayoutWishlist;
    this.toolbarLay = toolbarLay;
    this.viewPagerWishlist = viewPagerWishlist;
    this.wishlistDetailCart = wishlistDetailCart;
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ActivityWishListBinding>inflateInternal(inflater, R.layout.activity_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<ActivityWishListBinding>inflateInternal(inflater, R.layout.activity_wish_list, null, false, component);
  }

  public static ActivityWishListBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_wish_list for this cast to the typed binding to hold.
    return (ActivityWishListBinding)bind(component, view, R.layout.activity_wish_list);
  }
}
