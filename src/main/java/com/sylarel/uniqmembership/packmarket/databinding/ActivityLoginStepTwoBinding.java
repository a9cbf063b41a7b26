/*
 * Abstract binding for the activity_login_step_two layout, holding typed references to its six
 * views and offering static ways to create it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login_step_two, and bind wraps a view
 * tree that is already inflated. The concrete subclass reaches the public fields only through the
 * protected constructor. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for activity_login_step_two: the OTP entry of the phone login.
 */
public abstract class ActivityLoginStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText edtCode;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtSentVia;

  @NonNull
  public final TextView txtTimer;

  /**
   * Stores the views exactly as it receives them. The subclass decides which mapped view becomes
   * each argument, so the argument order must match the order the subclass passes them in.
   */
  protected ActivityLoginStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      TextInputEditText edtCode,
      TextView txtPhone,
      TextView txtResend,
      TextView txtSentVia,
      TextView txtTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtCode = edtCode;
    this.txtPhone = txtPhone;
    this.txtResend = txtResend;
    this.txtSentVia = txtSentVia;
    this.txtTimer = txtTimer;
  }

  /**
   * Forwards to the four-argument overload with the default component. When attachToRoot is true,
   * the inflated tree is added to root.
   */
  @NonNull
  public static ActivityLoginStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginStepTwoBinding>inflateInternal(inflater, R.layout.activity_login_step_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach. Because there is no parent, layout parameters
   * that depend on a parent are not resolved.
   */
  @NonNull
  public static ActivityLoginStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginStepTwoBinding>inflateInternal(inflater, R.layout.activity_login_step_two, null, false, component);
  }

  public static ActivityLoginStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id, which assumes the view was
   * inflated from activity_login_step_two.
   */
  @Deprecated
  public static ActivityLoginStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginStepTwoBinding)bind(component, view, R.layout.activity_login_step_two);
  }
}
