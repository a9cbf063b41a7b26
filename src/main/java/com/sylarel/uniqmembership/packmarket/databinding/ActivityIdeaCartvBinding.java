/*
 * Declares the data-binding base for the activity_idea_cartv layout, exposing its app bar,
 * toolbar, cart RecyclerView and the binding of an included layout as final fields. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id, and the
 * result is cast to this type, so the concrete instance comes from data binding's mapping of that
 * layout. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sylarel.uniqmembership.packmarket.R;

public abstract class ActivityIdeaCartvBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final RecyclerView recyclerViewCartOrder;

  @NonNull
  public final Toolbar toolbarLay;

  /**
   * Stores views already resolved by the concrete subclass; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected ActivityIdeaCartvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarToolbar, ItemNoViewBinding layNoView, RecyclerView recyclerViewCartOrder,
      Toolbar toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarToolbar = appbarToolbar;
    this.layNoView = layNoView;
    this.recyclerViewCartOrder = recyclerViewCartOrder;
    this.toolbarLay = toolbarLay;
  }

  @NonNull
  public static ActivityIdeaCartvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdeaCartvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdeaCartvBinding>inflateInternal(inflater, R.layout.activity_idea_cartv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdeaCartvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdeaCartvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdeaCartvBinding>inflateInternal(inflater, R.layout.activity_idea_cartv, null, false, component);
  }

  public static ActivityIdeaCartvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdeaCartvBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever ViewDataBinding.bind maps for activity_idea_cartv, cast to this type.
    return (ActivityIdeaCartvBinding)bind(component, view, R.layout.activity_idea_cartv);
  }
}
