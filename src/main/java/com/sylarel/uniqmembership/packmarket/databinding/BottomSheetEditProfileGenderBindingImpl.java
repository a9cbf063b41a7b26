/*
 * Fills the gender sheet's view fields by mapping each view id in the inflated tree to a fixed
 * slot of a seven-element array, with slot 0 holding the root CoordinatorLayout. No variables or
 * observable fields are bound, so a binding pass only clears the dirty flag that construction
 * sets. Each access to that flag here runs inside synchronized(this).
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class BottomSheetEditProfileGenderBindingImpl extends BottomSheetEditProfileGenderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view id and value is the slot in the bindings array; for example
     * R.id.btn_save_profile_gender maps to 6, so bindings[6] becomes btnSaveProfileGender.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radioBtn_man, 3);
        sViewsWithIds.put(R.id.radioBtn_woman, 4);
        sViewsWithIds.put(R.id.progress_profile_gender, 5);
        sViewsWithIds.put(R.id.btn_save_profile_gender, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BottomSheetEditProfileGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root slot 0 plus the six ids in sViewsWithIds, so every index the
        // private constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditProfileGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never needs to trigger a rebind.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the binding
        // can later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass once the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1 rather than all bits, and requestRebind then queues
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; after executeBindings sets it to 0 this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view values are written, since nothing is bound to
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
