/*
 * Gives typed access to the views of the activity_detail_deals layout and holds a bindable Deals
 * model for it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.activity_detail_deals to ViewDataBinding's inflateInternal or bind. A subclass receives
 * the resolved views through the protected constructor and implements setModel, which must store
 * the value in mModel for getModel to return it.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Deals;

/**
 * Abstract because the rebinding work behind setModel lives in a subclass; callers get instances
 * only from the static inflate and bind methods.
 */
public abstract class ActivityDetailDealsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrder;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgMinTrans;

  @NonNull
  public final ImageView imgPosterPlayer;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final FrameLayout layBtn;

  @NonNull
  public final Toolbar layTab;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recviewItemPromo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView txtDealsName;

  @NonNull
  public final TextView txtDescDeals;

  @NonNull
  public final TextView txtMinTransaction;

  @NonNull
  public final TextView txtMinimal;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtPointDeals;

  @NonNull
  public final TextView txtPromoTitle;

  @NonNull
  public final TextView txtShowMore;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUsed;

  @NonNull
  public final TextView txtValidityPeriod;

  @NonNull
  public final TextView txtValueTime;

  @NonNull
  public final TextView txtValueUsed;

  @NonNull
  public final View view8;

  /**
   * Protected so the subclass's setModel can write it; it stays null until a model is set, and
   * getModel returns whatever is stored here.
   */
  @Bindable
  protected Deals mModel;

  /**
   * Views arrive by position and many share the TextView type, so swapping two arguments still
   * compiles but wires the wrong view to a field; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ActivityDetailDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOrder, CardView cardView, ImageView imgMinTrans, ImageView imgPosterPlayer,
      ImageView imgTime, FrameLayout layBtn, Toolbar layTab, ProgressBar progressCircular,
      RecyclerView recviewItemPromo, RecyclerView recyclerView, TextView textView22,
      TextView txtDealsName, TextView txtDescDeals, TextView txtMinTransaction,
      TextView txtMinimal, TextView txtPeriod, TextView txtPointDeals, TextView txtPromoTitle,
      TextView txtShowMore, TextView txtTime, TextView txtUsed, TextView txtValidityPeriod,
      TextView txtValueTime, TextView txtValueUsed, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrder = btnOrder;
    this.cardView = cardView;
    this.imgMinTrans = imgMinTrans;
    this.imgPosterPlayer = imgPosterPlayer;
    this.imgTime = imgTime;
    this.layBtn = layBtn;
    this.layTab = layTab;
    this.progressCircular = progressCircular;
    this.recviewItemPromo = recviewItemPromo;
    this.recyclerView = recyclerView;
    this.textView22 = textView22;
    this.txtDealsName = txtDealsName;
    this.txtDescDeals = txtDescDeals;
    this.txtMinTransaction = txtMinTransaction;
    this.txtMinimal = txtMinimal;
    this.txtPeriod = txtPeriod;
    this.txtPointDeals = txtPointDeals;
    this.txtPromoTitle = txtPromoTitle;
    this.txtShowMore = txtShowMore;
    this.txtTime = txtTime;
    this.txtUsed = txtUsed;
    this.txtValidityPeriod = txtValidityPeriod;
    this.txtValueTime = txtValueTime;
    this.txtValueUsed = txtValueUsed;
    this.view8 = view8;
  }

  /**
   * Implementations are expected to store the model in mModel and schedule a rebind so the bound
   * views pick up the new values.
   */
  public abstract void setModel(@Nullable Deals model);

  @Nullable
  public Deals getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDetailDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the deals layout against root, attaches it only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityDetailDealsBinding>inflateInternal(inflater, R.layout.activity_detail_deals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached and gets no
    // layout params from any parent.
    return ViewDataBinding.<ActivityDetailDealsBinding>inflateInternal(inflater, R.layout.activity_detail_deals, null, false, component);
  }

  @NonNull
  public static ActivityDetailDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_detail_deals; the cast assumes the
    // binding returned for that layout id is of this type.
    return (ActivityDetailDealsBinding)bind(component, view, R.layout.activity_detail_deals);
  }
}
