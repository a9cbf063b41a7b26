/*
 * Gives the search gallery layout a typed handle, with one final field per view that has an id,
 * including the binding of the included no-view layout. The inflate and bind overloads all lead to
 * the data binding library with layout activity_search_gallery, and the non-deprecated ones add
 * DataBindingUtil's default component. Subclasses pass the views in through the protected
 * constructor.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.uniqmembership.packmarket.R;

public abstract class ActivitySearchGalleryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  /**
   * A binding for the included item_no_view layout; its inner views are reached through this
   * field.
   */
  @NonNull
  public final ItemNoViewBinding layNoView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are stored exactly as given; _localFieldCount goes to ViewDataBinding, and
   * ActivitySearchGalleryBindingImpl passes 1.
   */
  protected ActivitySearchGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView3, EditText edtSearch, ImageView imgBack,
      ImageView imgClear, ItemNoViewBinding layNoView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView3 = cardView3;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.layNoView = layNoView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySearchGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the inflated root is added to parent; if it is false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_search_gallery and returns the binding the library maps to
    // that layout.
    return ViewDataBinding.<ActivitySearchGalleryBinding>inflateInternal(inflater, R.layout.activity_search_gallery, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout params.
    return ViewDataBinding.<ActivitySearchGalleryBinding>inflateInternal(inflater, R.layout.activity_search_gallery, null, false, component);
  }

  public static ActivitySearchGalleryBinding bind(@NonNull View view) {
    // For a view already inflated from activity_search_gallery, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because activity_search_gallery's binding is of this type.
    return (ActivitySearchGalleryBinding)bind(component, view, R.layout.activity_search_gallery);
  }
}
