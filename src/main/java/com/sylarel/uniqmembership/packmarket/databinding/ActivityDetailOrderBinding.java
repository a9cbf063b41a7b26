/*
 * Holds typed references to the views of the detail-order layout, two of which are nested bindings
 * for included layouts, plus a bindable OrderSummaryViewModel slot. The static inflate and bind
 * methods build instances from R.layout.activity_detail_order through ViewDataBinding.
 * setViewModel is left abstract for ActivityDetailOrderBindingImpl, which owns the dirty flags and
 * the two-way note binding. A caller inflates or binds first and then sets the view model; until
 * then getViewModel returns null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder.OrderSummaryViewModel;

/**
 * Every view field is final and assigned once in the constructor, so a field never points at a
 * different view later; rebinding only changes what the existing views show.
 */
public abstract class ActivityDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelivery;

  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final Button btnPickup;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final TextInputEditText edtNote;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgArrowAddress;

  /**
   * This is a nested binding rather than a view. The subclass forwards invalidateAll,
   * setLifecycleOwner and pending-binding checks to it, and runs its bindings after its own.
   */
  @NonNull
  public final AppBarMainBinding include2;

  @NonNull
  public final FrameLayout layBtn;

  @NonNull
  public final CardView layCardOrder;

  @NonNull
  public final CardView layCardPickup;

  /**
   * The subclass handles this nested binding the same way as include2.
   */
  @NonNull
  public final LayoutDeliverySummaryBinding layoutAddressSummary;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialSpinner spinPickuptime;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textview25;

  @NonNull
  public final TextView txtInfoOrderType;

  @NonNull
  public final TextView txtInfoTotal;

  @NonNull
  public final TextView txtSpecialPromoDiscountNominal;

  @NonNull
  public final TextView txtSpecialPromoDiscountNominalTotal;

  @NonNull
  public final TextView txtSpecialPromoDiscountPercent;

  @NonNull
  public final TextView txtSpecialPromoDiscountPercentTotal;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtSubtotalPrice;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalVoucher;

  @NonNull
  public final TextView txtVoucherInfo;

  @NonNull
  public final TextView txtVoucherTitle;

  @NonNull
  public final TextView txtVoucherTotal;

  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final CardView viewInfo;

  @NonNull
  public final CardView viewVoucher;

  /**
   * Only setViewModel in the subclass writes this, so it is null until then. With a null model,
   * executeBindings shows empty note text rather than failing.
   */
  @Bindable
  protected OrderSummaryViewModel mViewModel;

  /**
   * Parameters are positional and match the cast order in ActivityDetailOrderBindingImpl's super
   * call, so reordering either side assigns the wrong view to a field or fails the cast.
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the
   * subclass passes 3.
   */
  protected ActivityDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelivery, AppCompatButton btnOrder, Button btnPickup, CardView cardView5,
      TextInputEditText edtNote, ImageView imageView1, ImageView imgArrowAddress,
      AppBarMainBinding include2, FrameLayout layBtn, CardView layCardOrder, CardView layCardPickup,
      LayoutDeliverySummaryBinding layoutAddressSummary, NestedScrollView nestedScrollView,
      ProgressBar progressCircular, RecyclerView recyclerView, MaterialSpinner spinPickuptime,
      TextView textView11, TextView textView15, TextView textView16, TextView textView17,
      TextView textView24, TextView textview25, TextView txtInfoOrderType, TextView txtInfoTotal,
      TextView txtSpecialPromoDiscountNominal, TextView txtSpecialPromoDiscountNominalTotal,
      TextView txtSpecialPromoDiscountPercent, TextView txtSpecialPromoDiscountPercentTotal,
      TextView txtSubtotal, TextView txtSubtotalPrice, TextView txtTotalPrice,
      TextView txtTotalVoucher, TextView txtVoucherInfo, TextView txtVoucherTitle,
      TextView txtVoucherTotal, View view10, View view2, View view3, View view4, CardView viewInfo,
      CardView viewVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelivery = btnDelivery;
    this.btnOrder = btnOrder;
    this.btnPickup = btnPickup;
    this.cardView5 = cardView5;
    this.edtNote = edtNote;
    this.imageView1 = imageView1;
    this.imgArrowAddress = imgArrowAddress;
    this.include2 = include2;
    this.layBtn = layBtn;
    this.layCardOrder = layCardOrder;
    this.layCardPickup = layCardPickup;
    this.layoutAddressSummary = layoutAddressSummary;
    this.nestedScrollView = nestedScrollView;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.spinPickuptime = spinPickuptime;
    this.textView11 = textView11;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView24 = textView24;
    this.textview25 = textview25;
    this.txtInfoOrderType = txtInfoOrderType;
    this.txtInfoTotal = txtInfoTotal;
    this.txtSpecialPromoDiscountNominal = txtSpecialPromoDiscountNominal;
    this.txtSpecialPromoDiscountNominalTotal = txtSpecialPromoDiscountNominalTotal;
    this.txtSpecialPromoDiscountPercent = txtSpecialPromoDiscountPercent;
    this.txtSpecialPromoDiscountPercentTotal = txtSpecialPromoDiscountPercentTotal;
    this.txtSubtotal = txtSubtotal;
    this.txtSubtotalPrice = txtSubtotalPrice;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalVoucher = txtTotalVoucher;
    this.txtVoucherInfo = txtVoucherInfo;
    this.txtVoucherTitle = txtVoucherTitle;
    this.txtVoucherTotal = txtVoucherTotal;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewInfo = viewInfo;
    this.viewVoucher = viewVoucher;
  }

  /**
   * The subclass always marks the binding dirty and schedules a rebind here, so setting the same
   * object again still triggers a pass.
   */
  public abstract void setViewModel(@Nullable OrderSummaryViewModel viewModel);

  @Nullable
  public OrderSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and no parent, so the returned root view is not attached to
   * any view group.
   */
  @NonNull
  public static ActivityDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout params for the inflated view; with attachToRoot true,
   * the view is also added to root.
   */
  @NonNull
  public static ActivityDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands R.layout.activity_detail_order and the given component straight to inflateInternal.
   * Every other inflate overload ends here or in the next one.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailOrderBinding>inflateInternal(inflater, R.layout.activity_detail_order, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailOrderBinding>inflateInternal(inflater, R.layout.activity_detail_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ActivityDetailOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout id, so view
    // should be that layout's root.
    return (ActivityDetailOrderBinding)bind(component, view, R.layout.activity_detail_order);
  }
}
