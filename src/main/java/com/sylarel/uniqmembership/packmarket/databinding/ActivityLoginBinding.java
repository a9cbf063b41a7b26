/*
 * Abstract binding type for activity_login. It exposes the login buttons, the phone input and its
 * layout, progress bars, labels and the Google sign-in row as public final fields, plus an
 * included app-bar layout as a nested AppBarMainBinding. Subclasses implement setModel to hold a
 * LoginViewModel, while getModel returns the stored mModel, which is null until set. Each static
 * factory reaches inflateInternal or bind with R.layout.activity_login, using
 * DataBindingUtil.getDefaultComponent() where no component is supplied, and returns the concrete
 * binding for that layout.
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

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarel.uniqmembership.packmarket.ui.login.LoginViewModel;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Base binding for activity_login; the Impl binds the phone field and the login buttons to the LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnLoginGogle;

  @NonNull
  public final Button btnLoginWithPhone;

  @NonNull
  public final TextInputLayout edtLayEmail;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgLogoGoogle;

  @NonNull
  public final FrameLayout layBtn;

  /**
   * layTab holds a binding of the included layout rather than a View. Its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final AppBarMainBinding layTab;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ProgressBar progressCircularGoogle;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView txtLoginGoogle;

  @NonNull
  public final TextView txtPhoneNumberGone;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtViaSms;

  @NonNull
  public final RelativeLayout viLoginGoogle;

  /**
   * Subclasses read this when binding. Set it through setModel so that a rebind is requested.
   */
  @Bindable
  protected LoginViewModel mModel;

  /**
   * Stores the views the subclass found. The parameters must stay in the order the subclass passes
   * them: several share a type, such as the eight TextViews, so swapping two would still compile
   * but would wire the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin,
      AppCompatButton btnLoginGogle,
      Button btnLoginWithPhone,
      TextInputLayout edtLayEmail,
      TextInputEditText edtPhone,
      ImageView imageView5,
      ImageView imgLogoGoogle,
      FrameLayout layBtn,
      AppBarMainBinding layTab,
      ProgressBar progressCircular,
      ProgressBar progressCircularGoogle,
      TextView textOr,
      TextView textview1,
      TextView txtLoginGoogle,
      TextView txtPhoneNumberGone,
      TextView txtRegister,
      TextView txtViaSms,
      RelativeLayout viLoginGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginGogle = btnLoginGogle;
    this.btnLoginWithPhone = btnLoginWithPhone;
    this.edtLayEmail = edtLayEmail;
    this.edtPhone = edtPhone;
    this.imageView5 = imageView5;
    this.imgLogoGoogle = imgLogoGoogle;
    this.layBtn = layBtn;
    this.layTab = layTab;
    this.progressCircular = progressCircular;
    this.progressCircularGoogle = progressCircularGoogle;
    this.textOr = textOr;
    this.textview1 = textview1;
    this.txtLoginGoogle = txtLoginGoogle;
    this.txtPhoneNumberGone = txtPhoneNumberGone;
    this.txtRegister = txtRegister;
    this.txtViaSms = txtViaSms;
    this.viLoginGoogle = viLoginGoogle;
  }

  /**
   * The concrete class decides which views depend on the model. The annotation allows null.
   */
  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    // Returns whatever setModel last stored, without any lookup.
    return mModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload so the layout id appears in one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login and returns the binding registered for that layout
    // id.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back with no parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
