/*
 * Declares the public side of the item_search_history binding: an image view, the text view for an
 * earlier search, and the protected SearchHistory the generated subclass binds. The inflate and
 * bind factories all resolve to R.layout.item_search_history. The overloads that take no component
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.sylarel.uniqmembership.packmarket.data.model.SearchHistory;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for item_search_history: one earlier search text.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final TextView itemTextSearch;

  /**
   * Only the subclass's setModel assigns this field, followed by a notification under variable id
   * 1.
   */
  @Bindable
  protected SearchHistory mModel;

  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHistory,
      TextView itemTextSearch) {
    // The subclass passes 0 local fields, so no property of the SearchHistory is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHistory = imgHistory;
    this.itemTextSearch = itemTextSearch;
  }

  public abstract void setModel(@Nullable SearchHistory model);

  @Nullable
  public SearchHistory getModel() {
    // Returns the value setModel last stored, null until then.
    return mModel;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the row has no parent layout params and stays
    // unattached until the caller adds it.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_search_history layout.
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
