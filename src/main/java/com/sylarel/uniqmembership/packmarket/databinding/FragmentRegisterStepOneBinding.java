/*
 * Declares typed handles for the registration step-one form: five text inputs, four dropdown text
 * fields and a progress bar, each set once in the constructor and never reassigned. The static
 * inflate and bind overloads pass this layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. They use DataBindingUtil's default
 * component when none is given. FragmentRegisterStepOneBindingImpl supplies the views through the
 * protected constructor after mapping them out of the inflated tree.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import com.google.android.material.textfield.TextInputEditText;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for fragment_register_step_one: the member data form of the registration.
 */
public abstract class FragmentRegisterStepOneBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtDob;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final ProgressBar progressRegister;

  @NonNull
  public final AutoCompleteTextView spinCityDistrict;

  @NonNull
  public final AutoCompleteTextView spinGender;

  @NonNull
  public final AutoCompleteTextView spinIndustry;

  @NonNull
  public final AutoCompleteTextView spinProvince;

  /**
   * Views arrive in alphabetical order of field name, independent of the slot numbers the subclass
   * assigns. _localFieldCount is forwarded to ViewDataBinding as the number of observable fields
   * to track; the subclass passes 0.
   */
  protected FragmentRegisterStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtAddress,
      TextInputEditText edtDob,
      TextInputEditText edtEmail,
      TextInputEditText edtName,
      TextInputEditText edtPhone,
      ProgressBar progressRegister,
      AutoCompleteTextView spinCityDistrict,
      AutoCompleteTextView spinGender,
      AutoCompleteTextView spinIndustry,
      AutoCompleteTextView spinProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddress = edtAddress;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.progressRegister = progressRegister;
    this.spinCityDistrict = spinCityDistrict;
    this.spinGender = spinGender;
    this.spinIndustry = spinIndustry;
    this.spinProvince = spinProvince;
  }

  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component, which stays null unless
    // the app has set one. attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterStepOneBinding>inflateInternal(inflater, R.layout.fragment_register_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML layout params of the root are not applied until the
    // caller places getRoot() in a container.
    return ViewDataBinding.<FragmentRegisterStepOneBinding>inflateInternal(inflater, R.layout.fragment_register_step_one, null, false, component);
  }

  public static FragmentRegisterStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time. The layout id tells ViewDataBinding which binding to
    // build for the given view.
    return (FragmentRegisterStepOneBinding)bind(component, view, R.layout.fragment_register_step_one);
  }
}
