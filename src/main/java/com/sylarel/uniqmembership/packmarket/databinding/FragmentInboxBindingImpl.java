/*
 * Concrete data binding for the inbox fragment layout. mapBindings fills a four-slot array from an
 * include table and an id table, and the constructor passes slots 1 to 3 to FragmentInboxBinding
 * as layNoView, recyclerView and swipeRefresh. The root RelativeLayout at slot 0 holds the
 * item_no_view include, whose nested binding is linked to this one, receives invalidation and
 * lifecycle owner changes, and is executed from executeBindings. A dirty-flag word under
 * synchronized(this) tracks pending work, with bit 0 for the nested binding and 0x2 set by
 * invalidateAll.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.BR;
import com.sylarel.uniqmembership.packmarket.R;

public class FragmentInboxBindingImpl extends FragmentInboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, holds the item_no_view include whose binding is stored at index 1;
        // the ids below fill indices 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_no_view"},
            new int[] {1},
            new int[] {R.layout.item_no_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which onFieldChange routes to layNoView.
        super(bindingComponent, root, 1
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Links layNoView to this binding before the first invalidateAll schedules a bind.
        setContainedBinding(this.layNoView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 alone, then invalidates layNoView as well.
                mDirtyFlags = 0x2L;
        }
        layNoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layNoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layNoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayNoView((com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0; per-property changes return false.
     */
    private boolean onChangeLayNoView(ItemNoViewBinding LayNoView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags first means a change during layNoView's execution leaves new bits for
        // the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layNoView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layNoView
    flag mapping end*/
}
