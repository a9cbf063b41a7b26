/*
 * Abstract data binding for the user-management detail bottom sheet. It exposes a card image, an
 * access row, five text views, a confirm button, a progress spinner and a frame as final public
 * fields. Every inflate and bind factory goes through ViewDataBinding with the
 * bottom_sheet_user_management_detail layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, instances come from a
 * subclass that hands the views it has already found to the protected constructor.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public abstract class BottomSheetUserManagementDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IVSelectCard;

  @NonNull
  public final LinearLayout LLSelAccess;

  @NonNull
  public final TextView TVAccessCard;

  @NonNull
  public final TextView TVCityCard;

  @NonNull
  public final TextView TVEmailCard;

  @NonNull
  public final TextView TVNameCard;

  @NonNull
  public final TextView TVNumberCard;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final FrameLayout relativeLayout;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable local fields the
   * subclass tracks. Each view argument is stored unchanged in the field of the same name.
   */
  protected BottomSheetUserManagementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IVSelectCard, LinearLayout LLSelAccess, TextView TVAccessCard,
      TextView TVCityCard, TextView TVEmailCard, TextView TVNameCard, TextView TVNumberCard,
      Button btnConfirm, ProgressBar progressCircular, FrameLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVSelectCard = IVSelectCard;
    this.LLSelAccess = LLSelAccess;
    this.TVAccessCard = TVAccessCard;
    this.TVCityCard = TVCityCard;
    this.TVEmailCard = TVEmailCard;
    this.TVNameCard = TVNameCard;
    this.TVNumberCard = TVNumberCard;
    this.btnConfirm = btnConfirm;
    this.progressCircular = progressCircular;
    this.relativeLayout = relativeLayout;
  }

  @NonNull
  public static BottomSheetUserManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUserManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding. The view is added to
    // root only when attachToRoot is true, while root still supplies layout params when it is
    // false.
    return ViewDataBinding.<BottomSheetUserManagementDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_management_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUserManagementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUserManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created detached and gets no layout params from a
    // container.
    return ViewDataBinding.<BottomSheetUserManagementDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_management_detail, null, false, component);
  }

  public static BottomSheetUserManagementDetailBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUserManagementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the layout ID given here, so view should be the root of
    // bottom_sheet_user_management_detail for the cast to hold.
    return (BottomSheetUserManagementDetailBinding)bind(component, view, R.layout.bottom_sheet_user_management_detail);
  }
}
