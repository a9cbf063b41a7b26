/*
 * Gives typed access to the two views of the bottom_sheet_edit_city layout, an image and a list,
 * either by inflating that layout or by attaching to a view tree already inflated from it. Each
 * entry point without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, which builds the concrete
 * subclass that fills the final fields.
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
public abstract class BottomSheetEditCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ListView listCity;

  /**
   * Only subclasses call this, with both views already found in the inflated tree; each is stored
   * once and stays fixed for the life of the binding.
   */
  protected BottomSheetEditCityBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageView1, @NonNull ListView listCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.listCity = listCity;
  }

  @NonNull
  public static BottomSheetEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.bottom_sheet_edit_city decides which binding ViewDataBinding creates;
    // with attachToRoot true the new tree is added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<BottomSheetEditCityBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_city, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is known here, so null and false are passed: the root view gets no layout
    // parameters from a container and stays detached until the caller adds it.
    return ViewDataBinding.<BottomSheetEditCityBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_city, null, false, component);
  }

  public static BottomSheetEditCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BottomSheetEditCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from bottom_sheet_edit_city; the shared bind helper returns
    // the base binding type, hence the cast to this class.
    return (BottomSheetEditCityBinding)bind(component, view, R.layout.bottom_sheet_edit_city);
  }
}
