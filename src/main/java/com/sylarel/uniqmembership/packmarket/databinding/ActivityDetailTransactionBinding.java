/*
 * Gives access to every view of the transaction-detail layout and holds the DetailHistory model.
 * That model feeds the receipt WebView, payment method, status and total texts. The two included
 * layouts appear as nested bindings (layNoView and layTab), not as plain views. The concrete
 * subclass collects all views through the constructor, and setModel there stores mModel and
 * schedules a rebind. Code outside the binding obtains an instance through the static inflate or
 * bind methods.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.DetailHistory;

/**
 * Every field is final and set once by the constructor. The subclass decides which view goes into
 * each field.
 */
public abstract class ActivityDetailTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendFeedback;

  @NonNull
  public final ConstraintLayout cardPaymentMethod;

  @NonNull
  public final CardView layCardPayment;

  @NonNull
  public final CardView layCardStatus;

  @NonNull
  public final CardView layCardTrasanction;

  /**
   * A nested binding for the included item_no_view layout. Its own fields reach the views inside
   * it, and its changes are observed as local field 0.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final NestedScrollView layScroll;

  /**
   * A nested binding for the included app_bar_main layout, observed as local field 1.
   */
  @NonNull
  public final AppBarMainBinding layTab;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Its content comes from the model's dataHtml on each model rebind. It receives null when no
   * model is set.
   */
  @NonNull
  public final WebView receiptHtml;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescStatus;

  @NonNull
  public final TextView txtPaymentMethod;

  @NonNull
  public final TextView txtPaymentStatus;

  @NonNull
  public final TextView txtServiceFee;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTitleServiceFee;

  @NonNull
  public final TextView txtTitleSubTotal;

  @NonNull
  public final TextView txtTitleTax;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceMethod;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Written only by the subclass's setModel, which also marks the model dirty and notifies
   * observers of property id 1. Writing the field directly would not refresh the views.
   */
  @Bindable
  protected DetailHistory mModel;

  /**
   * Arguments are positional. The subclass must pass the views in exactly this order, and a swap
   * between two views of the same type would still compile but bind the wrong views.
   */
  protected ActivityDetailTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSendFeedback, ConstraintLayout cardPaymentMethod,
      CardView layCardPayment, CardView layCardStatus, CardView layCardTrasanction,
      ItemNoViewBinding layNoView, NestedScrollView layScroll, AppBarMainBinding layTab,
      ProgressBar progressCircular, WebView receiptHtml, RecyclerView recyclerView,
      TextView textView12, TextView textView15, TextView textView18, TextView textView21,
      TextView txtDate, TextView txtDescStatus, TextView txtPaymentMethod,
      TextView txtPaymentStatus, TextView txtServiceFee, TextView txtSubTotal, TextView txtTax,
      TextView txtTitleServiceFee, TextView txtTitleSubTotal, TextView txtTitleTax,
      TextView txtTotalPrice, TextView txtTotalPriceMethod, View view3, View view4, View view5,
      View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendFeedback = btnSendFeedback;
    this.cardPaymentMethod = cardPaymentMethod;
    this.layCardPayment = layCardPayment;
    this.layCardStatus = layCardStatus;
    this.layCardTrasanction = layCardTrasanction;
    this.layNoView = layNoView;
    this.layScroll = layScroll;
    this.layTab = layTab;
    this.progressCircular = progressCircular;
    this.receiptHtml = receiptHtml;
    this.recyclerView = recyclerView;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView21 = textView21;
    this.txtDate = txtDate;
    this.txtDescStatus = txtDescStatus;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtServiceFee = txtServiceFee;
    this.txtSubTotal = txtSubTotal;
    this.txtTax = txtTax;
    this.txtTitleServiceFee = txtTitleServiceFee;
    this.txtTitleSubTotal = txtTitleSubTotal;
    this.txtTitleTax = txtTitleTax;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceMethod = txtTotalPriceMethod;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views change
   * on the next binding pass, not immediately.
   */
  public abstract void setModel(@Nullable DetailHistory model);

  @Nullable
  public DetailHistory getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with DataBindingUtil's default component and may attach the new tree to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailTransactionBinding>inflateInternal(inflater, R.layout.activity_detail_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new view tree unattached.
    return ViewDataBinding.<ActivityDetailTransactionBinding>inflateInternal(inflater, R.layout.activity_detail_transaction, null, false, component);
  }

  @NonNull
  public static ActivityDetailTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that must be the root of this layout, otherwise the cast fails.
    return (ActivityDetailTransactionBinding)bind(component, view, R.layout.activity_detail_transaction);
  }
}
