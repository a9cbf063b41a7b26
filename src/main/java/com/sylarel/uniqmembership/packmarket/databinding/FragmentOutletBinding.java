/*
 * Holds typed references to the fragment_outlet layout: the binding of an included layout and a
 * RecyclerView. Its static factories inflate R.layout.fragment_outlet through
 * ViewDataBinding.inflateInternal or bind an existing root view through ViewDataBinding.bind. The
 * overloads that lack a component fill in DataBindingUtil.getDefaultComponent(). A subclass finds
 * both views and passes them to the protected constructor.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for fragment_outlet: the outlet list of the home screen, nearest first.
 */
public abstract class FragmentOutletBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; the included views are reached through this object.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the two views, which stay fixed
   * for the life of the binding.
   */
  protected FragmentOutletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNoViewBinding layNoView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layNoView = layNoView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentOutletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutletBinding>inflateInternal(inflater, R.layout.fragment_outlet, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the root comes back unattached and the caller places
   * it.
   */
  @NonNull
  public static FragmentOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutletBinding>inflateInternal(inflater, R.layout.fragment_outlet, null, false, component);
  }

  /**
   * The view given must be the root of fragment_outlet, because the layout id is fixed.
   */
  public static FragmentOutletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOutletBinding)bind(component, view, R.layout.fragment_outlet);
  }
}
