/*
 * Declares typed handles for the registration step-two screen: a code input and four text views,
 * each stored once by the constructor. The static inflate and bind overloads pass this layout's
 * resource id to ViewDataBinding, fill in DataBindingUtil's default component when none is given,
 * and cast the result. FragmentRegisterStepTwoBindingImpl provides the views through the protected
 * constructor.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for fragment_register_step_two: the OTP check of the registration.
 */
public abstract class FragmentRegisterStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtCode;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtResendWa;

  @NonNull
  public final TextView txtTimer;

  /**
   * Parameters follow alphabetical field order, and the subclass reorders its array slots to
   * match. For example, edtCode comes first but is taken from slot 2, and txtTimer comes last from
   * slot 3.
   */
  protected FragmentRegisterStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtCode,
      TextView txtPhone,
      TextView txtResend,
      TextView txtResendWa,
      TextView txtTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.txtPhone = txtPhone;
    this.txtResend = txtResend;
    this.txtResendWa = txtResendWa;
    this.txtTimer = txtTimer;
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component. attachToRoot has an
    // effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterStepTwoBinding>inflateInternal(inflater, R.layout.fragment_register_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML layout params of the root are not applied until the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentRegisterStepTwoBinding>inflateInternal(inflater, R.layout.fragment_register_step_two, null, false, component);
  }

  public static FragmentRegisterStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterStepTwoBinding)bind(component, view, R.layout.fragment_register_step_two);
  }
}
