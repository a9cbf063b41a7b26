/*
 * Abstract binding for activity_purchase, exposing the request list together with two nested
 * bindings: the empty-state layout and the included app bar. The static inflate and bind methods
 * all resolve to R.layout.activity_purchase, using the default component when none is given. A
 * concrete subclass fills the three fields through the protected constructor.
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
 * Base binding for activity_purchase: the list of the member's custom product requests.
 */
public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  /**
   * Holds the nested binding for the empty-state include as an ItemNoViewBinding rather than a
   * plain view.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  /**
   * Holds the app-bar include as an AppBarMainBinding, the same type activity_main uses for its
   * app bar.
   */
  @NonNull
  public final AppBarMainBinding layTab;

  @NonNull
  public final RecyclerView recyclerViewPurchase;

  /**
   * Only assigns the fields. Creating and linking the nested bindings is left to the subclass.
   */
  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNoViewBinding layNoView,
      AppBarMainBinding layTab,
      RecyclerView recyclerViewPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layNoView = layNoView;
    this.layTab = layTab;
    this.recyclerViewPurchase = recyclerViewPurchase;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the root view.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_purchase tree.
    return (ActivityPurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }
}
