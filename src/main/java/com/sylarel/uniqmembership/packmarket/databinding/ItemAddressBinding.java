/*
 * Declares the typed data-binding handle for the address item layout, with no binding variables
 * and no behaviour of its own. It exposes the layout's phone text, primary-address text and one
 * plain view as non-null fields. The static inflate and bind factories all end in
 * ViewDataBinding's own inflateInternal or bind using R.layout.item_address. The concrete subclass
 * that the data-binding runtime builds fills those fields through the protected constructor.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtPrimaryAddress;

  @NonNull
  public final View view1;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtPhoneNumber, TextView txtPrimaryAddress, View view1) {
    // The superclass takes the binding component, the root view and the count of observed local
    // fields before the child views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPrimaryAddress = txtPrimaryAddress;
    this.view1 = view1;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so that callers need not pass one; the result is
    // the same as calling the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_address and lets the runtime pick and build the concrete binding for
    // it; root and attachToRoot mean what they mean for LayoutInflater.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast works only if that view came from
    // R.layout.item_address.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
