/*
 * Binds the purchase screen's view tree to typed fields and keeps its two included layouts in step
 * with it. The static tables tell mapBindings where each part goes: slot 0 is the root
 * RelativeLayout, slots 1 and 2 hold the included app bar and no-view layouts, and slot 3 holds
 * the list. The constructor passes those slots to the superclass by index. mDirtyFlags is a bit
 * mask that marks pending work. invalidateAll and the change callbacks set its bits under the
 * object's lock, and executeBindings clears it and forwards the work to both included bindings, as
 * do the lifecycle and pending-binding calls.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 here must equal the slot count passed to mapBindings below, or the Object array
        // and these tables disagree.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The three arrays are parallel: "app_bar_main" goes to slot 1 and "item_no_view" to slot
        // 2, both included under the root in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main", "item_no_view"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar_main,
                R.layout.item_no_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_purchase, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-entry Object array from the two tables; the private
        // constructor then casts each entry by its slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, one per included binding, matching ids 0 and
        // 1 in onFieldChange; the casts follow the slot table, so bindings[2] is the no-view
        // layout and bindings[1] the app bar.
        super(bindingComponent, root, 2
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[2]
            , (com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Both included bindings are marked as contained in this one before invalidateAll below
        // calls into them.
        setContainedBinding(this.layNoView);
        setContainedBinding(this.layTab);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which maps to no field; it only keeps hasPendingBindings true
                // until the next executeBindings. Assigning instead of OR-ing drops flags 0 and 1,
                // since both included bindings are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        layTab.invalidateAll();
        layNoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the included bindings are asked only
            // when this mask is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layTab.hasPendingBindings()) {
            return true;
        }
        if (layNoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the class declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layTab.setLifecycleOwner(lifecycleOwner);
        layNoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the app bar binding and 1 the no-view binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayTab((com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) object, fieldId);
            case 1 :
                return onChangeLayNoView((com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayTab(com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding LayTab, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        // fieldId 0 means any property changed: flag 0 is set and true is returned
                        // so a rebind is requested; other fieldIds return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayNoView(com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding LayNoView, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        // Same as for the app bar, but sets flag 1 for the no-view layout.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change raised while they bind sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layTab);
        executeBindingsOn(layNoView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layTab
        flag 1 (0x2L): layNoView
        flag 2 (0x4L): null
    flag mapping end*/
}
