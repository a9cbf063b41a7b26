/*
 * Builds the fragment_mywishlist binding from a four-slot array: the root FrameLayout, the
 * included item_no_view binding, the swipe refresh layout and the recycler view. The include is
 * the single observed field. mDirtyFlags receives 0x2 from invalidateAll and 0x1 when the include
 * signals BR._all. executeBindings clears the flags, then runs the include's pending bindings.
 * Pending checks and the lifecycle owner are shared with the include, and setVariable accepts no
 * variable.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.BR;
import com.sylarel.uniqmembership.packmarket.R;

/**
 * No expressions of its own; forwards binding work to the included item_no_view.
 */
public class FragmentMywishlistBindingImpl extends FragmentMywishlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is declared under root view 0 and its binding fills slot 1 from
        // R.layout.item_no_view; IncludedLayouts(4) matches the array size.
        sIncludes.setIncludes(0, 
            new String[] {"item_no_view"},
            new int[] {1},
            new int[] {R.layout.item_no_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMywishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the include, the swipe refresh layout in slot 2 and the recycler
        // view in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMywishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the include is local field 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Makes this binding the include's container, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.layNoViewWish);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and assignment drops earlier bits. The include is
                // invalidated as well so that both bindings rebind together.
                mDirtyFlags = 0x2L;
        }
        layNoViewWish.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts here because executeBindings runs it.
        if (layNoViewWish.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The result is false for any variableId, since this layout declares no variable to set.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        layNoViewWish.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayNoViewWish((com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayNoViewWish(com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding LayNoViewWish, int fieldId) {
        // Only BR._all marks the include dirty; any other field id returns false and sets no bit.
        // Starting from 0x2, the flags become 0x3.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are reset to 0.
        executeBindingsOn(layNoViewWish);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layNoViewWish
        flag 1 (0x2L): null
    flag mapping end*/
}
