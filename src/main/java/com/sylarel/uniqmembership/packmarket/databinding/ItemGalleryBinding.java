/*
 * Gives typed access to the item_gallery layout and holds one nullable Bookmark model. The inflate
 * and bind overloads that take no component pass the default component to their deprecated
 * siblings, which hand the layout id to ViewDataBinding. The subclass implements setModel to move
 * the Bookmark's data into the views.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Bookmark;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  /**
   * The subclass binds no expression to this count view, so its text is set only by callers.
   */
  @NonNull
  public final TextView productTopCount;

  /**
   * Written only through setModel; getModel returns whatever was last set, including null.
   */
  @Bindable
  protected Bookmark mModel;

  /**
   * productTopCount is the only view exposed publicly; the layout's image view stays private in
   * the subclass.
   */
  protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView productTopCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productTopCount = productTopCount;
  }

  /**
   * Implementations must store the bookmark and schedule a rebind rather than update views at
   * once.
   */
  public abstract void setModel(@Nullable Bookmark model);

  @Nullable
  public Bookmark getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, null, false, component);
  }

  public static ItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from item_gallery can be wrapped; other layouts cannot produce this
    // type.
    return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
  }
}
