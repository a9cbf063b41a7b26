/*
 * Binds the order footer to a Cart. It follows model, then outlet detail, then enableOrder, then
 * status, and checks whether that status equals "enable". The result sets the checkout button's
 * enabled state and label, the root background and the tint of the frame around the button.
 * setModel, or setVariable with id 1, stores the Cart, marks bit 0x1 and schedules a rebind, while
 * invalidateAll marks 0x2. executeBindings takes and clears the flags under the lock and applies
 * everything when either bit is set. No Cart fields are observed, so a later status change shows
 * only after another setModel or invalidateAll.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemOutletOrderFooterBindingImpl extends ItemOutletOrderFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no expressions, so they fill slots 3 to 6. Slot 1 (layBtn)
        // and slot 2 (btnCheckoutCart) are located by their tags because they receive bound
        // values.
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.txt_total_info, 4);
        sViewsWithIds.put(R.id.txt_order_total, 5);
        sViewsWithIds.put(R.id.progress_circular, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOutletOrderFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, matching the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOutletOrderFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Only the views that receive bound values had lookup tags, so only their tags are
        // cleared.
        this.btnCheckoutCart.setTag(null);
        this.layBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, so the footer starts in the closed state:
        // "Close", disabled, secondary tint and grey background.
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
            // Bit 0x1 marks a new model. requestRebind defers the view updates to executeBindings.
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
        // Taking and zeroing the flags together keeps a concurrent setModel from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOutletDetailEnableOrderStatus = null;
        int modelOutletDetailEnableOrderStatusEnableAndroidColorPrimaryColorAndroidColorSecondaryColor = 0;
        boolean modelOutletDetailEnableOrderStatusEnable = false;
        com.sylarel.uniqmembership.packmarket.data.model.Outlet modelOutletDetail = null;
        java.lang.String txtCheckout = null;
        int modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen = 0;
        com.sylarel.uniqmembership.packmarket.data.model.EnableOrder modelOutletDetailEnableOrder = null;
        com.sylarel.uniqmembership.packmarket.data.model.Cart model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step is null-checked, so a missing model, outlet detail, enableOrder or
                // status falls through to the closed state.
                if (model != null) {
                    // read model.outletDetail
                    modelOutletDetail = model.getOutletDetail();
                }


                if (modelOutletDetail != null) {
                    // read model.outletDetail.enableOrder
                    modelOutletDetailEnableOrder = modelOutletDetail.getEnableOrder();
                }


                if (modelOutletDetailEnableOrder != null) {
                    // read model.outletDetail.enableOrder.status
                    modelOutletDetailEnableOrderStatus = modelOutletDetailEnableOrder.getStatus();
                }


                // Only the exact string "enable" enables checkout.
                if (modelOutletDetailEnableOrderStatus != null) {
                    // read model.outletDetail.enableOrder.status.equals("enable")
                    modelOutletDetailEnableOrderStatusEnable = modelOutletDetailEnableOrderStatus.equals("enable");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelOutletDetailEnableOrderStatusEnable) {
                        dirtyFlags |= 0x2a8L;
                }
                else {
                        dirtyFlags |= 0x154L;
                }
            }



                // Example: status "enable" gives "Checkout", primaryColor tint, a white background
                // and an enabled button. Status "disable" or null gives "Close", secondaryColor,
                // grey_disable_open and a disabled button.
                if(modelOutletDetailEnableOrderStatusEnable) {
                    txtCheckout = "Checkout";
                }
                else {
                    txtCheckout = "Close";
                }
                if(modelOutletDetailEnableOrderStatusEnable) {
                    modelOutletDetailEnableOrderStatusEnableAndroidColorPrimaryColorAndroidColorSecondaryColor = R.color.primaryColor;
                }
                else {
                    modelOutletDetailEnableOrderStatusEnableAndroidColorPrimaryColorAndroidColorSecondaryColor = R.color.secondaryColor;
                }
                if(modelOutletDetailEnableOrderStatusEnable) {
                    modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen = R.color.white;
                }
                else {
                    modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen = R.color.grey_disable_open;
                }


                // read getColorFromResource(layBtn, modelOutletDetailEnableOrderStatusEnableAndroidColorPrimaryColorAndroidColorSecondaryColor)
                modelOutletDetailEnableOrderStatusEnableAndroidColorPrimaryColorAndroidColorSecondaryColor = getColorFromResource(layBtn, modelOutletDetailEnableOrderStatusEnableAndroidColorPrimaryColorAndroidColorSecondaryColor);
                // read getColorFromResource(mboundView0, modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen)
                modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen = getColorFromResource(mboundView0, modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A disabled button does not accept clicks, so checkout is blocked while the outlet is
            // not enabled.
            this.btnCheckoutCart.setEnabled(modelOutletDetailEnableOrderStatusEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCheckoutCart, txtCheckout);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen));
            // setBackgroundTintList exists only from API 21. On older devices layBtn keeps the
            // background it got from the layout.
            if(getBuildSdkInt() >= 21) {
                // The single colour is turned into a colour state list that applies in every view
                // state.
                this.layBtn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelOutletDetailEnableOrderStatusEnableAndroidColorPrimaryColorAndroidColorSecondaryColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
