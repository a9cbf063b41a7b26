/*
 * Holds typed references to the views of the outlet detail layout, including a collapsing toolbar,
 * a list, a progress indicator and the nested binding layNoView. It builds instances from
 * R.layout.activity_detail_outlet through ViewDataBinding. It declares no bindable variable, so it
 * only gives callers direct access to these views, and callers make any text or visibility changes
 * through the fields.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylarel.uniqmembership.packmarket.R;

/**
 * This class is abstract, so a concrete subclass supplies executeBindings and the rest of the
 * binding cycle. The fields below are fixed once the constructor has run.
 */
public abstract class ActivityDetailOutletBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final Button btnCallUs;

  @NonNull
  public final Button btnCallUs2;

  @NonNull
  public final ConstraintLayout btnDetailOrder;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constaintLayout;

  @NonNull
  public final FloatingActionButton fabLocation;

  @NonNull
  public final Button fabMenu;

  @NonNull
  public final Button fabMenu2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgInfoDetailOutlet;

  @NonNull
  public final ImageView imgOutlet;

  @NonNull
  public final LinearLayout layCollapsToolbar;

  @NonNull
  public final LinearLayout layDetail;

  /**
   * This is a nested binding for an included layout, not a plain view, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerVieww;

  @NonNull
  public final Toolbar toolbarLay;

  @NonNull
  public final TextView txtDetailOutletName;

  @NonNull
  public final TextView txtOpenOutlet;

  @NonNull
  public final TextView txtOutletStatus;

  @NonNull
  public final TextView txtPriceQty;

  /**
   * Arguments are stored by position, so a subclass must pass them in exactly this order. Several
   * share a type (four Buttons, four ImageViews, four TextViews), so a swap would compile but wire
   * the wrong view.
   */
  protected ActivityDetailOutletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarToolbar, Button btnCallUs, Button btnCallUs2,
      ConstraintLayout btnDetailOrder, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout constaintLayout, FloatingActionButton fabLocation, Button fabMenu,
      Button fabMenu2, ImageView imageView4, ImageView imageView8, ImageView imgInfoDetailOutlet,
      ImageView imgOutlet, LinearLayout layCollapsToolbar, LinearLayout layDetail,
      ItemNoViewBinding layNoView, ProgressBar progressCircular, RecyclerView recyclerVieww,
      Toolbar toolbarLay, TextView txtDetailOutletName, TextView txtOpenOutlet,
      TextView txtOutletStatus, TextView txtPriceQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarToolbar = appbarToolbar;
    this.btnCallUs = btnCallUs;
    this.btnCallUs2 = btnCallUs2;
    this.btnDetailOrder = btnDetailOrder;
    this.collapsingToolbar = collapsingToolbar;
    this.constaintLayout = constaintLayout;
    this.fabLocation = fabLocation;
    this.fabMenu = fabMenu;
    this.fabMenu2 = fabMenu2;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.imgInfoDetailOutlet = imgInfoDetailOutlet;
    this.imgOutlet = imgOutlet;
    this.layCollapsToolbar = layCollapsToolbar;
    this.layDetail = layDetail;
    this.layNoView = layNoView;
    this.progressCircular = progressCircular;
    this.recyclerVieww = recyclerVieww;
    this.toolbarLay = toolbarLay;
    this.txtDetailOutletName = txtDetailOutletName;
    this.txtOpenOutlet = txtOpenOutlet;
    this.txtOutletStatus = txtOutletStatus;
    this.txtPriceQty = txtPriceQty;
  }

  /**
   * Inflates with no parent and the default component, so the result is not attached to any view
   * group.
   */
  @NonNull
  public static ActivityDetailOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout params; with attachToRoot true, the inflated view is
   * also added to it. This overload delegates to the deprecated one with the default component.
   */
  @NonNull
  public static ActivityDetailOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one, which hands
   * R.layout.activity_detail_outlet and the component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailOutletBinding>inflateInternal(inflater, R.layout.activity_detail_outlet, root, attachToRoot, component);
  }

  /**
   * Same as above, with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailOutletBinding>inflateInternal(inflater, R.layout.activity_detail_outlet, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it wraps the view instead of inflating again.
   */
  public static ActivityDetailOutletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailOutletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout id, so view
    // should be that layout's root.
    return (ActivityDetailOutletBinding)bind(component, view, R.layout.activity_detail_outlet);
  }
}
