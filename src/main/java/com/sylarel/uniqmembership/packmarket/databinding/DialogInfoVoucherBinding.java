/*
 * Declares the binding for the dialog_info_voucher layout, giving access to its remove button and
 * its title and subtitle text views. Every inflate and bind overload ends in a ViewDataBinding
 * helper keyed by that layout id, the shorter ones supplying DataBindingUtil's default component.
 * Views reach the public fields through the protected constructor, which a concrete subclass
 * calls.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public abstract class DialogInfoVoucherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  protected DialogInfoVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRemove, TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogInfoVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false returns it unattached.
    return ViewDataBinding.<DialogInfoVoucherBinding>inflateInternal(inflater, R.layout.dialog_info_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, so the caller must add it to a parent.
    return ViewDataBinding.<DialogInfoVoucherBinding>inflateInternal(inflater, R.layout.dialog_info_voucher, null, false, component);
  }

  @NonNull
  public static DialogInfoVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id tells the helper which binding
    // to create.
    return (DialogInfoVoucherBinding)bind(component, view, R.layout.dialog_info_voucher);
  }
}
