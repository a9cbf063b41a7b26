/*
 * Shows one PurchaseOrder in an item_purchase_order row. The creation time goes through the
 * project's setDateFromTimeMillis adapter into txtTimePurchase. The comment goes into
 * txtDescPurchase, and showAll picks both the line limit of txtDescPurchase and the label of
 * txtMore. setModel marks the model dirty and schedules a pass, and executeBindings takes and
 * clears the dirty bits under the binding's lock before writing the views. No property of the
 * model is observed, so changing showAll shows only after setModel is called again.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemPurchaseOrderBindingImpl extends ItemPurchaseOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPurchaseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 txtTimePurchase, 2 txtDescPurchase and 3 txtMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (desc, more, time), not the index
        // order, so index 2 goes to txtDescPurchase and index 1 to txtTimePurchase.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTimePurchase.setTag(null);
        this.txtDescPurchase.setTag(null);
        this.txtMore.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so the first frame writes the views even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which passes the 0x3 mask in executeBindings on its own.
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
        // Only variable id 1 is accepted; any other id returns false, and an object that is not a
        // PurchaseOrder fails at the cast.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.PurchaseOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.PurchaseOrder Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2 from the constructor, so a model set before the first pass
            // leaves the bits at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields the switch has no cases and always returns false, so changes inside
        // the model never trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarel.uniqmembership.packmarket.data.model.PurchaseOrder model = mModel;
        java.lang.Long txtTimePurchaseValue = null;
        java.lang.String txtDescPurchaseValue = null;
        // Starts at 0, so a null model makes setMaxLines receive 0 rather than 2.
        int txtDescPurchaseValue2 = 0;
        java.lang.String txtMoreValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a showAll that is true the description gets Integer.MAX_VALUE lines and
                // txtMore reads "Less". For one that is false the limit is 2 lines and txtMore
                // reads "More". A null model leaves every value at its default.
                if (model != null) {
                    // read model.getTimeDataCreated()
                    txtTimePurchaseValue = model.getTimeDataCreated();
                    // read model.getComment()
                    txtDescPurchaseValue = model.getComment();
                    // read model.getShowAll() ? java.lang.Integer.MAX_VALUE : 2
                    txtDescPurchaseValue2 = model.getShowAll() ? java.lang.Integer.MAX_VALUE : 2;
                    // read model.getShowAll() ? "Less" : "More"
                    txtMoreValue = model.getShowAll() ? "Less" : "More";
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.sylarel.uniqmembership.util.CustomBindingKt.setDateFromTimeMillis(this.txtTimePurchase, txtTimePurchaseValue, "dd MMM yyyy HH:mm", (java.lang.String) null);
            // The pass above gave the time adapter the pattern "dd MMM yyyy HH:mm" and a null last
            // argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescPurchase, txtDescPurchaseValue);
            // Integer.MAX_VALUE removes any practical limit, so the whole comment shows.
            this.txtDescPurchase.setMaxLines(txtDescPurchaseValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMore, txtMoreValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
