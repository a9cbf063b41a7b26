/*
 * Exposes four views of bottom_sheet_caption_v as final fields: an input layout, its edit field, a
 * ChipGroup and a save button. Static inflate and bind factories resolve to the
 * bottom_sheet_caption_v layout id. Overloads without a component argument pass DataBindingUtil's
 * default component into the deprecated overloads that take one. The protected constructor is used
 * only by the subclass that maps the inflated views into these fields.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarel.uniqmembership.packmarket.R;

/**
 * Same caption-sheet views as the plain caption binding, plus chipGroupBottom, but tied to a
 * separate layout id, so the two bindings do not bind each other's layouts.
 */
public abstract class BottomSheetCaptionVBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveCaption;

  /**
   * Never null after construction; chips are added to or read from this group by the caller.
   */
  @NonNull
  public final ChipGroup chipGroupBottom;

  @NonNull
  public final TextInputEditText edtIdeaCaption;

  @NonNull
  public final TextInputLayout inputLayoutCaption;

  /**
   * Parameters come in field-name order (button, chip group, edit field, input layout); the
   * subclass must pass its slots in that order.
   */
  protected BottomSheetCaptionVBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSaveCaption, ChipGroup chipGroupBottom, TextInputEditText edtIdeaCaption, TextInputLayout inputLayoutCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCaption = btnSaveCaption;
    this.chipGroupBottom = chipGroupBottom;
    this.edtIdeaCaption = edtIdeaCaption;
    this.inputLayoutCaption = inputLayoutCaption;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BottomSheetCaptionVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCaptionVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCaptionVBinding>inflateInternal(inflater, R.layout.bottom_sheet_caption_v, root, attachToRoot, component);
  }

  /**
   * No parent and no attach: the caller places the returned root view itself.
   */
  @NonNull
  public static BottomSheetCaptionVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCaptionVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCaptionVBinding>inflateInternal(inflater, R.layout.bottom_sheet_caption_v, null, false, component);
  }

  /**
   * Binds an existing bottom_sheet_caption_v root; the cast assumes the view was inflated from
   * that layout.
   */
  public static BottomSheetCaptionVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCaptionVBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetCaptionVBinding)bind(component, view, R.layout.bottom_sheet_caption_v);
  }
}
