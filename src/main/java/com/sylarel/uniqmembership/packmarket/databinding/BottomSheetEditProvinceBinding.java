/*
 * Wraps the bottom_sheet_edit_province layout, giving final references to its image, its list and
 * a title text view. Callers either inflate the layout or attach to an existing view tree from it
 * with bind. Every overload without a component passes DataBindingUtil.getDefaultComponent() on to
 * a deprecated twin. That twin lets ViewDataBinding build the concrete binding for
 * R.layout.bottom_sheet_edit_province.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

@SuppressWarnings("unchecked")
public abstract class BottomSheetEditProvinceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ListView listProvince;

  /**
   * Unlike the city and industry sheets, this one also exposes a title view, so its text can be
   * changed from code.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * The three views must be passed in field order by a subclass that located them in the layout;
   * they do not change afterwards.
   */
  protected BottomSheetEditProvinceBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageView1, @NonNull ListView listProvince,
      @NonNull TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.listProvince = listProvince;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BottomSheetEditProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the explicit-component overload with the default component, keeping one
    // inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot leaves the tree detached, with root used only for layout parameters.
    return ViewDataBinding.<BottomSheetEditProvinceBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_province, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false are passed, so the returned root has no parent and no container layout
    // parameters.
    return ViewDataBinding.<BottomSheetEditProvinceBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_province, null, false, component);
  }

  public static BottomSheetEditProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BottomSheetEditProvinceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from bottom_sheet_edit_province; the helper's base-type
    // result is cast to this class.
    return (BottomSheetEditProvinceBinding)bind(component, view, R.layout.bottom_sheet_edit_province);
  }
}
