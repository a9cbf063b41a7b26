/*
 * Declares the data-binding holder for item_add_idea_product: a delete button, a rounded product
 * image, a title text view and one bindable model variable of type TagsIdea. Instances come from
 * the static inflate and bind factories, which pass the layout id to ViewDataBinding so the
 * library supplies the concrete implementation. setModel is left abstract for that implementation,
 * while getModel reads the shared protected field.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.TagsIdea;

public abstract class ItemAddIdeaProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final RoundedImageView imgProduk;

  @NonNull
  public final TextView produkDetailTitle;

  @Bindable
  protected TagsIdea mModel;

  protected ItemAddIdeaProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete, RoundedImageView imgProduk, TextView produkDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgProduk = imgProduk;
    this.produkDetailTitle = produkDetailTitle;
  }

  /**
   * Accepts null; the implementation decides whether storing a model also schedules a rebind.
   */
  public abstract void setModel(@Nullable TagsIdea model);

  @Nullable
  public TagsIdea getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAddIdeaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddIdeaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddIdeaProductBinding>inflateInternal(inflater, R.layout.item_add_idea_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddIdeaProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddIdeaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddIdeaProductBinding>inflateInternal(inflater, R.layout.item_add_idea_product, null, false, component);
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent(), the same
   * default that the inflate overloads use.
   */
  public static ItemAddIdeaProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddIdeaProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddIdeaProductBinding)bind(component, view, R.layout.item_add_idea_product);
  }
}
