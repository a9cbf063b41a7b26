/*
 * Declares final fields for the deals screen's voucher button, card, points text, refresh wrapper,
 * list and item_no_view binding, assigned once by the protected constructor. The static inflate
 * and bind factories all pass R.layout.fragment_deals to the base class and cast its result to
 * this type. There is no bindable variable, so these fields are the type's whole surface.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Base binding for fragment_deals: points card, deal list and the item_no_view empty view.
 */
public abstract class FragmentDealsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVoucher;

  @NonNull
  public final CardView cardView;

  /**
   * Binding of the included layout, which exposes that layout's views and its own rebind cycle.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshDeal;

  @NonNull
  public final TextView txtMyPoints;

  /**
   * Views arrive already resolved. _localFieldCount tells the base class how many observable slots
   * the implementation tracks.
   */
  protected FragmentDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVoucher,
      CardView cardView,
      ItemNoViewBinding layNoView,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshDeal,
      TextView txtMyPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVoucher = btnVoucher;
    this.cardView = cardView;
    this.layNoView = layNoView;
    this.recyclerView = recyclerView;
    this.swipeRefreshDeal = swipeRefreshDeal;
    this.txtMyPoints = txtMyPoints;
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_deals. When attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.<FragmentDealsBinding>inflateInternal(inflater, R.layout.fragment_deals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentDealsBinding>inflateInternal(inflater, R.layout.fragment_deals, null, false, component);
  }

  public static FragmentDealsBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_deals tree instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the fragment_deals layout id, and its result is cast to this type.
    return (FragmentDealsBinding)bind(component, view, R.layout.fragment_deals);
  }
}
