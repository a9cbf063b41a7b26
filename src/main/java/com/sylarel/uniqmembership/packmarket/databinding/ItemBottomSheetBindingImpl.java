/*
 * Implements the bottom sheet's bindings, turning an Outlet's stock status and notify-in-progress
 * flag into the order button's state and the visibility of the notify views, and setting the name
 * and price texts. The setModel and invalidateAll calls set dirty bits under a lock and request a
 * rebind. On the later pass, executeBindings takes those bits, reads the outlet once and writes to
 * every bound view when bit 0x1 or 0x4 is present. setViewmodel only stores its value and sets no
 * dirty bit.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemBottomSheetBindingImpl extends ItemBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // textView1 has an id but no expressions, so it is placed in slot 8 by id instead of by
    // binding tag.
    sViewsWithIds.put(R.id.textView1, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: slot 0 is the root, slots 1 to 7 are the views with expressions, and slot 8 is
    // textView1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor; for example, slot 3 becomes
    // btnOrder and slot 2 becomes txtPrice.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Removes the runtime's binding tags from each bound view once it has been located.
    this.btnOrder.setTag(null);
    this.imgNotify.setTag(null);
    this.layoutNotify.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressNotify.setTag(null);
    this.txtNotify.setTag(null);
    this.txtOutletName.setTag(null);
    this.txtPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 forces a full rebind and bit 0x1 marks a new model; executeBindings tests the
        // mask 0x5, so bit 0x2 has no effect on the views.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 routes to setModel and id 6 to setViewmodel; any other id is rejected with false.
    if (1 == variableId) {
      setModel((com.sylarel.uniqmembership.packmarket.data.model.Outlet) variable);
    }
    else if (6 == variableId) {
      setViewmodel((com.sylarel.uniqmembership.packmarket.ui.home.menu.MenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Outlet Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable com.sylarel.uniqmembership.packmarket.ui.home.menu.MenuViewModel Viewmodel) {
    // Sets no dirty bit and requests no rebind, so a new view model alone does not refresh the
    // views.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the pending bits and clears them atomically, so a model set during this pass leads
      // to another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sylarel.uniqmembership.packmarket.data.model.Outlet model = mModel;
    java.lang.Integer modelPriceSell = null;
    boolean modelNotifyOnProgress = false;
    int modelNotifyOnProgressProgressVisibleViewGone = 0;
    int modelNotifyOnProgressViewINVISIBLEViewVISIBLE = 0;
    java.lang.String modelStockStatus = null;
    java.lang.String modelName = null;
    boolean modelStockStatusEqualsAvailable = false;
    int modelStockStatusEqualsAvailableViewGONEViewVISIBLE = 0;
    int modelStockStatusEqualsAvailableViewVISIBLEViewINVISIBLE = 0;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the defaults: not in progress and not available, so the
                // order button is disabled and INVISIBLE, the notify layout is VISIBLE and the
                // price is shown as 0.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.priceSell
                    modelPriceSell = model.getPriceSell();
                    // read model.notifyOnProgress
                    modelNotifyOnProgress = model.getNotifyOnProgress();
                    // read model.stockStatus
                    modelStockStatus = model.getStockStatus();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelNotifyOnProgress) {
                        // These flag bits are recorded only in the local copy and are not
                        // consulted again here.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.notifyOnProgress ? View.VISIBLE : View.GONE
                modelNotifyOnProgressProgressVisibleViewGone = ((modelNotifyOnProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(modelNotifyOnProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.notifyOnProgress ? View.INVISIBLE : View.VISIBLE
                modelNotifyOnProgressViewINVISIBLEViewVISIBLE = ((modelNotifyOnProgress) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                if (modelStockStatus != null) {
                    // read model.stockStatus.equals("available")
                    modelStockStatusEqualsAvailable = modelStockStatus.equals("available");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelStockStatusEqualsAvailable) {
                        // Like the bits above, these mark which branch was taken and affect no
                        // later step.
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }


                // read model.stockStatus.equals("available") ? View.GONE : View.VISIBLE
                modelStockStatusEqualsAvailableViewGONEViewVISIBLE = ((modelStockStatusEqualsAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read model.stockStatus.equals("available") ? View.VISIBLE : View.INVISIBLE
                modelStockStatusEqualsAvailableViewVISIBLEViewINVISIBLE = ((modelStockStatusEqualsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
    if ((dirtyFlags & 0x5L) != 0) {

      // For example, a status of "available" gives an enabled, VISIBLE order button and a GONE
      // notify layout; any other status gives a disabled, INVISIBLE button and a VISIBLE notify
      // layout.
      this.btnOrder.setEnabled(modelStockStatusEqualsAvailable);
      this.btnOrder.setVisibility(modelStockStatusEqualsAvailableViewVISIBLEViewINVISIBLE);
      // While a notify request is in progress, the icon and text become INVISIBLE, so they keep
      // their space, and the progress bar becomes VISIBLE.
      this.imgNotify.setVisibility(modelNotifyOnProgressViewINVISIBLEViewVISIBLE);
      this.layoutNotify.setVisibility(modelStockStatusEqualsAvailableViewGONEViewVISIBLE);
      this.progressNotify.setVisibility(modelNotifyOnProgressProgressVisibleViewGone);
      this.txtNotify.setVisibility(modelNotifyOnProgressViewINVISIBLEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOutletName, modelName);
      // A null priceSell is unboxed as 0 before toCurrency is called, and the third argument is
      // always null.
      com.sylarel.uniqmembership.util.CustomBindingKt.toCurrency(this.txtPrice, modelPriceSell == null ? 0 : modelPriceSell, (java.lang.String) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
