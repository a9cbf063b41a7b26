/*
 * Holds typed references to the views of the tags-management layout and a view-model slot, and
 * offers static factories that either inflate activity_tags_management or attach to a view tree
 * that already exists. The factories without a component argument pass the default binding
 * component to the overloads that take one. Those overloads hand the layout resource to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass below supplies setViewModel and
 * the dirty-flag handling, while this constructor only stores the views it is given.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.ui.idea.tagsmanagement.TagsManagementViewModel;

public abstract class ActivityTagsManagementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final ChipGroup chipGroupMain;

  @NonNull
  public final TextInputEditText edtIdeaTag;

  @NonNull
  public final TextInputLayout inputLayoutTag;

  /**
   * layLoading and layNoView are bindings of included layouts rather than plain views, so their
   * views are reached through their own fields, and the subclass tracks their pending work
   * alongside its own.
   */
  @NonNull
  public final LoadingLayoutBinding layLoading;

  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final Toolbar toolbarLay;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns whatever was last
   * stored, and null until then.
   */
  @Bindable
  protected TagsManagementViewModel mViewModel;

  /**
   * The views arrive already located, because the subclass picks them out of its mapped bindings
   * array by index; _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityTagsManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarToolbar, ChipGroup chipGroupMain, TextInputEditText edtIdeaTag,
      TextInputLayout inputLayoutTag, LoadingLayoutBinding layLoading, ItemNoViewBinding layNoView,
      Toolbar toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarToolbar = appbarToolbar;
    this.chipGroupMain = chipGroupMain;
    this.edtIdeaTag = edtIdeaTag;
    this.inputLayoutTag = inputLayoutTag;
    this.layLoading = layLoading;
    this.layNoView = layNoView;
    this.toolbarLay = toolbarLay;
  }

  public abstract void setViewModel(@Nullable TagsManagementViewModel viewModel);

  @Nullable
  public TagsManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTagsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTagsManagementBinding>inflateInternal(inflater, R.layout.activity_tags_management, null, false, component);
  }

  @NonNull
  public static ActivityTagsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagsManagementBinding>inflateInternal(inflater, R.layout.activity_tags_management, root, attachToRoot, component);
  }

  public static ActivityTagsManagementBinding bind(@NonNull View view) {
    // Use bind instead of inflate when the tree was already inflated from activity_tags_management
    // elsewhere, so no second copy of the views is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagsManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTagsManagementBinding)bind(component, view, R.layout.activity_tags_management);
  }
}
