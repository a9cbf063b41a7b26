/*
 * Declares the typed view fields of the email-verification layout and its static factories. Each
 * inflate or bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_verify_email, which build the concrete binding for that layout. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sylarel.uniqmembership.packmarket.R;

public abstract class ActivityVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextInputEditText edtCodeEmailVerify;

  /**
   * Binding of the included app bar layout, not a view.
   */
  @NonNull
  public final AppBarMainBinding layTab;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final FrameLayout relativeLayout;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView txtEmailVerify;

  @NonNull
  public final TextView txtResend;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and it is fixed by
   * the concrete subclass.
   */
  protected ActivityVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, TextInputEditText edtCodeEmailVerify, AppBarMainBinding layTab,
      ProgressBar progressCircular, FrameLayout relativeLayout, TextView textview1,
      TextView textview2, TextView txtEmailVerify, TextView txtResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.edtCodeEmailVerify = edtCodeEmailVerify;
    this.layTab = layTab;
    this.progressCircular = progressCircular;
    this.relativeLayout = relativeLayout;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.txtEmailVerify = txtEmailVerify;
    this.txtResend = txtResend;
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.activity_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached.
    return ViewDataBinding.<ActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.activity_verify_email, null, false, component);
  }

  public static ActivityVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_verify_email, or the lookup fails or the cast does not
    // hold.
    return (ActivityVerifyEmailBinding)bind(component, view, R.layout.activity_verify_email);
  }
}
