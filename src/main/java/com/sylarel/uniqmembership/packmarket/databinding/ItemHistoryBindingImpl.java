/*
 * Fills item_history from a History record: the outlet name, the creation time formatted as a
 * date, the status, and the grand total with a currency prefix. setModel records bit 0x1 in the
 * lock-guarded mDirtyFlags and requests a rebind. executeBindings takes the mask, clears it, reads
 * all four getters once and writes the four text views. The image view is only located by id and
 * receives no data.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binds outlet name, date, status and grand total of the transaction.
 */
public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_history has an id but no expression, so it is mapped explicitly to slot 5; the four
        // bound text views (slots 1–4) and the root (slot 0) are found through their binding tags.
        sViewsWithIds.put(R.id.img_history, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 card root, 1 history text, 2 date, 3 status, 4 total, 5 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and constructor order differ, for example slot 1 feeds txtHistory as the
        // third view argument. Reordering these casts would bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtHistory.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTotalPrice.setTag(null);
        // Associates the root with this binding, so it can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, so the first pass through the 0x3 mask writes all four texts even
                // with no model.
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
        // Id 1 is the model variable; other ids are refused with false, and a non-History value
        // throws in the cast.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.History Model) {
        // The model is stored before the bit is set, so the next pass reads the new record.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so edits inside a History object show only after setModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under one lock, so a setModel that runs during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarel.uniqmembership.packmarket.data.model.History model = mModel;
        java.lang.String modelOutletName = null;
        // The boxed Long and Integer stay null when there is no model, and those nulls go straight
        // to the formatting adapters.
        java.lang.Long modelTimeCreated = null;
        java.lang.String modelStatus = null;
        java.lang.Integer modelGrandTotal = null;

        // Either bit rewrites every view together. The date uses setDateFromTimeMillis with
        // pattern "dd MMM yyyy HH:mm" and a null last argument, and the total uses setTextCurrency
        // with prefix "Rp ".
        if ((dirtyFlags & 0x3L) != 0) {


                // The getters are read only for a non-null model. For a null model, all four
                // values stay null, and the views are still updated with them.
                if (model != null) {
                    // read model.outletName
                    modelOutletName = model.getOutletName();
                    // read model.timeCreated
                    modelTimeCreated = model.getTimeCreated();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.grandTotal
                    modelGrandTotal = model.getGrandTotal();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.sylarel.uniqmembership.util.CustomBindingKt.setDateFromTimeMillis(this.txtDate, modelTimeCreated, "dd MMM yyyy HH:mm", null);
            // The outlet name goes to txtHistory, not to a view named after outlets; txtStatus
            // gets the raw status string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHistory, modelOutletName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, modelStatus);
            // Currency formatting of the integer total happens inside setTextCurrency; this call
            // supplies only the value and the "Rp " prefix.
            com.sylarel.uniqmembership.util.CustomBindingKt.setTextCurrency(this.txtTotalPrice, modelGrandTotal, "Rp ");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
