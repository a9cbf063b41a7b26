/*
 * Binds the bottom_sheet_edit_phone_number layout, holding its phone text field, save button,
 * progress bar and image as final fields. Callers get an instance by inflating the layout or by
 * calling bind on a view tree already inflated from it. Every overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated twin. That
 * twin passes the layout id to ViewDataBinding.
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
import com.sylarel.uniqmembership.packmarket.R;

@SuppressWarnings("unchecked")
public abstract class BottomSheetEditPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveProfilePhone;

  @NonNull
  public final TextInputEditText edtProfilePhone;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ProgressBar progressProfilePhone;

  /**
   * A subclass locates the four views in the inflated tree and passes them here in field order;
   * they are assigned once and never replaced.
   */
  protected BottomSheetEditPhoneNumberBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button btnSaveProfilePhone,
      @NonNull TextInputEditText edtProfilePhone, @NonNull ImageView imageView1,
      @NonNull ProgressBar progressProfilePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveProfilePhone = btnSaveProfilePhone;
    this.edtProfilePhone = edtProfilePhone;
    this.imageView1 = imageView1;
    this.progressProfilePhone = progressProfilePhone;
  }

  @NonNull
  public static BottomSheetEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that this path and the explicit-component path share
    // one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached; root, when not null, still
    // supplies its layout parameters.
    return ViewDataBinding.<BottomSheetEditPhoneNumberBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so null and false are passed and the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<BottomSheetEditPhoneNumberBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_phone_number, null, false, component);
  }

  public static BottomSheetEditPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BottomSheetEditPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from bottom_sheet_edit_phone_number; the cast turns the base
    // binding returned by the helper into this type.
    return (BottomSheetEditPhoneNumberBinding)bind(component, view, R.layout.bottom_sheet_edit_phone_number);
  }
}
