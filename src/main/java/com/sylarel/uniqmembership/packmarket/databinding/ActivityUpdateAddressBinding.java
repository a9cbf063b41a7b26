/*
 * Holds typed references to the fourteen views of the update-address layout and offers static
 * factories that inflate activity_update_address or attach to a view tree that already exists. The
 * views are five text inputs, each wrapped in its own TextInputLayout, plus a Toolbar, an
 * AppBarLayout, a progress bar and a save button. Unlike the tags and gallery bindings, it
 * declares no bindable variable, so callers only read views from it. The no-component factories
 * pass the default binding component to the overloads that take one, and the constructor just
 * stores what it receives.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarel.uniqmembership.packmarket.R;

public abstract class ActivityUpdateAddressBinding extends ViewDataBinding {
  /**
   * A plain Button; any click handling has to be attached by the caller.
   */
  @NonNull
  public final Button btnSaveAddress;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etLabelAddress;

  @NonNull
  public final TextInputEditText etPhoneAddress;

  @NonNull
  public final TextInputEditText etProvince;

  /**
   * layTab is typed Toolbar while toolbarLay below is typed AppBarLayout, so check the declared
   * type rather than the name before casting or swapping them.
   */
  @NonNull
  public final Toolbar layTab;

  /**
   * The progress bar is exposed like any other view; nothing in this binding changes its
   * visibility.
   */
  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCityAddress;

  @NonNull
  public final TextInputLayout tilLabelAddress;

  @NonNull
  public final TextInputLayout tilPhoneAddress;

  @NonNull
  public final TextInputLayout tilProvinceAddress;

  @NonNull
  public final AppBarLayout toolbarLay;

  /**
   * Parameters follow the alphabetical order of field names, not layout order. Ten of them share
   * two types (five TextInputEditText, five TextInputLayout), so an argument passed in the wrong
   * position still compiles.
   */
  protected ActivityUpdateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveAddress, TextInputEditText etAddress, TextInputEditText etCity,
      TextInputEditText etLabelAddress, TextInputEditText etPhoneAddress,
      TextInputEditText etProvince, Toolbar layTab, ProgressBar progressCircular,
      TextInputLayout tilAddress, TextInputLayout tilCityAddress, TextInputLayout tilLabelAddress,
      TextInputLayout tilPhoneAddress, TextInputLayout tilProvinceAddress,
      AppBarLayout toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAddress = btnSaveAddress;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etLabelAddress = etLabelAddress;
    this.etPhoneAddress = etPhoneAddress;
    this.etProvince = etProvince;
    this.layTab = layTab;
    this.progressCircular = progressCircular;
    this.tilAddress = tilAddress;
    this.tilCityAddress = tilCityAddress;
    this.tilLabelAddress = tilLabelAddress;
    this.tilPhoneAddress = tilPhoneAddress;
    this.tilProvinceAddress = tilProvinceAddress;
    this.toolbarLay = toolbarLay;
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateAddressBinding>inflateInternal(inflater, R.layout.activity_update_address, null, false, component);
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateAddressBinding>inflateInternal(inflater, R.layout.activity_update_address, root, attachToRoot, component);
  }

  public static ActivityUpdateAddressBinding bind(@NonNull View view) {
    // Attaches to a tree already inflated from activity_update_address instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateAddressBinding)bind(component, view, R.layout.activity_update_address);
  }
}
