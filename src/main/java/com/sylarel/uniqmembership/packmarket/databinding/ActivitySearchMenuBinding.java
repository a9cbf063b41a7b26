/*
 * Gives the search menu layout a typed handle: one final field per view that has an id, with no
 * included layouts and two separate lists. The inflate and bind overloads all lead to the data
 * binding library with layout activity_search_menu, and the non-deprecated ones add
 * DataBindingUtil's default component. A subclass passes the views in through the protected
 * constructor, which stores them unchanged.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.uniqmembership.packmarket.R;

public abstract class ActivitySearchMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  /**
   * One of two RecyclerView fields in this layout; only the field name tells it apart from
   * recyclerView below.
   */
  @NonNull
  public final RecyclerView recyclerSearchHistory;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the six views are stored as given.
   */
  protected ActivitySearchMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView3, EditText edtSearch, ImageView imgBack, ImageView imgClear,
      RecyclerView recyclerSearchHistory, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView3 = cardView3;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.recyclerSearchHistory = recyclerSearchHistory;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the root is added to parent; otherwise parent only supplies layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_search_menu and returns the binding the library creates
    // for that layout, typed as this class.
    return ViewDataBinding.<ActivitySearchMenuBinding>inflateInternal(inflater, R.layout.activity_search_menu, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, with no layout params from a parent.
    return ViewDataBinding.<ActivitySearchMenuBinding>inflateInternal(inflater, R.layout.activity_search_menu, null, false, component);
  }

  public static ActivitySearchMenuBinding bind(@NonNull View view) {
    // For a view already inflated from activity_search_menu, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding registered for view under activity_search_menu; the cast holds because that
    // layout's binding is of this type.
    return (ActivitySearchMenuBinding)bind(component, view, R.layout.activity_search_menu);
  }
}
