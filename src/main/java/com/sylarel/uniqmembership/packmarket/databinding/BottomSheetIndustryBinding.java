/*
 * Declares typed fields for the industry bottom sheet, a data-binding layout, together with the
 * static factories that create it. The sheet holds a Material text input with its wrapping layout,
 * a save button, a progress bar and an image. The inflate overloads call
 * ViewDataBinding.inflateInternal with the layout bottom_sheet_industry, and bind looks up an
 * existing view's binding by the same layout ID. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class BottomSheetIndustryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveOtherIndustry;

  @NonNull
  public final TextInputEditText editIndustry;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ProgressBar progressOtherIndustry;

  @NonNull
  public final TextInputLayout txlOtherIndustry;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the concrete
   * subclass supplies it. The views arrive already cast from its mapped array.
   */
  protected BottomSheetIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveOtherIndustry, TextInputEditText editIndustry, ImageView imageView1,
      ProgressBar progressOtherIndustry, TextInputLayout txlOtherIndustry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveOtherIndustry = btnSaveOtherIndustry;
    this.editIndustry = editIndustry;
    this.imageView1 = imageView1;
    this.progressOtherIndustry = progressOtherIndustry;
    this.txlOtherIndustry = txlOtherIndustry;
  }

  @NonNull
  public static BottomSheetIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so there is a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<BottomSheetIndustryBinding>inflateInternal(inflater, R.layout.bottom_sheet_industry, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attaching, so the returned views are detached.
    return ViewDataBinding.<BottomSheetIndustryBinding>inflateInternal(inflater, R.layout.bottom_sheet_industry, null, false, component);
  }

  public static BottomSheetIndustryBinding bind(@NonNull View view) {
    // For an already inflated view, uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    // The data-binding mapper chooses the concrete class from this layout ID, and the result is
    // cast to this type.
    return (BottomSheetIndustryBinding)bind(component, view, R.layout.bottom_sheet_industry);
  }
}
