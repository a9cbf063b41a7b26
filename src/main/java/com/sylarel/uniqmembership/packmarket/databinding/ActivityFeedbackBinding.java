/*
 * Abstract binding type for activity_feedback. It exposes the submit button, the feedback text
 * field, its frame, a progress bar and a rating bar, plus a bindable DetailTransactionViewModel.
 * Subclasses must implement setModel, while getModel returns the stored mModel, which stays null
 * until setModel runs. The static inflate and bind overloads all reach inflateInternal or bind
 * with R.layout.activity_feedback, using DataBindingUtil.getDefaultComponent() when no component
 * is passed.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionViewModel;

/**
 * Base binding for activity_feedback: rating and comment are two-way bound to the view model, the submit button calls model.saveFeedback().
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final TextInputEditText edtFeedback;

  @NonNull
  public final FrameLayout layBtnSubmit;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Subclasses write this field in setModel and read it during binding and in view callbacks.
   * Change it only through setModel so that a rebind is requested.
   */
  @Bindable
  protected DetailTransactionViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views are stored
   * exactly as they are given.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitFeedback,
      TextInputEditText edtFeedback,
      FrameLayout layBtnSubmit,
      ProgressBar progress,
      RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.edtFeedback = edtFeedback;
    this.layBtnSubmit = layBtnSubmit;
    this.progress = progress;
    this.ratingBar = ratingBar;
  }

  /**
   * Implementations must store the model and schedule a rebind. The annotation allows null.
   */
  public abstract void setModel(@Nullable DetailTransactionViewModel model);

  @Nullable
  public DetailTransactionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the layout id is given in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned unattached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_feedback layout.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
