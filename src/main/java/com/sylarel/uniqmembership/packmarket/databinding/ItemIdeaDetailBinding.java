/*
 * Binds the item_idea_detail layout. It holds final references to a rounded product image, a
 * detail container and four text views, plus the bindable TagsIdea model. The static inflate and
 * bind methods pass this layout's id to ViewDataBinding, which builds and returns the concrete
 * subclass for the layout. setModel is abstract here, so the subclass stores the model and
 * schedules the rebind that fills the views.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.TagsIdea;

public abstract class ItemIdeaDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgProduk;

  @NonNull
  public final LinearLayout produkDetail;

  @NonNull
  public final TextView produkDetailDesc;

  @NonNull
  public final TextView produkDetailPrice;

  @NonNull
  public final TextView produkDetailSatuan;

  @NonNull
  public final TextView produkDetailTitle;

  /**
   * Stays null until setModel stores a TagsIdea; getModel returns it as it is.
   */
  @Bindable
  protected TagsIdea mModel;

  /**
   * The view arguments arrive already located in the inflated tree and are kept unchanged.
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ItemIdeaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgProduk, LinearLayout produkDetail, TextView produkDetailDesc,
      TextView produkDetailPrice, TextView produkDetailSatuan, TextView produkDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduk = imgProduk;
    this.produkDetail = produkDetail;
    this.produkDetailDesc = produkDetailDesc;
    this.produkDetailPrice = produkDetailPrice;
    this.produkDetailSatuan = produkDetailSatuan;
    this.produkDetailTitle = produkDetailTitle;
  }

  public abstract void setModel(@Nullable TagsIdea model);

  @Nullable
  public TagsIdea getModel() {
    return mModel;
  }

  @NonNull
  public static ItemIdeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, so any adapters installed there apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With root non-null but
    // attachToRoot false, root supplies only layout params.
    return ViewDataBinding.<ItemIdeaDetailBinding>inflateInternal(inflater, R.layout.item_idea_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIdeaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemIdeaDetailBinding>inflateInternal(inflater, R.layout.item_idea_detail, null, false, component);
  }

  public static ItemIdeaDetailBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdeaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_idea_detail layout. The cast assumes the
    // binding found for it is of this type.
    return (ItemIdeaDetailBinding)bind(component, view, R.layout.item_idea_detail);
  }
}
