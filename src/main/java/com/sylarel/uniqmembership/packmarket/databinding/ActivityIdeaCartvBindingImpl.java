/*
 * Maps the activity_idea_cartv views into an array of five slots and hands them to the base class.
 * It has no variables of its own, so its only binding work is keeping the included item_no_view
 * binding in step: invalidating it, rebinding it and forwarding the lifecycle owner to it. Dirty
 * flags record whether a rebind is pending, and executeBindings clears them before flushing the
 * included binding.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.BR;

public class ActivityIdeaCartvBindingImpl extends ActivityIdeaCartvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root CoordinatorLayout, 1 the included item_no_view binding, and 2
        // to 4 the views listed in sViewsWithIds; the constructor casts each slot by these
        // positions.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_no_view"},
            new int[] {1},
            new int[] {com.sylarel.uniqmembership.packmarket.R.layout.item_no_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.appbar_toolbar, 2);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.toolbarLay, 3);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.recycler_view_cart_order, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityIdeaCartvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIdeaCartvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, index 0, which onFieldChange maps to layNoView.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Registers layNoView as a child binding so its changes and rebinds route through this
        // binding.
        setContainedBinding(this.layNoView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Also reports pending work in the included binding, so callers see the child's unflushed
        // changes too.
        if (layNoView.hasPendingBindings()) {
            return true;
        }
        return false;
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
    private boolean onChangeLayNoView(com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding layNoView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only BR._all sets flag 0x1; notifications about single fields of the
                    // included binding return false and cause no rebind here.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag; no view of this layout depends on a variable, so the only work is
            // flushing layNoView.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layNoView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layNoView
        flag 1 (0x2L): null
    flag mapping end*/
}
