/*
 * Declares the data-binding handle for the address list item, whose layout is driven by one
 * Address variable. It exposes the delete and edit buttons, two cards, a chooser frame and the
 * address text as non-null fields. The Address is held in mModel, which the getter reads. The
 * setter is abstract, so the generated subclass decides how a new model marks the layout dirty and
 * schedules a rebind. The inflate and bind factories resolve R.layout.item_address_list through
 * ViewDataBinding and fall back to the default component when none is given.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Address;

public abstract class ItemAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final CardView cardAddressMain;

  @NonNull
  public final FrameLayout flAddressChoose;

  @NonNull
  public final TextView textAddress;

  /**
   * Holds the Address that the layout expressions read; only the subclass's setModel writes it,
   * and getModel returns it unchanged, including null.
   */
  @Bindable
  protected Address mModel;

  protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, Button btnEdit, CardView cardAddress, CardView cardAddressMain,
      FrameLayout flAddressChoose, TextView textAddress) {
    // The subclass passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cardAddress = cardAddress;
    this.cardAddressMain = cardAddressMain;
    this.flAddressChoose = flAddressChoose;
    this.textAddress = textAddress;
  }

  /**
   * The implementation must store the model and trigger a rebind; passing null is allowed and
   * shows the layout's default values.
   */
  public abstract void setModel(@Nullable Address model);

  @Nullable
  public Address getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_address_list and returns the concrete binding that the runtime
    // creates for it.
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, null, false, component);
  }

  public static ItemAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for a view from
    // R.layout.item_address_list.
    return (ItemAddressListBinding)bind(component, view, R.layout.item_address_list);
  }
}
