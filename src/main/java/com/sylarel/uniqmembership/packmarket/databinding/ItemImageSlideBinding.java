/*
 * Binds the item_image_slide layout, which holds a single RoundedImageView and no model variable.
 * A rebind therefore copies nothing into it, and callers set the image directly through imgSlide.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which returns the
 * subclass built for this layout.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sylarel.uniqmembership.packmarket.R;

public abstract class ItemImageSlideBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgSlide;

  /**
   * The image view arrives already found in the inflated tree and is kept as passed.
   */
  protected ItemImageSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSlide = imgSlide;
  }

  @NonNull
  public static ItemImageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemImageSlideBinding>inflateInternal(inflater, R.layout.item_image_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ItemImageSlideBinding>inflateInternal(inflater, R.layout.item_image_slide, null, false, component);
  }

  public static ItemImageSlideBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_image_slide layout for the cast to match.
    return (ItemImageSlideBinding)bind(component, view, R.layout.item_image_slide);
  }
}
