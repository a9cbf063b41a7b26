/*
 * Fills an outlet-order "view more" row from a Cart: the button text follows the model's visible
 * flag, and the root background color follows whether the outlet's enableOrder status is "enable".
 * setModel or invalidateAll raises dirty bits under the instance lock and requests a rebind, and
 * the library later runs executeBindings. executeBindings takes and clears the bits, then
 * reapplies every bound value whenever bit 0x1 or 0x2 was set. No observable fields are watched,
 * so changes made inside an already-set Cart appear only after setModel or invalidateAll is called
 * again.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Cart;

public class ItemOutletOrderViewmoreBindingImpl extends ItemOutletOrderViewmoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root and slot 1 the button; these entries put
        // lay_btn in slot 2 and progress_circular in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_btn, 2);
        sViewsWithIds.put(R.id.progress_circular, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOutletOrderViewmoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested to match the four views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOutletOrderViewmoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Tags are cleared on the bound button and the root after lookup, and setRootTag links the
        // root view to this binding. invalidateAll runs last so that the first pass binds whatever
        // model is present, even a null one.
        this.btnViewmoreCart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, but 0x2 on its own still
                // makes executeBindings rebuild every value.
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
        // Only variable id 1 maps to the model; any other id leaves state untouched and returns
        // false.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Cart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Cart Model) {
        // The field is stored before the bit is raised and the rebind requested, so the scheduled
        // pass reads the new Cart. notifyPropertyChanged(1) tells listeners that property 1
        // changed.
        this.mModel = Model;
        synchronized(this) {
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
        synchronized(this) {
            // Reading and zeroing the bits inside the lock means a setModel that arrives during
            // this pass raises a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVisibleViewLessViewMore = null;
        com.sylarel.uniqmembership.packmarket.data.model.Cart model = mModel;
        com.sylarel.uniqmembership.packmarket.data.model.Outlet modelOutletDetail = null;
        com.sylarel.uniqmembership.packmarket.data.model.EnableOrder modelOutletDetailEnableOrder = null;
        java.lang.String modelOutletDetailEnableOrderStatus = null;
        boolean modelVisible = false;
        int modelOutletDetailEnableOrderStatusEnableWhiteGreyDisableOpen = 0;
        boolean modelOutletDetailEnableOrderStatusEnable = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model, or a null anywhere along outletDetail, enableOrder and status,
                // leaves the defaults: visible false and not enabled.
                if (model != null) {
                    // read model.outletDetail
                    modelOutletDetail = model.getOutletDetail();
                    // read model.visible
                    modelVisible = model.getVisible();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(modelVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                if (modelOutletDetail != null) {
                    // read model.outletDetail.enableOrder
                    modelOutletDetailEnableOrder = modelOutletDetail.getEnableOrder();
                }
                // read model.visible ? "View Less" : "View More"
                modelVisibleViewLessViewMore = ((modelVisible) ? ("View Less") : ("View More"));


                if (modelOutletDetailEnableOrder != null) {
                    // read model.outletDetail.enableOrder.status
                    modelOutletDetailEnableOrderStatus = modelOutletDetailEnableOrder.getStatus();
                }


        if (modelOutletDetailEnableOrderStatus != null) {
        // read ("enable").equals(model.outletDetail.enableOrder.status)
        modelOutletDetailEnableOrderStatusEnable = ("enable").equals(modelOutletDetailEnableOrderStatus);
        }


                if((dirtyFlags & 0x3L) != 0) {
                    if(modelOutletDetailEnableOrderStatusEnable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read ("enable").equals(model.outletDetail.enableOrder.status) ? @color/white : @color/grey_disable_open
                modelOutletDetailEnableOrderStatusEnableWhiteGreyDisableOpen = getColorFromResource(mboundView0, ((modelOutletDetailEnableOrderStatusEnable) ? (R.color.white) : (R.color.grey_disable_open)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewmoreCart, modelVisibleViewLessViewMore);
            // The resolved color int is wrapped as a drawable and set as the root background,
            // replacing the previous one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelOutletDetailEnableOrderStatusEnableWhiteGreyDisableOpen));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.visible ? "View Less" : "View More"
        flag 3 (0x8L): model.visible ? "View Less" : "View More"
        flag 4 (0x10L): ("enable").equals(model.outletDetail.enableOrder.status) ? @color/white : @color/grey_disable_open
        flag 5 (0x20L): ("enable").equals(model.outletDetail.enableOrder.status) ? @color/white : @color/grey_disable_open
    flag mapping end*/
}
