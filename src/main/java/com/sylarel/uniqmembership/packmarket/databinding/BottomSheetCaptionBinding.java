/*
 * Exposes the three views of bottom_sheet_caption as final fields: a text input layout, an edit
 * field and a save button. It also offers inflate and bind factories that all resolve to the
 * bottom_sheet_caption layout id. Callers obtain a concrete binding only through these factories;
 * the constructor is reserved for the subclass that maps the inflated views.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarel.uniqmembership.packmarket.R;

/**
 * Abstract, so callers depend only on the view fields while the subclass owns slot mapping and
 * dirty flags.
 */
public abstract class BottomSheetCaptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveCaption;

  @NonNull
  public final TextInputEditText edtIdeaCaption;

  @NonNull
  public final TextInputLayout inputLayoutCaption;

  /**
   * Stores the views the subclass resolved. None are checked here, so the subclass must pass them
   * in this parameter order.
   */
  protected BottomSheetCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSaveCaption, TextInputEditText edtIdeaCaption, TextInputLayout inputLayoutCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCaption = btnSaveCaption;
    this.edtIdeaCaption = edtIdeaCaption;
    this.inputLayoutCaption = inputLayoutCaption;
  }

  /**
   * Uses the default binding component, so any app-wide component set through DataBindingUtil
   * applies.
   */
  @NonNull
  public static BottomSheetCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true, the sheet
    // is added to root.
    return ViewDataBinding.<BottomSheetCaptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_caption, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static BottomSheetCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCaptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_caption, null, false, component);
  }

  /**
   * Binds an already-inflated bottom_sheet_caption root; the cast assumes the view came from that
   * layout.
   */
  public static BottomSheetCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCaptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetCaptionBinding)bind(component, view, R.layout.bottom_sheet_caption);
  }
}
