/*
 * Holds typed references to the views of the update-gallery layout, the bindings of its two
 * included layouts and a slot for an Idea model, and offers static factories that inflate
 * activity_update_gallery or attach to a view tree that already exists. The views include an image
 * crop view, a view pager, a recycler view, a chip group, a caption input and add, delete and save
 * controls. As in the other bindings here, the no-component factories pass the default component
 * to the overloads that take one. setModel is abstract, so a concrete subclass supplies it along
 * with the rebind logic; the constructor only stores what it is given.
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

public abstract class ActivityUpdateGalleryBinding extends ViewDataBinding {
  /**
   * Upper-case names such as FLImageIdea, LLNSV and TIL are the field names callers must use as
   * they stand.
   */
  @NonNull
  public final FrameLayout FLImageIdea;

  @NonNull
  public final LinearLayout LLCaption;

  @NonNull
  public final LinearLayout LLList;

  @NonNull
  public final LinearLayout LLNSV;

  @NonNull
  public final LinearLayout LLTags;

  @NonNull
  public final TextInputLayout TIL;

  @NonNull
  public final TextView TVImageCount;

  @NonNull
  public final TextView TVList;

  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final AppCompatButton btnAddimage;

  /**
   * btnDelete is an ImageView rather than a Button, so it gets clicks like any other view.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnSaveIdea;

  @NonNull
  public final ChipGroup chipGroupMain;

  /**
   * The crop view comes from the CanHub image cropper library, which this layout depends on.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextInputEditText edtCaption;

  @NonNull
  public final ConstraintLayout layAddIdea;

  @NonNull
  public final FrameLayout layBtn;

  /**
   * The only field here that may be null; it is declared among the view fields but is written
   * through setModel, not the constructor.
   */
  @Nullable
  @Bindable
  protected Idea mModel;

  /**
   * layLoading and layNoView are bindings of included layouts, not views, so their inner views are
   * reached through their own fields.
   */
  @NonNull
  public final LoadingLayoutBinding layLoading;

  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final LinearLayout postingBar;

  @NonNull
  public final LinearLayout postingTime;

  @NonNull
  public final ImageView profileimg;

  @NonNull
  public final TextView profilename;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerViewAddIdea;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbarLay;

  @NonNull
  public final TextView tvTimeago;

  @NonNull
  public final ViewPager viewPagerImage;

  /**
   * Parameters are in ASCII order of field name, so upper-case names come first (FLImageIdea
   * through TVList before appbarToolbar). Many share a type, e.g. six LinearLayout and five
   * TextView, so a swapped argument compiles without complaint.
   */
  protected ActivityUpdateGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FLImageIdea, LinearLayout LLCaption, LinearLayout LLList,
      LinearLayout LLNSV, LinearLayout LLTags, TextInputLayout TIL, TextView TVImageCount,
      TextView TVList, AppBarLayout appbarToolbar, AppCompatButton btnAddimage, ImageView btnDelete,
      Button btnSaveIdea, ChipGroup chipGroupMain, CropImageView cropImageView,
      TextInputEditText edtCaption, ConstraintLayout layAddIdea, FrameLayout layBtn,
      LoadingLayoutBinding layLoading, ItemNoViewBinding layNoView, LinearLayout postingBar,
      LinearLayout postingTime, ImageView profileimg, TextView profilename,
      ProgressBar progressCircular, RecyclerView recyclerViewAddIdea, TextView textView,
      Toolbar toolbarLay, TextView tvTimeago, ViewPager viewPagerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FLImageIdea = FLImageIdea;
    this.LLCaption = LLCaption;
    this.LLList = LLList;
    this.LLNSV = LLNSV;
    this.LLTags = LLTags;
    this.TIL = TIL;
    this.TVImageCount = TVImageCount;
    this.TVList = TVList;
    this.appbarToolbar = appbarToolbar;
    this.btnAddimage = btnAddimage;
    this.btnDelete = btnDelete;
    this.btnSaveIdea = btnSaveIdea;
    this.chipGroupMain = chipGroupMain;
    this.cropImageView = cropImageView;
    this.edtCaption = edtCaption;
    this.layAddIdea = layAddIdea;
    this.layBtn = layBtn;
    this.layLoading = layLoading;
    this.layNoView = layNoView;
    this.postingBar = postingBar;
    this.postingTime = postingTime;
    this.profileimg = profileimg;
    this.profilename = profilename;
    this.progressCircular = progressCircular;
    this.recyclerViewAddIdea = recyclerViewAddIdea;
    this.textView = textView;
    this.toolbarLay = toolbarLay;
    this.tvTimeago = tvTimeago;
    this.viewPagerImage = viewPagerImage;
  }

  /**
   * Abstract: whether setting the model marks anything dirty or requests a rebind is up to the
   * subclass.
   */
  public abstract void setModel(@Nullable Idea model);

  @Nullable
  public Idea getModel() {
    // Returns mModel as stored, which is null until something sets it.
    return mModel;
  }

  @NonNull
  public static ActivityUpdateGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateGalleryBinding>inflateInternal(inflater, R.layout.activity_update_gallery, null, false, component);
  }

  @NonNull
  public static ActivityUpdateGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateGalleryBinding>inflateInternal(inflater, R.layout.activity_update_gallery, root, attachToRoot, component);
  }

  public static ActivityUpdateGalleryBinding bind(@NonNull View view) {
    // Attaches to a tree already inflated from activity_update_gallery instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateGalleryBinding)bind(component, view, R.layout.activity_update_gallery);
  }
}
