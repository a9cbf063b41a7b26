/*
 * Holds the chip group, the tag text field with its TextInputLayout, and an image view from the
 * bottom_sheet_tags layout for a data binding. Its static inflate and bind overloads give that
 * layout id to ViewDataBinding, and the library creates the concrete class that fills the fields
 * through the protected constructor. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarel.uniqmembership.packmarket.R;

public abstract class BottomSheetTagsBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputEditText edtIdeaTag;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextInputLayout inputLayoutTag;

  /**
   * Subclasses pass the views they have found in this order. _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected BottomSheetTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, TextInputEditText edtIdeaTag, ImageView imageView1,
      TextInputLayout inputLayoutTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.edtIdeaTag = edtIdeaTag;
    this.imageView1 = imageView1;
    this.inputLayoutTag = inputLayoutTag;
  }

  @NonNull
  public static BottomSheetTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root at once.
    return ViewDataBinding.<BottomSheetTagsBinding>inflateInternal(inflater, R.layout.bottom_sheet_tags, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the root.
    return ViewDataBinding.<BottomSheetTagsBinding>inflateInternal(inflater, R.layout.bottom_sheet_tags, null, false, component);
  }

  public static BottomSheetTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from bottom_sheet_tags.
    return (BottomSheetTagsBinding)bind(component, view, R.layout.bottom_sheet_tags);
  }
}
