/*
 * Wires the activity_edit_account view tree into the typed fields of ActivityEditAccountBinding. A
 * static table gives twenty view ids slots 1 to 20 of the array that mapBindings fills, with slot
 * 0 holding the root LinearLayout. The private constructor casts each slot and passes it to the
 * superclass. The layout has no variables or observed fields, so the dirty mask only records
 * whether the first rebind is still pending, and executeBindings just clears it.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ActivityEditAccountBindingImpl extends ActivityEditAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no slots are reserved for nested bindings.
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor and stay
        // below 21, the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edt_name_card, 2);
        sViewsWithIds.put(R.id.txt_edit_full_name, 3);
        sViewsWithIds.put(R.id.edt_email_card, 4);
        sViewsWithIds.put(R.id.txt_edit_email, 5);
        sViewsWithIds.put(R.id.edt_phone_card, 6);
        sViewsWithIds.put(R.id.txt_edit_phone_number, 7);
        sViewsWithIds.put(R.id.edt_birthday_card, 8);
        sViewsWithIds.put(R.id.txt_edit_birthday, 9);
        sViewsWithIds.put(R.id.edt_gender_card, 10);
        sViewsWithIds.put(R.id.txt_edit_gender, 11);
        sViewsWithIds.put(R.id.edt_prov_address, 12);
        sViewsWithIds.put(R.id.txt_edit_prov_address, 13);
        sViewsWithIds.put(R.id.edt_city_address, 14);
        sViewsWithIds.put(R.id.txt_edit_city_address, 15);
        sViewsWithIds.put(R.id.progress_edit_city, 16);
        sViewsWithIds.put(R.id.edt_industry, 17);
        sViewsWithIds.put(R.id.txt_edit_industry, 18);
        sViewsWithIds.put(R.id.edt_main_address, 19);
        sViewsWithIds.put(R.id.txt_main_address, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot 0 plus the twenty id slots. mapBindings walks root once and returns
        // the views indexed by the numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this layout observes nothing. Arguments follow the superclass
        // constructor's order, not slot order: for example, slot 8 (edt_birthday_card) comes first
        // and slot 1 (toolbar) comes eleventh.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with flag 0 alone and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because flag 0 is the only flag
                // this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued. Once executeBindings has zeroed the mask, this
            // returns false.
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
        // The switch is empty because nothing is registered for observation, so every change
        // report is ignored and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the same lock that invalidateAll uses, so a flag set
        // during the copy is not lost. No view work follows because the layout has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
