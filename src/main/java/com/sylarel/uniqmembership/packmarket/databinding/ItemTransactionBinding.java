/*
 * Exposes the two text views of item_transaction and the DetailHistory model behind them. A
 * subclass passes the views in through the constructor and implements setModel. getModel hands
 * back the model last stored, which is null until one is set. The static inflate and bind
 * overloads all resolve to the item_transaction layout id, and the shorter ones supply the default
 * component.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.DetailHistory;

/**
 * Base binding for item_transaction, the item line of a receipt (DetailHistory).
 */
public abstract class ItemTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @Bindable
  protected DetailHistory mModel;

  /**
   * ItemTransactionBindingImpl passes slot 1 as txtName and slot 2 as txtPrice. Both are
   * TextViews, so swapped arguments would still compile but would show the item text and the price
   * in each other's views.
   */
  protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName,
      TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  public abstract void setModel(@Nullable DetailHistory model);

  @Nullable
  public DetailHistory getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, null, false, component);
  }

  public static ItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_transaction layout.
    return (ItemTransactionBinding)bind(component, view, R.layout.item_transaction);
  }
}
