/*
 * Holds one nullable Idea model for the item_idea layout and exposes no view fields. The inflate
 * and bind overloads without a component pass the default component to their deprecated
 * counterparts, which hand the layout id to ViewDataBinding. The subclass implements setModel to
 * push the idea's data into the layout.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Idea;

public abstract class ItemIdeaBinding extends ViewDataBinding {
  /**
   * Written only by setModel; getModel returns it as is, and it is null before the first set.
   */
  @Bindable
  protected Idea mModel;

  /**
   * There are no view arguments, because no view in this layout is exposed as a field.
   */
  protected ItemIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the idea and schedule a rebind; the image updates on that later pass.
   */
  public abstract void setModel(@Nullable Idea model);

  @Nullable
  public Idea getModel() {
    return mModel;
  }

  @NonNull
  public static ItemIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_idea into root when attachToRoot is true; otherwise root only shapes the
    // layout params.
    return ViewDataBinding.<ItemIdeaBinding>inflateInternal(inflater, R.layout.item_idea, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the root.
    return ViewDataBinding.<ItemIdeaBinding>inflateInternal(inflater, R.layout.item_idea, null, false, component);
  }

  public static ItemIdeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdeaBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from item_idea can be bound as this type.
    return (ItemIdeaBinding)bind(component, view, R.layout.item_idea);
  }
}
