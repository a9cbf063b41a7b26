/*
 * Gives the item_outlet_open layout a typed binding with a day text, a work-hour text and the
 * WorkHour model last set. The subclass's setModel is what actually fills the two texts. Every
 * inflate and bind overload passes R.layout.item_outlet_open to ViewDataBinding, with the default
 * component unless one is given.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.WorkHour;

/**
 * Base binding for item_outlet_open, one day (WorkHour) of an outlet's opening hours.
 */
public abstract class ItemOutletOpenBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDayOpen;

  @NonNull
  public final TextView txtWorkHour;

  @Bindable
  protected WorkHour mModel;

  protected ItemOutletOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDayOpen,
      TextView txtWorkHour) {
    // Both text views arrive already cast from the mapped view array and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDayOpen = txtDayOpen;
    this.txtWorkHour = txtWorkHour;
  }

  public abstract void setModel(@Nullable WorkHour model);

  @Nullable
  public WorkHour getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOutletOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along DataBindingUtil's default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutletOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters and the caller must add
    // the view itself.
    return ViewDataBinding.<ItemOutletOpenBinding>inflateInternal(inflater, R.layout.item_outlet_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutletOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutletOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemOutletOpenBinding>inflateInternal(inflater, R.layout.item_outlet_open, null, false, component);
  }

  public static ItemOutletOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutletOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated item_open layout, because the layout id selects the
    // binding class before the cast.
    return (ItemOutletOpenBinding)bind(component, view, R.layout.item_outlet_open);
  }
}
