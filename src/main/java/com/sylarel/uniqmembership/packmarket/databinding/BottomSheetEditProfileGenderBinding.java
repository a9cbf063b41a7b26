/*
 * Gives typed references to the bottom_sheet_edit_profile_gender layout: a radio group with two
 * radio buttons, a save button, a progress bar and an image. An instance is created by inflating
 * the layout or by bind on an existing view tree from it. The concrete subclass below maps each
 * view id to a slot and passes the views to the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

@SuppressWarnings("unchecked")
public abstract class BottomSheetEditProfileGenderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveProfileGender;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ProgressBar progressProfileGender;

  /**
   * radioBtnMan and radioBtnWoman have the same type, so nothing but constructor argument order
   * keeps them from being swapped.
   */
  @NonNull
  public final RadioButton radioBtnMan;

  @NonNull
  public final RadioButton radioBtnWoman;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Views arrive in field order; since both radio buttons are RadioButton, a subclass that passed
   * them the other way round would still compile but store each in the wrong field.
   */
  protected BottomSheetEditProfileGenderBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button btnSaveProfileGender,
      @NonNull ImageView imageView1, @NonNull ProgressBar progressProfileGender,
      @NonNull RadioButton radioBtnMan, @NonNull RadioButton radioBtnWoman,
      @NonNull RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveProfileGender = btnSaveProfileGender;
    this.imageView1 = imageView1;
    this.progressProfileGender = progressProfileGender;
    this.radioBtnMan = radioBtnMan;
    this.radioBtnWoman = radioBtnWoman;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static BottomSheetEditProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that the explicit-component overload holds the only
    // inflate logic.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree stays detached, while a non-null root still supplies layout
    // parameters.
    return ViewDataBinding.<BottomSheetEditProfileGenderBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_profile_gender, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditProfileGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEditProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, passing null and false, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<BottomSheetEditProfileGenderBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_profile_gender, null, false, component);
  }

  public static BottomSheetEditProfileGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BottomSheetEditProfileGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from bottom_sheet_edit_profile_gender; the helper returns the base binding
    // type, which is cast down here.
    return (BottomSheetEditProfileGenderBinding)bind(component, view, R.layout.bottom_sheet_edit_profile_gender);
  }
}
