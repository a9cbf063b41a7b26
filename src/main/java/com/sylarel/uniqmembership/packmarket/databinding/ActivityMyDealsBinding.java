/*
 * Abstract binding for activity_my_deals, exposing the buy button, the voucher list, its
 * swipe-to-refresh container and the empty-state layout. The inflate and bind methods resolve to
 * R.layout.activity_my_deals, with the default component used when none is given. The concrete
 * subclass wraps the empty-state view before passing everything to the protected constructor.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Base binding for activity_my_deals, the member's vouchers. layNoView is the view-binding layout item_no_view_voucher.
 */
public abstract class ActivityMyDealsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyAnotherDeals;

  /**
   * The subclass passes null here when the layout has no lay_no_view id.
   */
  @NonNull
  public final ItemNoViewVoucherBinding layNoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only assigns the fields. The local field count comes from the subclass and is 0 there.
   */
  protected ActivityMyDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuyAnotherDeals,
      ItemNoViewVoucherBinding layNoView,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyAnotherDeals = btnBuyAnotherDeals;
    this.layNoView = layNoView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityMyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDealsBinding>inflateInternal(inflater, R.layout.activity_my_deals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, for use as an activity content view.
    return ViewDataBinding.<ActivityMyDealsBinding>inflateInternal(inflater, R.layout.activity_my_deals, null, false, component);
  }

  public static ActivityMyDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. This assumes view is the root of an
    // activity_my_deals tree.
    return (ActivityMyDealsBinding)bind(component, view, R.layout.activity_my_deals);
  }
}
