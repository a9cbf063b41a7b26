/*
 * Gives typed access to the views of the item_payment_media layout (an arrow image and four text
 * views) together with a bindable PaymentBank model. Callers get an instance from an inflate or
 * bind factory and then call setModel, which the concrete subclass implements. Factories without a
 * component argument supply DataBindingUtil's default component and forward to the overloads that
 * take one.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.PaymentBank;

public abstract class ItemPaymentMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtPaymentDetailInfo;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setModel is called; getModel returns it unchanged.
   */
  @Bindable
  protected PaymentBank mModel;

  /**
   * The subclass must pass the five views in this exact parameter order, because similar TextView
   * arguments would be accepted in any order.
   */
  protected ItemPaymentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, TextView txtCopy, TextView txtPaymentDetailInfo, TextView txtSubtitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.txtCopy = txtCopy;
    this.txtPaymentDetailInfo = txtPaymentDetailInfo;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable PaymentBank model);

  @Nullable
  public PaymentBank getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPaymentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<ItemPaymentMediaBinding>inflateInternal(inflater, R.layout.item_payment_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ItemPaymentMediaBinding>inflateInternal(inflater, R.layout.item_payment_media, null, false, component);
  }

  public static ItemPaymentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_payment_media.
    return (ItemPaymentMediaBinding)bind(component, view, R.layout.item_payment_media);
  }
}
