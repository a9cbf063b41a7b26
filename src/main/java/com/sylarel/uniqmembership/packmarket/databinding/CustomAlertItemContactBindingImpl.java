/*
 * Concrete binding for the contact row: it copies an Outlet's name and address into the two text
 * views. The image is found by ID, and the text views are found at their bound positions. Two
 * dirty bits drive updates: setModel sets bit 0 (0x1) and invalidateAll sets bit 1 (0x2).
 * executeBindings copies and clears the bits under the lock, then rewrites both texts if either
 * bit was set. setVariable lets generic callers reach setModel through variable ID 1.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class CustomAlertItemContactBindingImpl extends CustomAlertItemContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is mapped by ID, at index 3. Index 0 is the root, and indices 1 and 2 are
        // the text views that carry binding expressions.
        sViewsWithIds.put(R.id.img_outlet, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomAlertItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 covers the root plus the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomAlertItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the bound text views after mapping, just as for the root above.
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). executeBindings tests the mask 0x3, so this still forces
                // both texts to be rewritten from the current model.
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
        // 1 is the binding id of the "model" variable
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Outlet) variable);
        }
        else {
            // Any other variable ID is not handled by this layout, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Outlet Model) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any bit 1 already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property ID 1, the same ID that setVariable routes to setModel.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside an Outlet are not picked up; only a
        // new setModel call refreshes the texts.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setModel that lands while the views are
            // being updated sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.sylarel.uniqmembership.packmarket.data.model.Outlet model = mModel;
        java.lang.String modelAddress = null;

        // For example, after setModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so name
        // and address are read. With a null model, both stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.address
                    modelAddress = model.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, and a null
            // value leaves the view showing no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, modelAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
