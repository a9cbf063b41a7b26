/*
 * Holds typed references to every view of the online-transaction detail screen, together with two
 * bindable model values: an order and a sales record. The static inflate overloads build an
 * instance by inflating R.layout.activity_detail_online_transaction, and the bind overloads attach
 * to a view tree that already exists. A concrete subclass supplies the views and implements
 * setOrder and setSales to push model data into them. Callers first obtain an instance through
 * inflate or bind, then set the variables. getOrder and getSales return the last value stored in
 * mOrder and mSales, or null before any setter has run.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.OrderSales;
import com.sylarel.uniqmembership.packmarket.data.model.Sales;

/**
 * Abstract so that the variable setters can schedule view updates in a subclass, while the view
 * fields stay final and are fixed once, at construction.
 */
public abstract class ActivityDetailOnlineTransactionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAskAdmin;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnConfirmPayment;

  @NonNull
  public final Button btnEditQty;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once, so hiding
   * this one hides the whole expedition block.
   */
  @NonNull
  public final Group groupViExpedition;

  /**
   * Same Group mechanism as above, applied to the views referenced for the expired-order state.
   */
  @NonNull
  public final Group groupViExpiredOrder;

  @NonNull
  public final Group groupViShipment;

  @NonNull
  public final ImageView imgCopyResi;

  @NonNull
  public final ImageView imgCopyTotal;

  /**
   * This is a nested binding for an included layout, not a plain view. Its own views are reached
   * through its fields, and it is rebound together with this binding.
   */
  @NonNull
  public final AppBarMainBinding layTab;

  /**
   * A nested binding for the included payment-media layout. The subclass tracks it as an observed
   * field and forwards lifecycle and invalidation calls to it.
   */
  @NonNull
  public final ItemPaymentMediaBinding layoutPaymentInfo;

  @NonNull
  public final RelativeLayout layoutResiDetail;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * A list container whose adapter is not set here. The screen code that inflates this binding
   * must attach one.
   */
  @NonNull
  public final RecyclerView recviewItem;

  @NonNull
  public final RecyclerView recviewPayment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshOrder;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview10;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView textview12;

  @NonNull
  public final TextView textview13;

  @NonNull
  public final TextView textview14;

  @NonNull
  public final TextView textview15;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final TextView textview8;

  @NonNull
  public final TextView textview9;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtChoosePayment;

  @NonNull
  public final TextView txtDetailItemInfo;

  @NonNull
  public final TextView txtExpedition;

  @NonNull
  public final TextView txtExpiredTimer;

  @NonNull
  public final TextView txtNoResi;

  @NonNull
  public final TextView txtOrderExpiredCount;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOutletName;

  @NonNull
  public final TextView txtPaymentExpired;

  @NonNull
  public final TextView txtPaymentInfo;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitleOngkir;

  @NonNull
  public final TextView txtTotalBilled;

  @NonNull
  public final TextView txtTotalVoucher;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Backing store for the order variable. It stays null until setOrder runs, and getOrder returns
   * it unchanged.
   */
  @Bindable
  protected OrderSales mOrder;

  /**
   * Backing store for the sales variable. Like mOrder, it may legitimately be null, and the
   * subclass then treats every sales value as absent.
   */
  @Bindable
  protected Sales mSales;

  /**
   * Stores each supplied view as-is, with no null or type checks. _localFieldCount tells the
   * ViewDataBinding base how many observed fields to track.
   */
  protected ActivityDetailOnlineTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAskAdmin, Button btnCancelOrder, Button btnConfirmPayment,
      Button btnEditQty, Group groupViExpedition, Group groupViExpiredOrder,
      Group groupViShipment, ImageView imgCopyResi, ImageView imgCopyTotal, AppBarMainBinding layTab,
      ItemPaymentMediaBinding layoutPaymentInfo, RelativeLayout layoutResiDetail,
      ProgressBar progressLoading, RecyclerView recviewItem, RecyclerView recviewPayment,
      SwipeRefreshLayout swipeRefreshOrder, TextView textview1, TextView textview10,
      TextView textview11, TextView textview12, TextView textview13, TextView textview14,
      TextView textview15, TextView textview2, TextView textview4, TextView textview5, TextView textview6,
      TextView textview7, TextView textview8, TextView textview9, TextView txtAddress,
      TextView txtChoosePayment, TextView txtDetailItemInfo, TextView txtExpedition,
      TextView txtExpiredTimer, TextView txtNoResi, TextView txtOrderExpiredCount,
      TextView txtOrderId, TextView txtOutletName, TextView txtPaymentExpired, TextView txtPaymentInfo,
      TextView txtStatus, TextView txtTitleOngkir, TextView txtTotalBilled, TextView txtTotalVoucher,
      View view1, View view2, View view3, View view4, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAskAdmin = btnAskAdmin;
    this.btnCancelOrder = btnCancelOrder;
    this.btnConfirmPayment = btnConfirmPayment;
    this.btnEditQty = btnEditQty;
    this.groupViExpedition = groupViExpedition;
    this.groupViExpiredOrder = groupViExpiredOrder;
    this.groupViShipment = groupViShipment;
    this.imgCopyResi = imgCopyResi;
    this.imgCopyTotal = imgCopyTotal;
    this.layTab = layTab;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.layoutResiDetail = layoutResiDetail;
    this.progressLoading = progressLoading;
    this.recviewItem = recviewItem;
    this.recviewPayment = recviewPayment;
    this.swipeRefreshOrder = swipeRefreshOrder;
    this.textview1 = textview1;
    this.textview10 = textview10;
    this.textview11 = textview11;
    this.textview12 = textview12;
    this.textview13 = textview13;
    this.textview14 = textview14;
    this.textview15 = textview15;
    this.textview2 = textview2;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.textview8 = textview8;
    this.textview9 = textview9;
    this.txtAddress = txtAddress;
    this.txtChoosePayment = txtChoosePayment;
    this.txtDetailItemInfo = txtDetailItemInfo;
    this.txtExpedition = txtExpedition;
    this.txtExpiredTimer = txtExpiredTimer;
    this.txtNoResi = txtNoResi;
    this.txtOrderExpiredCount = txtOrderExpiredCount;
    this.txtOrderId = txtOrderId;
    this.txtOutletName = txtOutletName;
    this.txtPaymentExpired = txtPaymentExpired;
    this.txtPaymentInfo = txtPaymentInfo;
    this.txtStatus = txtStatus;
    this.txtTitleOngkir = txtTitleOngkir;
    this.txtTotalBilled = txtTotalBilled;
    this.txtTotalVoucher = txtTotalVoucher;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * An implementation must write mOrder and mark the binding for rebind. The views change only
   * when the pending bindings execute, not during this call.
   */
  public abstract void setOrder(@Nullable OrderSales order);

  /**
   * Only reads the field, so it never triggers a rebind.
   */
  @Nullable
  public OrderSales getOrder() {
    return mOrder;
  }

  /**
   * Same contract as setOrder, but for mSales.
   */
  public abstract void setSales(@Nullable Sales sales);

  @Nullable
  public Sales getSales() {
    return mSales;
  }

  /**
   * Delegates to the four-argument overload with the process-wide default binding component. When
   * attachToRoot is true, the inflated root is added to root.
   */
  @NonNull
  public static ActivityDetailOnlineTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource through ViewDataBinding.inflateInternal. That call creates
   * the concrete subclass matching this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailOnlineTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailOnlineTransactionBinding>inflateInternal(inflater, R.layout.activity_detail_online_transaction, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false. Layout params from a parent are therefore not
   * applied, which suits setContentView-style use.
   */
  @NonNull
  public static ActivityDetailOnlineTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same path as the parentless overload, but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailOnlineTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailOnlineTransactionBinding>inflateInternal(inflater, R.layout.activity_detail_online_transaction, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to come from
   * activity_detail_online_transaction, because the layout id is passed along for the lookup.
   */
  public static ActivityDetailOnlineTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailOnlineTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding lookup for this layout id produces an
    // ActivityDetailOnlineTransactionBinding.
    return (ActivityDetailOnlineTransactionBinding)bind(component, view, R.layout.activity_detail_online_transaction);
  }
}
