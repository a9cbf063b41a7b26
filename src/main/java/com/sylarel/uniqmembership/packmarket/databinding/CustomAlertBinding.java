/*
 * View binding for a custom alert card. The card holds a header, title, message, content area, a
 * button row with positive and negative buttons, and a frame with a progress spinner. inflate
 * produces the CardView root and hands it to bind, which looks up all nine children in a fixed
 * order. The binding is built only when every child is present. The first missing child stops the
 * search and is named in a NullPointerException, so no later child is looked up after a failure.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class CustomAlertBinding implements ViewBinding {
  /**
   * This is the CardView the layout inflates to, and getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button alertBtnNegative;

  @NonNull
  public final Button alertBtnPositive;

  @NonNull
  public final LinearLayout alertButton;

  @NonNull
  public final LinearLayout alertContent;

  @NonNull
  public final RelativeLayout alertHeader;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final FrameLayout layBtn;

  @NonNull
  public final ProgressBar progressCircular;

  private CustomAlertBinding(@NonNull CardView rootView, @NonNull Button alertBtnNegative,
      @NonNull Button alertBtnPositive, @NonNull LinearLayout alertButton,
      @NonNull LinearLayout alertContent, @NonNull RelativeLayout alertHeader,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle, @NonNull FrameLayout layBtn,
      @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.alertBtnNegative = alertBtnNegative;
    this.alertBtnPositive = alertBtnPositive;
    this.alertButton = alertButton;
    this.alertContent = alertContent;
    this.alertHeader = alertHeader;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.layBtn = layBtn;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the new root gets layout params from it. Attaching is done
    // separately so that inflate returns this layout's own root.
    View root = inflater.inflate(R.layout.custom_alert, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. For example, if alertButton is missing, id holds
    // R.id.alertButton when the break happens, and the lookups for alertContent through
    // progressCircular never run.
    missingId: {
      id = R.id.alertBtnNegative;
      // ViewBindings.findChildViewById searches the root's descendants for the ID and returns null
      // when none matches.
      Button alertBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnNegative == null) {
        break missingId;
      }

      id = R.id.alertBtnPositive;
      Button alertBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnPositive == null) {
        break missingId;
      }

      id = R.id.alertButton;
      LinearLayout alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.alertContent;
      LinearLayout alertContent = ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      id = R.id.alertHeader;
      RelativeLayout alertHeader = ViewBindings.findChildViewById(rootView, id);
      if (alertHeader == null) {
        break missingId;
      }

      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.lay_btn;
      FrameLayout layBtn = ViewBindings.findChildViewById(rootView, id);
      if (layBtn == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed, and the cast requires the layout
      // root to be a CardView.
      return new CustomAlertBinding((CardView) rootView, alertBtnNegative, alertBtnPositive,
          alertButton, alertContent, alertHeader, alertMessage, alertTitle, layBtn,
          progressCircular);
    }
    // Converts the ID of the failed lookup into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
