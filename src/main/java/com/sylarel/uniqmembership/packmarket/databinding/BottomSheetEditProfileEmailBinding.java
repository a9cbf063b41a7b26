/*
 * Provides the views of the bottom_sheet_edit_profile_email layout, namely an email text field, a
 * save button, a progress bar and an image. Instances come from inflating the layout through an
 * inflate overload, or from bind on a view already inflated from it. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins rely
 * on ViewDataBinding and the layout id to build the concrete binding.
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
public abstract class BottomSheetEditProfileEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveProfileEmail;

  @NonNull
  public final TextInputEditText edtProfileEmail;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ProgressBar progressProfileEmail;

  /**
   * The subclass passes the views found in the layout, in field order, and they stay fixed
   * afterwards; _localFieldCount goes straight to the base class.
   */
  protected BottomSheetEditProfileEmailBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button btnSaveProfileEmail,
      @NonNull TextInputEditText edtProfileEmail, @NonNull ImageView imageView1,
      @NonNull ProgressBar progressProfileEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveProfileEmail = btnSaveProfileEmail;
    this.edtProfileEmail = edtProfileEmail;
    this.imageView1 = imageView1;
    this.progressProfileEmail = progressProfileEmail;
  }

  @NonNull
  public static BottomSheetEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent,
    // and is passed along either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.bottom_sheet_edit_profile_email selects the binding to build; attachToRoot true
    // adds the new tree to root, and false only borrows root's layout parameters.
    return ViewDataBinding.<BottomSheetEditProfileEmailBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_profile_email, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both parent and attach flag are fixed to null and false, so the returned root is detached
    // and has no container layout parameters.
    return ViewDataBinding.<BottomSheetEditProfileEmailBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_profile_email, null, false, component);
  }

  public static BottomSheetEditProfileEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BottomSheetEditProfileEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses views already inflated from bottom_sheet_edit_profile_email instead of creating new
    // ones, casting the helper's base result to this class.
    return (BottomSheetEditProfileEmailBinding)bind(component, view, R.layout.bottom_sheet_edit_profile_email);
  }
}
