/*
 * View binding for activity_deals_list. It looks up the included toolbar and the main container by
 * id under the root view, and wraps the toolbar in its own AppBarMainBinding. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the first id it cannot find.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylarel.uniqmembership.packmarket.R;

public final class ActivityDealsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarMainBinding layoutToolbar;

  @NonNull
  public final FrameLayout mainContainer;

  private ActivityDealsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarMainBinding layoutToolbar, @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are generated, but the view is attached by hand
    // afterwards. That is why parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealsListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // missing, so the error below names that view.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar view is the root of an included layout, so it gets its own nested binding.
      AppBarMainBinding binding_layoutToolbar = AppBarMainBinding.bind(layoutToolbar);

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The cast assumes that the layout's root view is a ConstraintLayout.
      return new ActivityDealsListBinding((ConstraintLayout) rootView, binding_layoutToolbar,
          mainContainer);
    }
    // getResourceName returns the full resource name, in the form package:id/main_container, which
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
