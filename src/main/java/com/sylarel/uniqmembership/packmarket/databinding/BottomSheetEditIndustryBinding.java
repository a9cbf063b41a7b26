/*
 * Wraps the bottom_sheet_edit_industry layout, exposing its image and its list as final fields
 * that are set once per binding. Callers either inflate the layout through one of the inflate
 * overloads or attach to existing views with bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), which is null unless one was registered with
 * setDefaultComponent. All paths end in ViewDataBinding's helpers, keyed by the layout id.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

@SuppressWarnings("unchecked")
public abstract class BottomSheetEditIndustryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ListView listIndustry;

  /**
   * The arguments come in the same order as the fields; a subclass must supply views that were
   * already located in the inflated layout.
   */
  protected BottomSheetEditIndustryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageView1, @NonNull ListView listIndustry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.listIndustry = listIndustry;
  }

  @NonNull
  public static BottomSheetEditIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so the default component and this layout id take the
    // same path as an explicit call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated tree is returned unattached, even though root still
    // shapes its layout parameters.
    return ViewDataBinding.<BottomSheetEditIndustryBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_industry, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is built without container layout parameters;
    // use the three-argument form when a parent is available.
    return ViewDataBinding.<BottomSheetEditIndustryBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_industry, null, false, component);
  }

  public static BottomSheetEditIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BottomSheetEditIndustryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to views that already exist instead of inflating new ones, so view must be the root
    // inflated from bottom_sheet_edit_industry; the cast narrows the base binding type returned by
    // the helper.
    return (BottomSheetEditIndustryBinding)bind(component, view, R.layout.bottom_sheet_edit_industry);
  }
}
