/*
 * Exposes the views of the item_user_management layout as final fields and holds the User model
 * meant for them. A subclass passes the seven views in through the constructor and implements
 * setModel. getModel returns the model last stored, or null before any is set. Every inflate and
 * bind overload goes through the item_user_management layout id, and the non-deprecated ones
 * supply the default component.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemUserManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLMember;

  @NonNull
  public final LinearLayout LLUserDetail;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TextView produkDetailDesc;

  @NonNull
  public final TextView produkDetailTitle;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @Bindable
  protected User mModel;

  /**
   * The views are stored in parameter order. A subclass must pass them to match these names,
   * because both LinearLayouts share a type and all four TextViews share a type, so a swap would
   * still compile.
   */
  protected ItemUserManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLMember, LinearLayout LLUserDetail, CircleImageView imgUser,
      TextView produkDetailDesc, TextView produkDetailTitle, TextView userEmail,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLMember = LLMember;
    this.LLUserDetail = LLUserDetail;
    this.imgUser = imgUser;
    this.produkDetailDesc = produkDetailDesc;
    this.produkDetailTitle = produkDetailTitle;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  /**
   * Implementations decide how and when the views pick up the new model.
   */
  public abstract void setModel(@Nullable User model);

  @Nullable
  public User getModel() {
    return mModel;
  }

  @NonNull
  public static ItemUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserManagementBinding>inflateInternal(inflater, R.layout.item_user_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ItemUserManagementBinding>inflateInternal(inflater, R.layout.item_user_management, null, false, component);
  }

  public static ItemUserManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails for a view that is not the root of an inflated item_user_management layout.
    return (ItemUserManagementBinding)bind(component, view, R.layout.item_user_management);
  }
}
