/*
 * Holds typed references to the views of the fragment_inbox layout and creates that binding in one
 * of two ways: by inflating the layout or by attaching to a root view that is already inflated.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_inbox, and
 * each bind overload ends in ViewDataBinding.bind with the same id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The class only stores views; a concrete subclass
 * locates them and hands them to the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Base binding for fragment_inbox: the inbox list with pull to refresh.
 */
public abstract class FragmentInboxBinding extends ViewDataBinding {
  /**
   * The binding object of the included layout rather than a View; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount sets how many
   * observable fields this binding tracks; the views arrive already located by the subclass.
   */
  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNoViewBinding layNoView,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layNoView = layNoView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is returned detached and its
   * layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_inbox layout, since the layout id handed on
   * is fixed.
   */
  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
