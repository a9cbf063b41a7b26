/*
 * Builds the wish-list screen's binding from one scan of its view tree. mapBindings fills a
 * 13-slot array using the include table and the id table, and the private constructor casts those
 * slots into the base class's typed fields. The included item_no_view layout becomes a child
 * binding. Because the screen binds no expressions of its own, the dirty-flag methods mostly pass
 * invalidation, pending checks, the lifecycle owner and execution on to that child. The
 * constructor ends with invalidateAll, so a first rebind pass is always scheduled.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.BR;
import com.sylarel.uniqmembership.packmarket.R;

/**
 * No expressions of its own. item_no_view is a data-binding include; custom_tab_wishlist is a view-binding include bound from its view.
 */
public class ActivityWishListBindingImpl extends ActivityWishListBinding {

    /**
     * Include table for the scan; its size of 13 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root CoordinatorLayout, holds one data-binding include, item_no_view, whose
        // child binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_no_view"},
            new int[] {1},
            new int[] {R.layout.item_no_view});
        // Maps each view id to its slot in the scanned array; slots 2 to 12 are views reached by
        // id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_toolbar, 2);
        sViewsWithIds.put(R.id.toolbarLay, 3);
        sViewsWithIds.put(R.id.FL_Cart, 4);
        sViewsWithIds.put(R.id.wishlist_detail_cart, 5);
        sViewsWithIds.put(R.id.cart_badge, 6);
        sViewsWithIds.put(R.id.swipe_refresh_main, 7);
        sViewsWithIds.put(R.id.main_container, 8);
        sViewsWithIds.put(R.id.main_container_admin, 9);
        sViewsWithIds.put(R.id.tab_layout_wishlist, 10);
        sViewsWithIds.put(R.id.view_pager_wishlist, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree once into a 13-element array indexed by the slot numbers above,
        // then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the indices
        // jump: slot 4 (FL_Cart) comes first, then slot 2. The count of 1 is the number of
        // observed local fields: field 0 is the included binding. Slot 10 is passed through
        // CustomTabWishlistBinding.bind only when the scan found that view; otherwise the tab
        // binding argument is null.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , bindings[10] != null ? com.sylarel.uniqmembership.packmarket.databinding.CustomTabWishlistBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.ImageView) bindings[5]
            );
        // Registers the include as a contained binding, so it is tied to this binding and rebinds
        // along with it.
        setContainedBinding(this.layNoViewWish);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag, which the scan used to find it; setRootTag then marks root
        // as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with flag 1 (0x2) alone. The child is invalidated as well, so
        // both get rebound in the same pass.
        synchronized(this) {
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
        // Own flags are checked first under the lock; if none are set, pending work in the
        // included layout still counts as pending here.
        if (layNoViewWish.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * Passes the same owner down so the included layout observes with it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layNoViewWish.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayNoViewWish((com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayNoViewWish(com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding LayNoViewWish, int fieldId) {
        // Only a change of every property (BR._all) sets flag 0 (0x1) and returns true; a change
        // to a single field returns false and marks nothing here.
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
        // Reads and clears the flags under the lock, then runs the include's pending bindings,
        // since this layout has no expressions of its own to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layNoViewWish);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layNoViewWish
        flag 1 (0x2L): null
    flag mapping end*/
}
