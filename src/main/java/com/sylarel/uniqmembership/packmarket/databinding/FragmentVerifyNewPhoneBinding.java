/*
 * Binds the fragment_verify_new_phone layout. inflate builds the tree, and bind then looks up
 * eight required views by id, stopping at the first one that is absent and throwing with that id's
 * resource name. The views are a button, a code input, an included app bar wrapped as
 * AppBarMainBinding, a progress bar, a frame and three text views. All are exposed as final public
 * fields on one holder whose root is the layout's ConstraintLayout. Nothing is cached: each bind
 * call does fresh lookups and returns a new holder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.sylarel.uniqmembership.packmarket.R;

public final class FragmentVerifyNewPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText edtCode;

  /**
   * Holds the binding built from the view with id lay_tab, so the app bar's inner views are
   * reached through layTab's fields rather than by lookups here.
   */
  @NonNull
  public final AppBarMainBinding layTab;

  @NonNull
  public final ProgressBar progressVerify;

  @NonNull
  public final FrameLayout relativeLayout;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView txtPhone;

  private FragmentVerifyNewPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText edtCode, @NonNull AppBarMainBinding layTab,
      @NonNull ProgressBar progressVerify, @NonNull FrameLayout relativeLayout,
      @NonNull TextView textview1, @NonNull TextView textview2, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtCode = edtCode;
    this.layTab = layTab;
    this.progressVerify = progressVerify;
    this.relativeLayout = relativeLayout;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verify_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyNewPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path. Each step stores its id in id
    // before searching, so after break the variable holds the id that was not found. Example: if
    // btn_next and edt_code are found but lay_tab is not, id is R.id.lay_tab when control leaves
    // the block.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_code;
      TextInputEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.lay_tab;
      View layTab = ViewBindings.findChildViewById(rootView, id);
      if (layTab == null) {
        break missingId;
      }
      // Runs only after the null check, so AppBarMainBinding.bind is never handed null.
      AppBarMainBinding binding_layTab = AppBarMainBinding.bind(layTab);

      id = R.id.progress_verify;
      ProgressBar progressVerify = ViewBindings.findChildViewById(rootView, id);
      if (progressVerify == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      FrameLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVerifyNewPhoneBinding((ConstraintLayout) rootView, btnNext, edtCode,
          binding_layTab, progressVerify, relativeLayout, textview1, textview2, txtPhone);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
