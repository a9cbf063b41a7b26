/*
 * Abstract data-binding class for the activity_add_idea_v layout. It exposes the layout's views as
 * public final fields, among them one included item_no_view binding, and holds a nullable Idea in
 * mModel. Every inflate and bind factory routes through ViewDataBinding with this layout id, using
 * the default component unless a component is passed. ActivityAddIdeaVBindingImpl is the concrete
 * subclass: it fills these fields from the mapped view array and implements setModel.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Idea;

public abstract class ActivityAddIdeaVBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FLImageIdea;

  @NonNull
  public final LinearLayout LLCaption;

  @NonNull
  public final LinearLayout LLTags;

  @NonNull
  public final TextInputLayout TIL;

  @NonNull
  public final TextView TVImageCount;

  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final AppCompatButton btnAddimage;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnSaveIdea;

  @NonNull
  public final ChipGroup chipGroupMain;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextInputEditText edtCaption;

  @NonNull
  public final ConstraintLayout layAddIdea;

  @NonNull
  public final FrameLayout layBtn;

  /**
   * This is a binding object for the included item_no_view layout, not a plain View.
   * ActivityAddIdeaVBindingImpl rebinds it whenever this binding executes.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final LinearLayout postingBar;

  @NonNull
  public final ImageView profileimg;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerViewAddIdea;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbarLay;

  @NonNull
  public final ViewPager viewPagerImage;

  @Bindable
  protected Idea mModel;

  /**
   * _localFieldCount is the number of observed local fields. ActivityAddIdeaVBindingImpl passes 1,
   * for the included layNoView binding.
   */
  protected ActivityAddIdeaVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FLImageIdea, LinearLayout LLCaption, LinearLayout LLTags, TextInputLayout TIL,
      TextView TVImageCount, AppBarLayout appbarToolbar, AppCompatButton btnAddimage,
      ImageView btnDelete, Button btnSaveIdea, ChipGroup chipGroupMain, CropImageView cropImageView,
      TextInputEditText edtCaption, ConstraintLayout layAddIdea, FrameLayout layBtn,
      ItemNoViewBinding layNoView, LinearLayout postingBar, ImageView profileimg,
      ProgressBar progressCircular, RecyclerView recyclerViewAddIdea, TextView textView,
      TextView textView2, Toolbar toolbarLay, ViewPager viewPagerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FLImageIdea = FLImageIdea;
    this.LLCaption = LLCaption;
    this.LLTags = LLTags;
    this.TIL = TIL;
    this.TVImageCount = TVImageCount;
    this.appbarToolbar = appbarToolbar;
    this.btnAddimage = btnAddimage;
    this.btnDelete = btnDelete;
    this.btnSaveIdea = btnSaveIdea;
    this.chipGroupMain = chipGroupMain;
    this.cropImageView = cropImageView;
    this.edtCaption = edtCaption;
    this.layAddIdea = layAddIdea;
    this.layBtn = layBtn;
    this.layNoView = layNoView;
    this.postingBar = postingBar;
    this.profileimg = profileimg;
    this.progressCircular = progressCircular;
    this.recyclerViewAddIdea = recyclerViewAddIdea;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbarLay = toolbarLay;
    this.viewPagerImage = viewPagerImage;
  }

  /**
   * ActivityAddIdeaVBindingImpl only stores the value. It sets no dirty bit and requests no
   * rebind.
   */
  public abstract void setModel(@Nullable Idea model);

  @Nullable
  public Idea getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddIdeaVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the inflated layout is added under root.
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddIdeaVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_idea_v and builds the binding for it. The component
    // parameter lets a caller supply its own binding component in place of the default one.
    return ViewDataBinding.<ActivityAddIdeaVBinding>inflateInternal(inflater, R.layout.activity_add_idea_v, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddIdeaVBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root view are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddIdeaVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddIdeaVBinding>inflateInternal(inflater, R.layout.activity_add_idea_v, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of an activity_add_idea_v layout.
   */
  public static ActivityAddIdeaVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddIdeaVBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this class.
    return (ActivityAddIdeaVBinding)bind(component, view, R.layout.activity_add_idea_v);
  }
}
