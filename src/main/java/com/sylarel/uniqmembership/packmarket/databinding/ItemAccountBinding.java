/*
 * Binds the item_account layout, a LinearLayout with two text views for a title and a detail line,
 * to a holder with typed fields. bind finds both views by id, detail first and then title, and
 * throws a NullPointerException naming the first one missing. The inflate overloads only create
 * the tree and delegate to bind.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDetailAccount;

  @NonNull
  public final TextView txtTitleAccount;

  private ItemAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDetailAccount,
      @NonNull TextView txtTitleAccount) {
    this.rootView = rootView;
    this.txtDetailAccount = txtDetailAccount;
    this.txtTitleAccount = txtTitleAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters even though attachment is deferred, so a row
    // inflated into a list gets layout params that suit that container. attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_detail_account;
      TextView txtDetailAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailAccount == null) {
        break missingId;
      }

      id = R.id.txt_title_account;
      TextView txtTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAccount == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind must be given the root of this layout, not one of
      // its children.
      return new ItemAccountBinding((LinearLayout) rootView, txtDetailAccount, txtTitleAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
