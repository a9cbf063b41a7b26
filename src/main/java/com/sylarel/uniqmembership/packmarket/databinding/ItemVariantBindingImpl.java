/*
 * Binds a Variant to a single TextView in a ConstraintLayout row, writing the variant name, or
 * null when the model is null. setModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings clears those bits under the lock and writes the text only when bit 0x1 or 0x2
 * was set. The constructor maps two slots, the root at 0 and the text view at 1, then calls
 * invalidateAll so the first pass runs.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.data.model.Variant;

public class ItemVariantBindingImpl extends ItemVariantBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 covers slots 0 and 1. sViewsWithIds is null because every mapped view is either
    // the root or has an expression.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemVariantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );

    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvVariant.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind and replaces the all-ones starting value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the model; any other id returns false and changes nothing.
    if (1 == variableId) {
      setModel((com.sylarel.uniqmembership.packmarket.data.model.Variant) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable Variant Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so only setModel or invalidateAll lead to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setModel made during this pass is handled by the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.sylarel.uniqmembership.packmarket.data.model.Variant model = mModel;
      java.lang.String modelName = null;

      if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
          // read model.name
          modelName = model.getName();
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {

        // A null name clears the text of the view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVariant, modelName);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
