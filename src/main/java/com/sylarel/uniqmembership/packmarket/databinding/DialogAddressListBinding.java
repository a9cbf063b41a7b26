/*
 * Declares the binding for the dialog_address_list layout, exposing a use-address button, an
 * other-address text field, radio buttons named for the primary and other address, two text views
 * and a plain view. The static inflate and bind overloads all route through ViewDataBinding
 * helpers with that layout id, using DataBindingUtil's default component when none is given. A
 * concrete subclass supplies the found views to the protected constructor in the parameter order
 * shown.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sylarel.uniqmembership.packmarket.R;

public abstract class DialogAddressListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUseAddress;

  @NonNull
  public final TextInputEditText edtOtherAddress;

  @NonNull
  public final RadioButton rbOtherAddress;

  @NonNull
  public final RadioButton rbPrimaryAddress;

  @NonNull
  public final TextView txtEditPrimaryAddress;

  @NonNull
  public final TextView txtPrimaryAddress;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  protected DialogAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUseAddress, TextInputEditText edtOtherAddress, RadioButton rbOtherAddress,
      RadioButton rbPrimaryAddress, TextView txtEditPrimaryAddress, TextView txtPrimaryAddress,
      View view1) {
    // _localFieldCount is the number of observable fields the superclass tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseAddress = btnUseAddress;
    this.edtOtherAddress = edtOtherAddress;
    this.rbOtherAddress = rbOtherAddress;
    this.rbPrimaryAddress = rbPrimaryAddress;
    this.txtEditPrimaryAddress = txtEditPrimaryAddress;
    this.txtPrimaryAddress = txtPrimaryAddress;
    this.view1 = view1;
  }

  @NonNull
  public static DialogAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached, with root, if
    // given, only used while inflating.
    return ViewDataBinding.<DialogAddressListBinding>inflateInternal(inflater, R.layout.dialog_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller adds the returned root to a parent itself.
    return ViewDataBinding.<DialogAddressListBinding>inflateInternal(inflater, R.layout.dialog_address_list, null, false, component);
  }

  @NonNull
  public static DialogAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the helper pick the binding class for this view before the cast.
    return (DialogAddressListBinding)bind(component, view, R.layout.dialog_address_list);
  }
}
