/*
 * Wraps the inflated activity_idea_cart layout and resolves fourteen of its child views by id into
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which checks every id in a fixed order and builds the object only when all are present. A
 * missing view stops binding with a NullPointerException naming that view's resource, so a layout
 * edit that drops or renames one of these ids fails at bind time rather than at first use. getRoot
 * exposes the root as a CoordinatorLayout.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylarel.uniqmembership.packmarket.R;

public final class ActivityIdeaCartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; bind casts the view it
   * receives to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final ConstraintLayout btnDetailOrderCart;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageViewNodata;

  @NonNull
  public final LinearLayout layDetail;

  /**
   * Holds the ItemNoViewBinding built over the view found at lay_no_view, so the included layout
   * is reached through that binding rather than as a plain View.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final NestedScrollView nestedScrollViewCart;

  @NonNull
  public final ConstraintLayout nodataview;

  @NonNull
  public final RecyclerView recyclerViewCart;

  @NonNull
  public final RecyclerView recyclerViewOutlet;

  @NonNull
  public final Toolbar toolbarLay;

  @NonNull
  public final TextView txtDetailOutletNameCart;

  @NonNull
  public final TextView txtMessageCart;

  @NonNull
  public final TextView txtPriceQty;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it;
   * every field is therefore non-null once constructed.
   */
  private ActivityIdeaCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarToolbar, @NonNull ConstraintLayout btnDetailOrderCart,
      @NonNull ImageView imageView8, @NonNull ImageView imageViewNodata,
      @NonNull LinearLayout layDetail, @NonNull ItemNoViewBinding layNoView,
      @NonNull NestedScrollView nestedScrollViewCart, @NonNull ConstraintLayout nodataview,
      @NonNull RecyclerView recyclerViewCart, @NonNull RecyclerView recyclerViewOutlet,
      @NonNull Toolbar toolbarLay, @NonNull TextView txtDetailOutletNameCart,
      @NonNull TextView txtMessageCart, @NonNull TextView txtPriceQty) {
    this.rootView = rootView;
    this.appbarToolbar = appbarToolbar;
    this.btnDetailOrderCart = btnDetailOrderCart;
    this.imageView8 = imageView8;
    this.imageViewNodata = imageViewNodata;
    this.layDetail = layDetail;
    this.layNoView = layNoView;
    this.nestedScrollViewCart = nestedScrollViewCart;
    this.nodataview = nodataview;
    this.recyclerViewCart = recyclerViewCart;
    this.recyclerViewOutlet = recyclerViewOutlet;
    this.toolbarLay = toolbarLay;
    this.txtDetailOutletNameCart = txtDetailOutletNameCart;
    this.txtMessageCart = txtMessageCart;
    this.txtPriceQty = txtPriceQty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityIdeaCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and attaching is done by hand below; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_idea_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaCartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbar_toolbar;
      AppBarLayout appbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarToolbar == null) {
        break missingId;
      }

      id = R.id.btn_detail_order_cart;
      ConstraintLayout btnDetailOrderCart = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailOrderCart == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView_nodata;
      ImageView imageViewNodata = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNodata == null) {
        break missingId;
      }

      id = R.id.lay_detail;
      LinearLayout layDetail = ViewBindings.findChildViewById(rootView, id);
      if (layDetail == null) {
        break missingId;
      }

      id = R.id.lay_no_view;
      // Fetched as a plain View because the element at this id is an include;
      // ItemNoViewBinding.bind then wraps it before it is stored.
      View layNoView = ViewBindings.findChildViewById(rootView, id);
      if (layNoView == null) {
        break missingId;
      }
      ItemNoViewBinding binding_layNoView = ItemNoViewBinding.bind(layNoView);

      id = R.id.nestedScrollViewCart;
      NestedScrollView nestedScrollViewCart = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewCart == null) {
        break missingId;
      }

      id = R.id.nodataview;
      ConstraintLayout nodataview = ViewBindings.findChildViewById(rootView, id);
      if (nodataview == null) {
        break missingId;
      }

      id = R.id.recycler_view_cart;
      RecyclerView recyclerViewCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCart == null) {
        break missingId;
      }

      id = R.id.recyclerView_outlet;
      RecyclerView recyclerViewOutlet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOutlet == null) {
        break missingId;
      }

      id = R.id.toolbarLay;
      Toolbar toolbarLay = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLay == null) {
        break missingId;
      }

      id = R.id.txt_detail_outlet_name_cart;
      TextView txtDetailOutletNameCart = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailOutletNameCart == null) {
        break missingId;
      }

      id = R.id.txt_message_cart;
      TextView txtMessageCart = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageCart == null) {
        break missingId;
      }

      id = R.id.txt_price_qty;
      TextView txtPriceQty = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceQty == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a CoordinatorLayout.
      return new ActivityIdeaCartBinding((CoordinatorLayout) rootView, appbarToolbar,
          btnDetailOrderCart, imageView8, imageViewNodata, layDetail, binding_layNoView,
          nestedScrollViewCart, nodataview, recyclerViewCart, recyclerViewOutlet, toolbarLay,
          txtDetailOutletNameCart, txtMessageCart, txtPriceQty);
    }
    // id still holds the value set just before the failed lookup, because each lookup follows its
    // own assignment; for example a missing txt_price_qty leaves id at R.id.txt_price_qty, and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
