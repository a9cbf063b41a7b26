/*
 * Declares the typed view fields and the bindable user variable for the account screen, plus the
 * static factories that produce a binding. Every inflate overload funnels into inflateInternal
 * with R.layout.fragment_account, and bind uses the same layout id. The concrete binding for that
 * layout then fills the fields through the protected constructor. Fields are final and set once.
 * Only mUser changes afterwards, through the abstract setUser.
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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.sylarel.uniqmembership.packmarket.data.model.User;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binding for fragment_account: the member card bound to the signed-in User.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmailVerify;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView imgQrCode;

  /**
   * A binding of the included item_no_view layout rather than a plain View, so its views and its
   * own rebind cycle are reached through it.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final NestedScrollView scrollAccount;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtPoint;

  /**
   * Read by getUser and written through setUser, so that implementations can mark their views
   * dirty when it changes.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks. The views arrive
   * already resolved and are stored as given.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmailVerify,
      Button btnLogout,
      ImageView imgQrCode,
      ItemNoViewBinding layNoView,
      NestedScrollView scrollAccount,
      SwipeRefreshLayout swipeRefresh,
      TextView txtAddress,
      TextView txtEmail,
      TextView txtFullName,
      TextView txtLevel,
      TextView txtPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailVerify = btnEmailVerify;
    this.btnLogout = btnLogout;
    this.imgQrCode = imgQrCode;
    this.layNoView = layNoView;
    this.scrollAccount = scrollAccount;
    this.swipeRefresh = swipeRefresh;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtFullName = txtFullName;
    this.txtLevel = txtLevel;
    this.txtPoint = txtPoint;
  }

  /**
   * A null user is allowed. Implementations store it and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_account and returns its binding. With attachToRoot false, the parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the returned root has no parent layout params until it is
    // added to a view group.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_account tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id given here, and its result is cast to this type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
