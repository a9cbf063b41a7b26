/*
 * Gives typed access to the views of the activity_detail_idea layout and holds a bindable Idea
 * model. It also holds two nested bindings, layLoading and layNoView, for included layouts. The
 * inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins, which hand
 * R.layout.activity_detail_idea to ViewDataBinding. A subclass supplies the resolved views and
 * nested bindings through the protected constructor and implements setModel, which must store into
 * mModel for getModel to see it.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Idea;

/**
 * Abstract: rebinding and the handling of the nested bindings are left to a subclass, and
 * instances come from the static inflate and bind methods.
 */
public abstract class ActivityDetailIdeaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FLHeart;

  @NonNull
  public final FrameLayout FLImageIdea;

  @NonNull
  public final LinearLayout LLCaption;

  @NonNull
  public final LinearLayout LLList;

  @NonNull
  public final LinearLayout LLNSV;

  @NonNull
  public final TextView PostingCaption;

  @NonNull
  public final TextView PostingCaptionTitle;

  @NonNull
  public final TextView TVImageCount;

  @NonNull
  public final TextView TVList;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnOptions;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ChipGroup chipGroupMain;

  @NonNull
  public final FloatingActionButton fabContact;

  @NonNull
  public final ImageView ideaDetailCart;

  /**
   * This field is not a view but the binding of an included layout; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LoadingLayoutBinding layLoading;

  /**
   * Binding of a second included layout, held the same way as layLoading.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final Toolbar layTab;

  @NonNull
  public final LinearLayout postingBar;

  @NonNull
  public final LinearLayout postingTime;

  @NonNull
  public final ImageView profileimg;

  @NonNull
  public final TextView profilename;

  @NonNull
  public final RecyclerView recyclerViewDetailIdea;

  @NonNull
  public final AppBarLayout toolbarLay;

  @NonNull
  public final TextView tvTimeago;

  @NonNull
  public final ViewPager viewPagerImage;

  /**
   * Null until a model is set; protected so the subclass's setModel can assign it.
   */
  @Bindable
  protected Idea mModel;

  /**
   * Arguments are positional and many share a type (TextView, ImageView, LinearLayout), so swapped
   * arguments compile but attach the wrong view. _localFieldCount is forwarded to ViewDataBinding
   * as the number of observed local fields.
   */
  protected ActivityDetailIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FLHeart, FrameLayout FLImageIdea, LinearLayout LLCaption, LinearLayout LLList,
      LinearLayout LLNSV, TextView PostingCaption, TextView PostingCaptionTitle,
      TextView TVImageCount, TextView TVList, ImageView btnBookmark, ImageView btnDelete,
      ImageView btnOptions, ImageView btnShare, TextView cartBadge, ChipGroup chipGroupMain,
      FloatingActionButton fabContact, ImageView ideaDetailCart, LoadingLayoutBinding layLoading,
      ItemNoViewBinding layNoView, Toolbar layTab, LinearLayout postingBar, LinearLayout postingTime,
      ImageView profileimg, TextView profilename, RecyclerView recyclerViewDetailIdea,
      AppBarLayout toolbarLay, TextView tvTimeago, ViewPager viewPagerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FLHeart = FLHeart;
    this.FLImageIdea = FLImageIdea;
    this.LLCaption = LLCaption;
    this.LLList = LLList;
    this.LLNSV = LLNSV;
    this.PostingCaption = PostingCaption;
    this.PostingCaptionTitle = PostingCaptionTitle;
    this.TVImageCount = TVImageCount;
    this.TVList = TVList;
    this.btnBookmark = btnBookmark;
    this.btnDelete = btnDelete;
    this.btnOptions = btnOptions;
    this.btnShare = btnShare;
    this.cartBadge = cartBadge;
    this.chipGroupMain = chipGroupMain;
    this.fabContact = fabContact;
    this.ideaDetailCart = ideaDetailCart;
    this.layLoading = layLoading;
    this.layNoView = layNoView;
    this.layTab = layTab;
    this.postingBar = postingBar;
    this.postingTime = postingTime;
    this.profileimg = profileimg;
    this.profilename = profilename;
    this.recyclerViewDetailIdea = recyclerViewDetailIdea;
    this.toolbarLay = toolbarLay;
    this.tvTimeago = tvTimeago;
    this.viewPagerImage = viewPagerImage;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable Idea model);

  @Nullable
  public Idea getModel() {
    // Returns the last model stored, or null if none has been.
    return mModel;
  }

  @NonNull
  public static ActivityDetailIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the idea layout against root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityDetailIdeaBinding>inflateInternal(inflater, R.layout.activity_detail_idea, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is left detached and takes no layout params from a
    // parent.
    return ViewDataBinding.<ActivityDetailIdeaBinding>inflateInternal(inflater, R.layout.activity_detail_idea, null, false, component);
  }

  @NonNull
  public static ActivityDetailIdeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailIdeaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_detail_idea; the cast assumes the binding for
    // that layout id is of this type.
    return (ActivityDetailIdeaBinding)bind(component, view, R.layout.activity_detail_idea);
  }
}
