/*
 * Abstract data-binding holder for item_no_view_cart. It has the same three views as the plain
 * no-view item: a retry button, an image and a message text. There are no bindable variables.
 * Creation goes through ViewDataBinding.inflateInternal or bind with R.layout.item_no_view_cart.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public abstract class ItemNoViewCartBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView txtMessage;

  /**
   * Subclasses supply the views in this order; _localFieldCount is the count of observable fields
   * the base class listens to.
   */
  protected ItemNoViewCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnTryAgain, ImageView imageView7, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.imageView7 = imageView7;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static ItemNoViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the overloads differ only in parent and attach handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_no_view_cart into root, attaching it only if attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<ItemNoViewCartBinding>inflateInternal(inflater, R.layout.item_no_view_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoViewCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemNoViewCartBinding>inflateInternal(inflater, R.layout.item_no_view_cart, null, false, component);
  }

  public static ItemNoViewCartBinding bind(@NonNull View view) {
    // Uses the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoViewCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view; the cast expects ItemNoViewCartBinding
    // to be returned.
    return (ItemNoViewCartBinding)bind(component, view, R.layout.item_no_view_cart);
  }
}
