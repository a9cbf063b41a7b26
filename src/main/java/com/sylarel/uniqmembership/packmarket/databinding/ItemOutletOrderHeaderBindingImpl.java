/*
 * Shows the outlet name from a Cart and colours the header root white or grey_disable_open,
 * depending on whether the outlet's enableOrder status equals "enable". setModel, or setVariable
 * with id 1, stores the Cart, marks bit 0x1 and schedules a rebind, while invalidateAll marks 0x2.
 * executeBindings clears the flags under the lock, follows the model chain with a null check at
 * each step, and writes the background and name. No Cart fields are observed, so changes show only
 * after another setModel or invalidateAll.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemOutletOrderHeaderBindingImpl extends ItemOutletOrderHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_change and view2 have ids only and fill slots 2 and 3. Slot 1 holds txtOutletName,
        // the one text view that gets a bound value; executeBindings never touches txtChange.
        sViewsWithIds.put(R.id.txt_change, 2);
        sViewsWithIds.put(R.id.view2, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOutletOrderHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOutletOrderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and txtOutletName carried lookup tags, so only their tags are cleared.
        this.mboundView0.setTag(null);
        this.txtOutletName.setTag(null);
        setRootTag(root);
        // With no model yet, the first pass shows a null name on a grey_disable_open background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Any bit under 0x3 makes executeBindings
                // rebind everything.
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
        // Ids other than 1 return false. A non-Cart object passed with id 1 throws
        // ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Cart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Cart Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model. The view update is deferred to executeBindings by
            // requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps a concurrent setModel from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOutletDetailEnableOrderStatus = null;
        java.lang.String modelOutletDetailName = null;
        boolean modelOutletDetailEnableOrderStatusEnable = false;
        int modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen = 0;
        com.sylarel.uniqmembership.packmarket.data.model.Outlet modelOutletDetail = null;
        com.sylarel.uniqmembership.packmarket.data.model.Cart model = mModel;
        com.sylarel.uniqmembership.packmarket.data.model.EnableOrder modelOutletDetailEnableOrder = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.outletDetail
                    modelOutletDetail = model.getOutletDetail();
                }


                // The name and enableOrder come from the same outlet object. A missing outlet
                // leaves the name null and the header grey.
                if (modelOutletDetail != null) {
                    // read model.outletDetail.name
                    modelOutletDetailName = modelOutletDetail.getName();
                    // read model.outletDetail.enableOrder
                    modelOutletDetailEnableOrder = modelOutletDetail.getEnableOrder();
                }


                if (modelOutletDetailEnableOrder != null) {
                    // read model.outletDetail.enableOrder.status
                    modelOutletDetailEnableOrderStatus = modelOutletDetailEnableOrder.getStatus();
                }


                // Only the exact, case-sensitive string "enable" gives the white background.
                if (modelOutletDetailEnableOrderStatus != null) {
                    // read model.outletDetail.enableOrder.status.equals("enable")
                    modelOutletDetailEnableOrderStatusEnable = modelOutletDetailEnableOrderStatus.equals("enable");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelOutletDetailEnableOrderStatusEnable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // Example: status "enable" picks white; null, "disable" or any other value picks
                // grey_disable_open.
                if(modelOutletDetailEnableOrderStatusEnable) {
                    modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen = R.color.white;
                }
                else {
                    modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen = R.color.grey_disable_open;
                }


                // read getColorFromResource(mboundView0, modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen)
                modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen = getColorFromResource(mboundView0, modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOutletName, modelOutletDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
