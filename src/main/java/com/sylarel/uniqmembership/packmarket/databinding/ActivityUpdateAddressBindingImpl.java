/*
 * Binds the update-address layout, which has no variables, no observed fields and no included
 * layouts, so its dirty mask only records whether a pass is still pending. mapBindings fills
 * fifteen slots, with the root at 0 and the fourteen views with ids at 1 to 14, and the private
 * constructor casts each slot into a base-class field. invalidateAll sets one bit and requests a
 * rebind, and executeBindings only clears it again.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ActivityUpdateAddressBindingImpl extends ActivityUpdateAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings receives null and there are no child bindings to forward
        // work to.
        sIncludes = null;
        // Slots here must match the indexes cast in the private constructor; e.g. et_address at 12
        // becomes etAddress and btn_save_address at 14 becomes btnSaveAddress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLay, 1);
        sViewsWithIds.put(R.id.lay_tab, 2);
        sViewsWithIds.put(R.id.til_phone_address, 3);
        sViewsWithIds.put(R.id.et_phone_address, 4);
        sViewsWithIds.put(R.id.til_label_address, 5);
        sViewsWithIds.put(R.id.et_label_address, 6);
        sViewsWithIds.put(R.id.til_province_address, 7);
        sViewsWithIds.put(R.id.et_province, 8);
        sViewsWithIds.put(R.id.til_city_address, 9);
        sViewsWithIds.put(R.id.et_city, 10);
        sViewsWithIds.put(R.id.til_address, 11);
        sViewsWithIds.put(R.id.et_address, 12);
        sViewsWithIds.put(R.id.progress_circular, 13);
        sViewsWithIds.put(R.id.btn_save_address, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUpdateAddressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot 0 plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            );
        // Slot 0 is the root, cast to ConstraintLayout, so the layout's root element has to stay
        // of that type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to track;
                // hasPendingBindings is true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and ignores the value; the result is true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views: clearing the mask is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
