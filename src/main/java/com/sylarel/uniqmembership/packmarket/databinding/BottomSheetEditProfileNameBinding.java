/*
 * Exposes the views of the bottom_sheet_edit_profile_name layout: a name text field inside a
 * TextInputLayout, a save button, a progress bar and an image. A binding is built by inflating the
 * layout through an inflate overload or by bind on views already inflated from it. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to deprecated twins. These
 * pass R.layout.bottom_sheet_edit_profile_name to ViewDataBinding.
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
public abstract class BottomSheetEditProfileNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveProfileName;

  @NonNull
  public final TextInputEditText edtProfileName;

  @NonNull
  public final ImageView imageView1;

  /**
   * Held apart from edtProfileName, so input-layout features such as error text are reached
   * through this field rather than through the text field.
   */
  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final ProgressBar progressProfileName;

  /**
   * Receives the five views in field order from a subclass that found them in the inflated tree;
   * each field is assigned once here.
   */
  protected BottomSheetEditProfileNameBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button btnSaveProfileName,
      @NonNull TextInputEditText edtProfileName, @NonNull ImageView imageView1,
      @NonNull TextInputLayout inputLayoutName, @NonNull ProgressBar progressProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveProfileName = btnSaveProfileName;
    this.edtProfileName = edtProfileName;
    this.imageView1 = imageView1;
    this.inputLayoutName = inputLayoutName;
    this.progressProfileName = progressProfileName;
  }

  @NonNull
  public static BottomSheetEditProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false returns it detached while still using
    // root's layout parameters.
    return ViewDataBinding.<BottomSheetEditProfileNameBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_profile_name, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, null and false are fixed, so the result has no container layout parameters
    // until the caller attaches it.
    return ViewDataBinding.<BottomSheetEditProfileNameBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_profile_name, null, false, component);
  }

  public static BottomSheetEditProfileNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BottomSheetEditProfileNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from bottom_sheet_edit_profile_name; the base binding from the
    // helper is cast to this type.
    return (BottomSheetEditProfileNameBinding)bind(component, view, R.layout.bottom_sheet_edit_profile_name);
  }
}
