/*
 * Holds typed references to the views of the activity_detail_idea_v layout, plus an Idea model
 * that a concrete subclass turns into view text. The static inflate overloads build the view tree
 * from the layout id, and the bind overloads wrap a view that is already inflated. Each overload
 * without a component forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets every view field once, so
 * callers reach views directly instead of looking them up by id. setModel is abstract so the
 * subclass can mark its own state dirty and schedule a rebind.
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
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Idea;

/**
 * Every view field is final and marked NonNull because the subclass constructor supplies each one
 * from the mapped view tree.
 */
public abstract class ActivityDetailIdeaVBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FLHeart;

  @NonNull
  public final LinearLayout LLCaption;

  @NonNull
  public final LinearLayout LLList;

  @NonNull
  public final TextView PostingCaption;

  @NonNull
  public final TextView PostingCaptionTitle;

  @NonNull
  public final TextView TVList;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ImageView ideaDetailCart;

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
   * Written by the subclass's setModel and read by getModel; Bindable lets property-change
   * listeners on this binding be told when it changes.
   */
  @Bindable
  protected Idea mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument is stored exactly as passed, with no checks.
   */
  protected ActivityDetailIdeaVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FLHeart, LinearLayout LLCaption, LinearLayout LLList, TextView PostingCaption,
      TextView PostingCaptionTitle, TextView TVList, ImageView btnBookmark, ImageView btnShare,
      TextView cartBadge, ImageView ideaDetailCart, Toolbar layTab, LinearLayout postingBar,
      LinearLayout postingTime, ImageView profileimg, TextView profilename,
      RecyclerView recyclerViewDetailIdea, AppBarLayout toolbarLay, TextView tvTimeago,
      ViewPager viewPagerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FLHeart = FLHeart;
    this.LLCaption = LLCaption;
    this.LLList = LLList;
    this.PostingCaption = PostingCaption;
    this.PostingCaptionTitle = PostingCaptionTitle;
    this.TVList = TVList;
    this.btnBookmark = btnBookmark;
    this.btnShare = btnShare;
    this.cartBadge = cartBadge;
    this.ideaDetailCart = ideaDetailCart;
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
   * Abstract because the concrete binding must record a dirty flag and request a rebind along with
   * storing the value; passing null is allowed and clears the bound text on the next bind.
   */
  public abstract void setModel(@Nullable Idea model);

  @Nullable
  public Idea getModel() {
    // Returns the last value given to setModel, or null if it was never set.
    return mModel;
  }

  @NonNull
  public static ActivityDetailIdeaVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom binding adapters registered there apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_detail_idea_v, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDetailIdeaVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityDetailIdeaVBinding>inflateInternal(inflater, R.layout.activity_detail_idea_v, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailIdeaVBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument variant, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_detail_idea_v, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDetailIdeaVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is detached, so the caller must
    // place getRoot() into a hierarchy itself.
    return ViewDataBinding.<ActivityDetailIdeaVBinding>inflateInternal(inflater, R.layout.activity_detail_idea_v, null, false, component);
  }

  public static ActivityDetailIdeaVBinding bind(@NonNull View view) {
    // For views already inflated from this layout, for example by setContentView, rather than
    // created here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDetailIdeaVBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is cast
    // to this abstract type.
    return (ActivityDetailIdeaVBinding)bind(component, view, R.layout.activity_detail_idea_v);
  }
}
