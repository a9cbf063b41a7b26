/*
 * Holds typed references to the views of the activity_detail_my_deals layout, a nested binding for
 * its app bar include, and a MyDeals model that a concrete subclass writes into those views. The
 * inflate overloads create the tree from the layout id, and the bind overloads attach to an
 * existing view. Overloads without a component forward to their component-taking twins with the
 * default component. The protected constructor stores each reference once, and setModel is left
 * abstract for the subclass's dirty tracking.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.MyDeals;

/**
 * Each field is final and marked NonNull because the subclass constructor passes a mapped object
 * for each one.
 */
public abstract class ActivityDetailMyDealsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView27;

  /**
   * A binding rather than a view because it comes from an included layout; its own views are
   * reached through this object, and the subclass drives its bind and lifecycle.
   */
  @NonNull
  public final AppBarMainBinding toolbarLay;

  @NonNull
  public final TextView txtExpiredDate;

  @NonNull
  public final TextView txtMinTransaction;

  @NonNull
  public final TextView txtMyDeals;

  @NonNull
  public final TextView txtUsedDay;

  /**
   * Set by the subclass's setModel and returned by getModel; Bindable allows property-change
   * notification for it.
   */
  @Bindable
  protected MyDeals mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the arguments are
   * assigned unchanged.
   */
  protected ActivityDetailMyDealsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView2, ImageView imageView6, ImageView imgQrCode,
      LinearLayout linearLayout, RecyclerView recyclerView, TextView textView19, TextView textView20,
      TextView textView27, AppBarMainBinding toolbarLay, TextView txtExpiredDate,
      TextView txtMinTransaction, TextView txtMyDeals, TextView txtUsedDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.imageView6 = imageView6;
    this.imgQrCode = imgQrCode;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView27 = textView27;
    this.toolbarLay = toolbarLay;
    this.txtExpiredDate = txtExpiredDate;
    this.txtMinTransaction = txtMinTransaction;
    this.txtMyDeals = txtMyDeals;
    this.txtUsedDay = txtUsedDay;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable MyDeals model);

  @Nullable
  public MyDeals getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static ActivityDetailMyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so any registered custom adapters take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_detail_my_deals, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDetailMyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_detail_my_deals and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDetailMyDealsBinding>inflateInternal(inflater, R.layout.activity_detail_my_deals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailMyDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_detail_my_deals, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDetailMyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller owns placing getRoot() into a hierarchy.
    return ViewDataBinding.<ActivityDetailMyDealsBinding>inflateInternal(inflater, R.layout.activity_detail_my_deals, null, false, component);
  }

  public static ActivityDetailMyDealsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDetailMyDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create for the view, and the result is cast to this
    // type.
    return (ActivityDetailMyDealsBinding)bind(component, view, R.layout.activity_detail_my_deals);
  }
}
