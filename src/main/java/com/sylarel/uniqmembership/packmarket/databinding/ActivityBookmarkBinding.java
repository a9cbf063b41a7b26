/*
 * Data-binding class for the activity_bookmark layout. It holds the app bar, the toolbar and a
 * FrameLayout container with no binding variables. Every inflate and bind factory goes through
 * ViewDataBinding with this layout id, using the default component unless the caller passes one.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.sylarel.uniqmembership.packmarket.R;

public abstract class ActivityBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final Toolbar toolbarLay;

  /**
   * The binding framework supplies these views already found in the inflated tree. This class only
   * stores them.
   */
  protected ActivityBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarToolbar, FrameLayout mainContainer, Toolbar toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarToolbar = appbarToolbar;
    this.mainContainer = mainContainer;
    this.toolbarLay = toolbarLay;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added under root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bookmark and builds the binding for it, using the
    // component the caller passes.
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, null, false, component);
  }

  public static ActivityBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must be the root of an activity_bookmark layout. The
    // cast narrows the general ViewDataBinding that the base bind returns.
    return (ActivityBookmarkBinding)bind(component, view, R.layout.activity_bookmark);
  }
}
