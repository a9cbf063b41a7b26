/*
 * Exposes the views of the bottom_sheet_edit_other_industry layout: a text input field, its
 * surrounding input layout, a progress bar, a save button and an image. A binding comes either
 * from inflating the layout or from bind on a view already inflated from it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Those
 * twins pass R.layout.bottom_sheet_edit_other_industry to ViewDataBinding, whose subclass supplies
 * the five views to the constructor below.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarel.uniqmembership.packmarket.R;

@SuppressWarnings("unchecked")
public abstract class BottomSheetEditOtherIndustryBinding extends ViewDataBinding {
  /**
   * Like the other view fields it is final and non-null, so code holding the binding can use it
   * without checks once inflation has succeeded.
   */
  @NonNull
  public final Button btnSaveEditOtherIndustry;

  @NonNull
  public final TextInputEditText editOtherIndustry;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ProgressBar progressOtherIndustry;

  @NonNull
  public final TextInputLayout txlEditOtherIndustry;

  /**
   * All five views must be passed in the listed order and are kept for the whole life of the
   * binding; the base constructor receives the component, root and local field count unchanged.
   */
  protected BottomSheetEditOtherIndustryBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button btnSaveEditOtherIndustry,
      @NonNull TextInputEditText editOtherIndustry, @NonNull ImageView imageView1,
      @NonNull ProgressBar progressOtherIndustry, @NonNull TextInputLayout txlEditOtherIndustry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveEditOtherIndustry = btnSaveEditOtherIndustry;
    this.editOtherIndustry = editOtherIndustry;
    this.imageView1 = imageView1;
    this.progressOtherIndustry = progressOtherIndustry;
    this.txlEditOtherIndustry = txlEditOtherIndustry;
  }

  @NonNull
  public static BottomSheetEditOtherIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() so that callers do not need to pick a component
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditOtherIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root matters even with attachToRoot false, because it supplies the layout parameters for the
    // inflated root; with true the tree is also added to root.
    return ViewDataBinding.<BottomSheetEditOtherIndustryBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_other_industry, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditOtherIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditOtherIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null parent and attachToRoot false, so the result is detached and gets no
    // container layout parameters.
    return ViewDataBinding.<BottomSheetEditOtherIndustryBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_other_industry, null, false, component);
  }

  public static BottomSheetEditOtherIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BottomSheetEditOtherIndustryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from bottom_sheet_edit_other_industry fits here; the helper's base type
    // is cast down to this binding class.
    return (BottomSheetEditOtherIndustryBinding)bind(component, view, R.layout.bottom_sheet_edit_other_industry);
  }
}
