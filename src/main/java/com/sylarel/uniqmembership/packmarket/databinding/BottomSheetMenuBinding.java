/*
 * Declares the abstract data binding for the bottom_sheet_menu layout: public final references to
 * its twenty views, plus static factories that inflate or bind that layout. Every factory goes
 * through ViewDataBinding with R.layout.bottom_sheet_menu, so the library can pick the binding
 * class for that layout. BottomSheetMenuBindingImpl extends this class and supplies the views. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(), so callers
 * normally never pass one.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sylarel.uniqmembership.packmarket.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class BottomSheetMenuBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetMenu;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnUpdateCart;

  @NonNull
  public final ImageView btnWishlist;

  @NonNull
  public final EditText edtQty;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final LinearLayout layoutUpdateCart;

  @NonNull
  public final View lineVariantBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewVariant;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtMenu;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected, so only subclasses construct it. _localFieldCount tells the base class how many
   * observable fields it tracks, and the views arrive already found, in the order the fields are
   * declared.
   */
  protected BottomSheetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheetMenu, Button btnClose, Button btnUpdateCart,
      ImageView btnWishlist, EditText edtQty, ImageView imageView3, ImageView imgShare,
      ImageView imgSlider, CircleIndicator indicator, ImageView ivWishlist,
      LinearLayout layoutUpdateCart, View lineVariantBottom, RecyclerView recyclerView,
      RecyclerView recyclerViewVariant, TextView textView14, TextView txtDesc, TextView txtMenu,
      TextView txtUnit, View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetMenu = bottomSheetMenu;
    this.btnClose = btnClose;
    this.btnUpdateCart = btnUpdateCart;
    this.btnWishlist = btnWishlist;
    this.edtQty = edtQty;
    this.imageView3 = imageView3;
    this.imgShare = imgShare;
    this.imgSlider = imgSlider;
    this.indicator = indicator;
    this.ivWishlist = ivWishlist;
    this.layoutUpdateCart = layoutUpdateCart;
    this.lineVariantBottom = lineVariantBottom;
    this.recyclerView = recyclerView;
    this.recyclerViewVariant = recyclerViewVariant;
    this.textView14 = textView14;
    this.txtDesc = txtDesc;
    this.txtMenu = txtMenu;
    this.txtUnit = txtUnit;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; the parent and attach
    // flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_menu and returns the layout's binding rather
    // than the view; the explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<BottomSheetMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned binding's root is detached and has no parent
    // layout params.
    return ViewDataBinding.<BottomSheetMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu, null, false, component);
  }

  public static BottomSheetMenuBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding, hence the cast; the layout id tells
    // the library which binding to create for the view.
    return (BottomSheetMenuBinding)bind(component, view, R.layout.bottom_sheet_menu);
  }
}
