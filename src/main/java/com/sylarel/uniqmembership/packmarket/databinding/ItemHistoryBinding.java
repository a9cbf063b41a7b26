/*
 * Gives typed access to the five views of the item_history layout and holds one nullable History
 * model. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants, which give the layout id to ViewDataBinding. The concrete subclass implements setModel
 * and writes the date, outlet name, status and total from the model into the four text views.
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
import com.sylarel.uniqmembership.packmarket.data.model.History;

/**
 * Base binding for item_history, one transaction (History) of the member.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  /**
   * No binding expression targets this image view, so callers set it.
   */
  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Holds the last History passed to setModel; getModel returns it unchanged, including null.
   */
  @Bindable
  protected History mModel;

  /**
   * The parameter order is image, date, history, status, total; the subclass must pass its mapped
   * views in exactly this order or fields point at the wrong widgets.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHistory,
      TextView txtDate,
      TextView txtHistory,
      TextView txtStatus,
      TextView txtTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHistory = imgHistory;
    this.txtDate = txtDate;
    this.txtHistory = txtHistory;
    this.txtStatus = txtStatus;
    this.txtTotalPrice = txtTotalPrice;
  }

  /**
   * Implementations store the model and schedule a rebind that rewrites all four text views.
   */
  public abstract void setModel(@Nullable History model);

  @Nullable
  public History getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated card is added to the parent now or later.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_history for the lookup to return this type.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
