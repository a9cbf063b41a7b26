/*
 * Gives the registration screen's layout a typed handle, with one final field per view that has an
 * id, including the binding of the included app bar. Every inflate and bind overload ends in the
 * data binding library with layout activity_registration. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which make the actual
 * inflateInternal or bind call. A subclass supplies the views through the protected constructor,
 * which passes the root and local field count to ViewDataBinding and stores each view unchanged.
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

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.util.view.NonSwipeableViewPager;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout layBtn;

  /**
   * A binding for the included app bar layout rather than a plain view, so the app bar's own views
   * are reached through it.
   */
  @NonNull
  public final AppBarMainBinding layTab;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtStep;

  /**
   * A custom view type from the app's util.view package, kept as declared so callers need no cast.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityRegistrationBindingImpl passes 1, for the included app bar.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, FrameLayout layBtn, AppBarMainBinding layTab, ProgressBar progressCircular,
      TextView textview1, TextView textview2, TextView textview3, TextView textview5, TextView txtMax,
      TextView txtStep, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.layBtn = layBtn;
    this.layTab = layTab;
    this.progressCircular = progressCircular;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview5 = textview5;
    this.txtMax = txtMax;
    this.txtStep = txtStep;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the root is added to parent; if it is false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_registration and returns the binding the library creates
    // for that layout, typed as this class.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from a parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // Used for a view already inflated from activity_registration, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under the activity_registration layout id; the cast holds because
    // that layout's binding is of this type.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
