/*
 * Declares typed fields for the idea product detail bottom sheet, plus one bindable variable, the
 * Product model. The views include a pager with its CircleIndicator, share and wishlist icons,
 * name, unit and description texts, a divider view and two lists. Callers get an instance from an
 * inflate or bind overload, each ending in a ViewDataBinding helper with the layout
 * bottom_sheet_idea_product_detail, and then call setModel. The concrete subclass shows the
 * model's name in tvProductName on its next binding pass.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Product;

import me.relex.circleindicator.CircleIndicator;

public abstract class BottomSheetIdeaProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWishlist;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final View lineVariantBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewVariant;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Latest Product given to setModel, or null before that. getModel and the subclass's binding
   * pass both read it.
   */
  @Bindable
  protected Product mModel;

  /**
   * The subclass passes every view already cast. The root is held by ViewDataBinding rather than
   * as a field here.
   */
  protected BottomSheetIdeaProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, ImageView imgShare, ImageView imgWishlist,
      CircleIndicator indicator, View lineVariantBottom, RecyclerView recyclerView,
      RecyclerView recyclerViewVariant, TextView textView14, TextView tvProductDesc,
      TextView tvProductName, TextView tvProductUnit, View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.imgShare = imgShare;
    this.imgWishlist = imgWishlist;
    this.indicator = indicator;
    this.lineVariantBottom = lineVariantBottom;
    this.recyclerView = recyclerView;
    this.recyclerViewVariant = recyclerViewVariant;
    this.textView14 = textView14;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductUnit = tvProductUnit;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, mark it dirty and ask for a rebind. The text updates on the
   * next binding pass, not during this call.
   */
  public abstract void setModel(@Nullable Product model);

  @Nullable
  public Product getModel() {
    // Returns the stored reference whether or not the pass that displays it has run yet.
    return mModel;
  }

  @NonNull
  public static BottomSheetIdeaProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIdeaProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<BottomSheetIdeaProductDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_idea_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetIdeaProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIdeaProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a root and never attaches, so the caller must add the views itself.
    return ViewDataBinding.<BottomSheetIdeaProductDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_idea_product_detail, null, false, component);
  }

  public static BottomSheetIdeaProductDetailBinding bind(@NonNull View view) {
    // For an already inflated view, uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetIdeaProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The data-binding mapper picks the concrete class by this layout ID, and the result is cast
    // to this type.
    return (BottomSheetIdeaProductDetailBinding)bind(component, view, R.layout.bottom_sheet_idea_product_detail);
  }
}
