/*
 * Looks up the button and text view of the custom_price_login layout, whose root is a
 * LinearLayout, and keeps them in final fields. inflate creates the view tree, optionally adds it
 * to a parent, then hands it to bind, which finds each child by id and throws NullPointerException
 * naming the first id not found.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class CustomPriceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPriceLogin;

  @NonNull
  public final TextView txtPriceLogin;

  private CustomPriceLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnPriceLogin,
      @NonNull TextView txtPriceLogin) {
    this.rootView = rootView;
    this.btnPriceLogin = btnPriceLogin;
    this.txtPriceLogin = txtPriceLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPriceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPriceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root comes back, then adds it to parent by
    // hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_price_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPriceLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id still names the missing view, e.g.
    // txt_price_login when only the button exists.
    missingId: {
      id = R.id.btn_price_login;
      Button btnPriceLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceLogin == null) {
        break missingId;
      }

      id = R.id.txt_price_login;
      TextView txtPriceLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLogin == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomPriceLoginBinding((LinearLayout) rootView, btnPriceLogin, txtPriceLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
