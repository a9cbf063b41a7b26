/*
 * Holds typed references to the twenty views of the activity_edit_account layout and offers static
 * ways to inflate that layout or bind an existing view to it. Nine CardViews sit beside nine
 * TextViews with matching names, plus a ProgressBar and a Toolbar. The constructor takes all
 * twenty in field-name order and stores each once in a final field, so a subclass must pass the
 * views in that order. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that do the work.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for activity_edit_account: one clickable card per profile field.
 */
public abstract class ActivityEditAccountBinding extends ViewDataBinding {
  /**
   * Fields are listed in alphabetical order, the same order the constructor expects. A new view
   * added here must go in the matching place in the constructor parameters, the assignments and
   * the subclass call.
   */
  @NonNull
  public final CardView edtBirthdayCard;

  @NonNull
  public final CardView edtCityAddress;

  @NonNull
  public final CardView edtEmailCard;

  @NonNull
  public final CardView edtGenderCard;

  @NonNull
  public final CardView edtIndustry;

  @NonNull
  public final CardView edtMainAddress;

  @NonNull
  public final CardView edtNameCard;

  @NonNull
  public final CardView edtPhoneCard;

  @NonNull
  public final CardView edtProvAddress;

  @NonNull
  public final ProgressBar progressEditCity;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEditBirthday;

  @NonNull
  public final TextView txtEditCityAddress;

  @NonNull
  public final TextView txtEditEmail;

  @NonNull
  public final TextView txtEditFullName;

  @NonNull
  public final TextView txtEditGender;

  @NonNull
  public final TextView txtEditIndustry;

  @NonNull
  public final TextView txtEditPhoneNumber;

  @NonNull
  public final TextView txtEditProvAddress;

  @NonNull
  public final TextView txtMainAddress;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView edtBirthdayCard,
      CardView edtCityAddress,
      CardView edtEmailCard,
      CardView edtGenderCard,
      CardView edtIndustry,
      CardView edtMainAddress,
      CardView edtNameCard,
      CardView edtPhoneCard,
      CardView edtProvAddress,
      ProgressBar progressEditCity,
      Toolbar toolbar,
      TextView txtEditBirthday,
      TextView txtEditCityAddress,
      TextView txtEditEmail,
      TextView txtEditFullName,
      TextView txtEditGender,
      TextView txtEditIndustry,
      TextView txtEditPhoneNumber,
      TextView txtEditProvAddress,
      TextView txtMainAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBirthdayCard = edtBirthdayCard;
    this.edtCityAddress = edtCityAddress;
    this.edtEmailCard = edtEmailCard;
    this.edtGenderCard = edtGenderCard;
    this.edtIndustry = edtIndustry;
    this.edtMainAddress = edtMainAddress;
    this.edtNameCard = edtNameCard;
    this.edtPhoneCard = edtPhoneCard;
    this.edtProvAddress = edtProvAddress;
    this.progressEditCity = progressEditCity;
    this.toolbar = toolbar;
    this.txtEditBirthday = txtEditBirthday;
    this.txtEditCityAddress = txtEditCityAddress;
    this.txtEditEmail = txtEditEmail;
    this.txtEditFullName = txtEditFullName;
    this.txtEditGender = txtEditGender;
    this.txtEditIndustry = txtEditIndustry;
    this.txtEditPhoneNumber = txtEditPhoneNumber;
    this.txtEditProvAddress = txtEditProvAddress;
    this.txtMainAddress = txtMainAddress;
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both routes create the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEditAccountBinding>inflateInternal(inflater, R.layout.activity_edit_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates the layout without a parent, so the layout parameters on its
    // XML root are not applied.
    return ViewDataBinding.<ActivityEditAccountBinding>inflateInternal(inflater, R.layout.activity_edit_account, null, false, component);
  }

  public static ActivityEditAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create for the view, and the cast narrows the
    // returned ViewDataBinding to this type.
    return (ActivityEditAccountBinding)bind(component, view, R.layout.activity_edit_account);
  }
}
