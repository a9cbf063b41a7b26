/*
 * Declares typed, non-null handles for the three views of app_bar_main, and static factories that
 * produce a concrete binding. Every inflate overload ends in inflateInternal with
 * R.layout.app_bar_main. Every bind overload ends in the base bind with the same layout id.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for the shared app bar (app_bar_main): a Toolbar with the search and notification icons.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionNotification;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by a concrete subclass, which resolves each view from its scanned slots.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionNotification,
      ImageView imgSearch,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNotification = actionNotification;
    this.imgSearch = imgSearch;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With root non-null and attachToRoot
   * false, root only supplies the layout parameters.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with no attach means the root's layout_ attributes are not resolved against any
   * parent; the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  /**
   * Looks up or creates the binding for an already-inflated view under the app_bar_main layout id.
   * The cast assumes the view was inflated from that layout.
   */
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
