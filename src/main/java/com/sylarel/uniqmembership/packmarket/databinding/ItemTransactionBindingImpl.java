/*
 * Writes a DetailHistory's item text into txtName and its price, formatted with a currency prefix,
 * into txtPrice. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings swaps the bits out under a lock, and when either of the two low bits is set it
 * reads the model and applies both values. All three mapped views carry binding tags, so no id
 * lookup table is needed.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binds the item text and the price.
 */
public class ItemTransactionBindingImpl extends ItemTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every mapped view is tagged and none is found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, txtName at 1 and txtPrice at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        this.txtPrice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-refresh bit
                // 0x2, which the 0x3 mask treats as a reason to rebind both views.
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
        // Only id 1 is known. Any other id returns false, and a value that is not a DetailHistory
        // under id 1 fails the cast.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.DetailHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.DetailHistory Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Change id 1 matches the id that setVariable accepts.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setModel that arrives during the
            // pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.sylarel.uniqmembership.packmarket.data.model.DetailHistory model = mModel;
        java.lang.String modelItem = null;
        // Stays null when the model is null, and that null is what setTextCurrency receives.
        java.lang.Integer modelPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.item
                    modelItem = model.getItem();
                    // read model.price
                    modelPrice = model.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, modelItem);
            // The same literal prefix is passed for every row. Example: after setModel, dirtyFlags
            // 0x1 & 0x3 = 1, so the name and the price are rewritten together in one pass.
            com.sylarel.uniqmembership.util.CustomBindingKt.setTextCurrency(this.txtPrice, modelPrice, "Rp ");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
