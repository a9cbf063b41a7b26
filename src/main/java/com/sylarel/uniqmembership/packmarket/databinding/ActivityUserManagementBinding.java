/*
 * Looks up the views of the user-management screen without data binding. inflate always inflates
 * detached, attaches afterwards on request and then calls bind. bind finds each required child by
 * id and wraps the tab include in its own binding. If any required view is absent, it throws and
 * names that view's resource.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sylarel.uniqmembership.packmarket.R;

public final class ActivityUserManagementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final RecyclerView recyclerViewUser;

  /**
   * Holds the binding of the included custom tab layout, not a plain view.
   */
  @NonNull
  public final CustomTabIdeaBinding tabLayoutUserManagement;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarLay;

  @NonNull
  public final ViewPager viewPagerUser;

  private ActivityUserManagementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarToolbar, @NonNull RecyclerView recyclerViewUser,
      @NonNull CustomTabIdeaBinding tabLayoutUserManagement, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbarLay, @NonNull ViewPager viewPagerUser) {
    this.rootView = rootView;
    this.appbarToolbar = appbarToolbar;
    this.recyclerViewUser = recyclerViewUser;
    this.tabLayoutUserManagement = tabLayoutUserManagement;
    this.tabs = tabs;
    this.toolbarLay = toolbarLay;
    this.viewPagerUser = viewPagerUser;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the view manually. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of the labelled block leaves the
    // failing id available for the error message.
    missingId: {
      id = R.id.appbar_toolbar;
      AppBarLayout appbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view_user;
      RecyclerView recyclerViewUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUser == null) {
        break missingId;
      }

      id = R.id.tab_layout_user_management;
      View tabLayoutUserManagement = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutUserManagement == null) {
        break missingId;
      }
      // The include is bound as soon as it is found. If a later lookup fails, this binding is
      // discarded along with the exception.
      CustomTabIdeaBinding binding_tabLayoutUserManagement = CustomTabIdeaBinding.bind(tabLayoutUserManagement);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbarLay;
      Toolbar toolbarLay = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLay == null) {
        break missingId;
      }

      id = R.id.view_pager_user;
      ViewPager viewPagerUser = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerUser == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a different root type throws ClassCastException
      // here.
      return new ActivityUserManagementBinding((CoordinatorLayout) rootView, appbarToolbar,
          recyclerViewUser, binding_tabLayoutUserManagement, tabs, toolbarLay, viewPagerUser);
    }
    // getResourceName gives the full package:type/name form, which makes the failing view easy to
    // locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
