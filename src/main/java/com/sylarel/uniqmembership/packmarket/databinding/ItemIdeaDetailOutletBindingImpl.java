/*
 * Concrete binding for item_idea_detail_outlet. On each rebind it writes the outlet name, a
 * currency-formatted sell price, and a button whose label and tint follow the outlet's order
 * status. setModel sets bit 0x1 and invalidateAll sets bit 0x2 in a dirty word locked on this.
 * executeBindings takes and clears that word and updates every view if either bit was set. A
 * missing outlet, order object or status all end with the "Close" label, black tint and price 0.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIdeaDetailOutletBindingImpl extends ItemIdeaDetailOutletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so every slot is found through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemIdeaDetailOutletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills four slots: 0 is the root ConstraintLayout, 1 the name, 2 the price and 3 the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIdeaDetailOutletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags that mapBindings read to locate each view.
        this.btnAddCart.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOutletName.setTag(null);
        this.txtPrice.setTag(null);
        setRootTag(root);
        // Without a model, this first pass shows "Close" on a black-tinted button and passes 0 to
        // the price formatter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the word rather than OR-ing, but 0x2 alone still passes the 0x3 test, so
                // the whole layout is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, because every bit starts set, until executeBindings
            // takes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setModel; other ids return false.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Outlet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Outlet Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the dirty word is guarded; mModel is assigned before the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so a concurrent setModel is not lost; it triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelPriceSell = 0;
        boolean modelEnableOrderStatusEnable = false;
        java.lang.String modelName = null;
        java.lang.String modelEnableOrderStatus = null;
        // Reads the model once, so every value in this pass comes from the same Outlet.
        com.sylarel.uniqmembership.packmarket.data.model.Outlet model = mModel;
        int tvOutletNameAndroidColorWhiteTvOutletNameAndroidColorOrangeTvOutletNameAndroidColorBlack = 0;
        int btnAddCartBackgroundTintColor = 0;
        java.lang.Integer modelPriceSell = null;
        com.sylarel.uniqmembership.packmarket.data.model.EnableOrder modelEnableOrder = null;
        java.lang.String tvOutletNameAndroidJavaLangStringCloseTvOutletNameAndroidJavaLangStringEnable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name, the order object and the price null.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.enableOrder
                    modelEnableOrder = model.getEnableOrder();
                    // read model.priceSell
                    modelPriceSell = model.getPriceSell();
                }


                // Status is read only when an enableOrder object exists; otherwise it stays null
                // and the equals test below is false.
                if (modelEnableOrder != null) {
                    // read model.enableOrder.status
                    modelEnableOrderStatus = modelEnableOrder.getStatus();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.priceSell)
                androidxDatabindingViewDataBindingSafeUnboxModelPriceSell = androidx.databinding.ViewDataBinding.safeUnbox(modelPriceSell);


                // read "enable".equals(model.enableOrder.status)
                modelEnableOrderStatusEnable = "enable".equals(modelEnableOrderStatus);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelEnableOrderStatusEnable) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read ("enable".equals(model.enableOrder.status)) ? ("+ Cart") : ("Close")
                tvOutletNameAndroidJavaLangStringCloseTvOutletNameAndroidJavaLangStringEnable = ((modelEnableOrderStatusEnable) ? ("+ Cart") : ("Close"));


                // read "enable".equals(model.enableOrder.status) ? R.color.orange : R.color.black
                tvOutletNameAndroidColorWhiteTvOutletNameAndroidColorOrangeTvOutletNameAndroidColorBlack = ((modelEnableOrderStatusEnable) ? (com.sylarel.uniqmembership.packmarket.R.color.orange) : (com.sylarel.uniqmembership.packmarket.R.color.black));
                // resolve the color resource against the button
                btnAddCartBackgroundTintColor = getColorFromResource(this.btnAddCart, tvOutletNameAndroidColorWhiteTvOutletNameAndroidColorOrangeTvOutletNameAndroidColorBlack);
        }
        // Example: priceSell 25000 reaches toCurrency as 25000. A null priceSell is turned into 0
        // by safeUnbox before being passed on.
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists only from API 21. On older devices the button keeps its
            // layout background, and only its label changes.
            if(getBuildSdkInt() >= 21) {
                this.btnAddCart.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnAddCartBackgroundTintColor));
            }
            // The label is "+ Cart" only when status equals "enable" exactly, case-sensitive;
            // otherwise it is "Close". The tint follows the same test: orange or black.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddCart, tvOutletNameAndroidJavaLangStringCloseTvOutletNameAndroidJavaLangStringEnable);
            // The name may be null when no model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutletName, modelName);
            // The third toCurrency argument is always null from this binding.
            com.sylarel.uniqmembership.util.CustomBindingKt.toCurrency(this.txtPrice, androidxDatabindingViewDataBindingSafeUnboxModelPriceSell, (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
