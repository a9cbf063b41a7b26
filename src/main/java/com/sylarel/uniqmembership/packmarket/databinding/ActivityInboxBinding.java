/*
 * Declares the data-binding base for the activity_inbox layout, exposing its app bar, toolbar and
 * a FrameLayout container as final fields. Each inflate overload passes activity_inbox to
 * ViewDataBinding.inflateInternal, and each bind overload delegates to ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil's default component. The concrete instance
 * comes from data binding's mapping of that layout.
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

public abstract class ActivityInboxBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final Toolbar toolbarLay;

  /**
   * Stores views resolved by the concrete subclass; the superclass receives the root and the
   * number of observable fields to watch.
   */
  protected ActivityInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarToolbar, FrameLayout mainContainer, Toolbar toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarToolbar = appbarToolbar;
    this.mainContainer = mainContainer;
    this.toolbarLay = toolbarLay;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, R.layout.activity_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, R.layout.activity_inbox, null, false, component);
  }

  public static ActivityInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInboxBinding)bind(component, view, R.layout.activity_inbox);
  }
}
