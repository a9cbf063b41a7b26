/*
 * Declares the typed view fields of the idea add-product bottom sheet, along with the static
 * factories that produce it. The sheet holds a search box, clear icon, list, link spinner and save
 * button. Every inflate and bind overload ends in the ViewDataBinding helpers inflateInternal or
 * bind with the layout bottom_sheet_idea_add_product, and the helper picks the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.uniqmembership.packmarket.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public abstract class BottomSheetIdeaAddProductBinding extends ViewDataBinding {
  /**
   * The root CoordinatorLayout, exposed as a field. The subclass fills it from slot 0 of its
   * mapped view array.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetIdeaAddProduct;

  @NonNull
  public final AppCompatButton btnSaveLink;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialBetterSpinner spinLinkProduct;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes 0
   * here.
   */
  protected BottomSheetIdeaAddProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetIdeaAddProduct,
      AppCompatButton btnSaveLink, CardView cardView3, EditText edtSearch, ImageView imageView3,
      ImageView imgClear, RecyclerView recyclerView, MaterialBetterSpinner spinLinkProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetIdeaAddProduct = bottomSheetIdeaAddProduct;
    this.btnSaveLink = btnSaveLink;
    this.cardView3 = cardView3;
    this.edtSearch = edtSearch;
    this.imageView3 = imageView3;
    this.imgClear = imgClear;
    this.recyclerView = recyclerView;
    this.spinLinkProduct = spinLinkProduct;
  }

  @NonNull
  public static BottomSheetIdeaAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIdeaAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<BottomSheetIdeaAddProductBinding>inflateInternal(inflater, R.layout.bottom_sheet_idea_add_product, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetIdeaAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIdeaAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, but with no root and no attaching, so the returned views have no parent.
    return ViewDataBinding.<BottomSheetIdeaAddProductBinding>inflateInternal(inflater, R.layout.bottom_sheet_idea_add_product, null, false, component);
  }

  public static BottomSheetIdeaAddProductBinding bind(@NonNull View view) {
    // For a view that is already inflated, looks up its binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetIdeaAddProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this view through the data-binding mapper, keyed by this layout ID,
    // and casts it to this type.
    return (BottomSheetIdeaAddProductBinding)bind(component, view, R.layout.bottom_sheet_idea_add_product);
  }
}
