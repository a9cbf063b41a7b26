/*
 * Binds the item_image_zoom layout, which holds one PhotoView and no model variable. A rebind
 * writes nothing to it, so callers load and control the image through imgZoom. The inflate and
 * bind methods pass the layout id to ViewDataBinding, which returns the subclass built for this
 * layout.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.sylarel.uniqmembership.packmarket.R;

public abstract class ItemImageZoomBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imgZoom;

  /**
   * The PhotoView arrives already located in the inflated tree and is stored unchanged.
   */
  protected ItemImageZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imgZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgZoom = imgZoom;
  }

  @NonNull
  public static ItemImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only when attachToRoot is true.
    return ViewDataBinding.<ItemImageZoomBinding>inflateInternal(inflater, R.layout.item_image_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller adds the root view to a container.
    return ViewDataBinding.<ItemImageZoomBinding>inflateInternal(inflater, R.layout.item_image_zoom, null, false, component);
  }

  public static ItemImageZoomBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_image_zoom layout.
    return (ItemImageZoomBinding)bind(component, view, R.layout.item_image_zoom);
  }
}
