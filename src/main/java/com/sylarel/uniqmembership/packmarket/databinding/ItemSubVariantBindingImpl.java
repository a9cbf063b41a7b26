/*
 * Fills one item_sub_variant row from a Variant: the name goes into tvVariant and the boxed sell
 * price goes through the project's setTextCurrency adapter into txtPriceVariant. The four counter
 * views are found by id and exposed through the base class, but no value is bound to them.
 * setModel raises a dirty bit and schedules a pass, and executeBindings takes and clears the bits
 * under the lock before writing the two views.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binds the variant name and price; the counter is driven by the activity.
 */
public class ItemSubVariantBindingImpl extends ItemSubVariantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The counter views carry no binding expression, so each id is mapped to a fixed slot, 3
        // to 6, for mapBindings to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_qty_variant, 3);
        sViewsWithIds.put(R.id.txt_minus_variant, 4);
        sViewsWithIds.put(R.id.txt_qty_variant, 5);
        sViewsWithIds.put(R.id.txt_plus_variant, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSubVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 tvVariant, 2 txtPriceVariant, and 3 to 6
        // are the counter views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the index order: for example
        // txtPlusVariant takes index 6 and txtQtyVariant index 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views that carried binding tags (the root, tvVariant and txtPriceVariant) are
        // cleared; the views found by id keep their tags.
        this.tvVariant.setTag(null);
        this.txtPriceVariant.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass writes the name and price even
                // before a model is set.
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
        // Only id 1 is accepted; other ids return false, and an object that is not a Variant fails
        // at the cast.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Variant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Variant Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable id 1 are told first, then executeBindings is scheduled to write
        // the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so updating the Variant's quantity or price does not rebind; call
        // setModel again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarel.uniqmembership.packmarket.data.model.Variant model = mModel;
        java.lang.String modelName = null;
        // Kept boxed, so both a null model and a null getPriceSell() reach the adapter as null
        // rather than 0.
        java.lang.Integer modelPriceSell = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Either dirty bit passes the mask; with a null model the name and price stay
                // null.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.priceSell
                    modelPriceSell = model.getPriceSell();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVariant, modelName);
            // The literal "Rp " is passed as the adapter's third argument.
            com.sylarel.uniqmembership.util.CustomBindingKt.setTextCurrency(this.txtPriceVariant, modelPriceSell, "Rp ");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
