/*
 * Binds the item_inbox layout. It holds final references to a circular image, a read-indicator
 * image, description, time and title text views, a plain view named view9, and the bindable Inbox
 * model. The inflate and bind methods give ViewDataBinding this layout's id, so it builds the
 * subclass for the layout. That subclass implements setModel and decides which of these views the
 * model fills.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Inbox;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemInboxBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgInbox;

  @NonNull
  public final ImageView imgReadIndicator;

  @NonNull
  public final TextView txtDescInbox;

  @NonNull
  public final TextView txtTimeInbox;

  @NonNull
  public final TextView txtTitleInbox;

  @NonNull
  public final View view9;

  /**
   * Stays null until setModel stores an Inbox; getModel returns it unchanged.
   */
  @Bindable
  protected Inbox mModel;

  /**
   * Every view arrives already found in the inflated tree. view9 is typed only as View, so callers
   * get no widget-specific methods on it.
   */
  protected ItemInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgInbox, ImageView imgReadIndicator, TextView txtDescInbox,
      TextView txtTimeInbox, TextView txtTitleInbox, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInbox = imgInbox;
    this.imgReadIndicator = imgReadIndicator;
    this.txtDescInbox = txtDescInbox;
    this.txtTimeInbox = txtTimeInbox;
    this.txtTitleInbox = txtTitleInbox;
    this.view9 = view9;
  }

  public abstract void setModel(@Nullable Inbox model);

  @Nullable
  public Inbox getModel() {
    return mModel;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only when attachToRoot is true; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemInboxBinding>inflateInternal(inflater, R.layout.item_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ItemInboxBinding>inflateInternal(inflater, R.layout.item_inbox, null, false, component);
  }

  public static ItemInboxBinding bind(@NonNull View view) {
    // Binds a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_inbox layout, since the result is cast to this type
    // without a check.
    return (ItemInboxBinding)bind(component, view, R.layout.item_inbox);
  }
}
