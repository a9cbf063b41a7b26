/*
 * Puts the search text of a SearchHistory into itemTextSearch. imgHistory has no bound value; it
 * is found by its id only so the base class can expose it. The constructor finds the views, clears
 * their binding tags and marks everything dirty. setModel raises a bit and schedules a pass, and
 * executeBindings takes and clears the bits under the lock and writes the text. The row updates
 * only when a model is assigned again, since nothing inside the model is observed.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_history has no binding expression and so no binding tag; mapping its id to index 2
        // lets mapBindings put it in bindings[2] for the imgHistory field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_history, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 itemTextSearch, 2 imgHistory.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and itemTextSearch carried binding tags, so only they are cleared;
        // imgHistory was found by id.
        this.itemTextSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass writes the text even with no
                // model.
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
        // Id 1 is the only variable; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.SearchHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.SearchHistory Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed in so that a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields means no cases; returning false tells the base that nothing needs a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a setModel during the write below raises
            // its bit again and gets a later pass.
            mDirtyFlags = 0;
        }
        com.sylarel.uniqmembership.packmarket.data.model.SearchHistory model = mModel;
        java.lang.String itemTextSearchValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves itemTextSearchValue null, so the text view is set to null
                // text.
                if (model != null) {
                    // read model.getTextSearch()
                    itemTextSearchValue = model.getTextSearch();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTextSearch, itemTextSearchValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
