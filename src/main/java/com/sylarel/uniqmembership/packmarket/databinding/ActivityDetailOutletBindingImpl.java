/*
 * Links the detail-outlet screen layout to its binding so that code can reach each view. At
 * construction the root is scanned once into a 24-slot array. Slot 0 is the root, slot 1 is the
 * included item_no_view binding, and slots 2 to 23 are the views listed by id in the static table.
 * The layout has no variables. Its only tracked state is a dirty mask that covers the included
 * binding and a full refresh, so executeBindings just clears that mask and forwards to the
 * included binding.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ActivityDetailOutletBindingImpl extends ActivityDetailOutletBinding {

    /**
     * Describes the one include: the item_no_view layout placed directly under the root (slot 0)
     * is bound into slot 1 of the 24-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots so mapBindings knows where to put each view. Slots 2 to 23 are
     * used here, 0 and 1 are the root and the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"item_no_view"},
            new int[] {1},
            new int[] {R.layout.item_no_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_toolbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.lay_collaps_toolbar, 4);
        sViewsWithIds.put(R.id.img_outlet, 5);
        sViewsWithIds.put(R.id.toolbarLay, 6);
        sViewsWithIds.put(R.id.constaint_layout, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
        sViewsWithIds.put(R.id.txt_outlet_status, 9);
        sViewsWithIds.put(R.id.txt_open_outlet, 10);
        sViewsWithIds.put(R.id.img_info_detail_outlet, 11);
        sViewsWithIds.put(R.id.progress_circular, 12);
        sViewsWithIds.put(R.id.recycler_vieww, 13);
        sViewsWithIds.put(R.id.fab_location, 14);
        sViewsWithIds.put(R.id.btn_call_us, 15);
        sViewsWithIds.put(R.id.fab_menu_2, 16);
        sViewsWithIds.put(R.id.lay_detail, 17);
        sViewsWithIds.put(R.id.fab_menu, 18);
        sViewsWithIds.put(R.id.btn_call_us_2, 19);
        sViewsWithIds.put(R.id.btn_detail_order, 20);
        sViewsWithIds.put(R.id.txt_price_qty, 21);
        sViewsWithIds.put(R.id.txt_detail_outlet_name, 22);
        sViewsWithIds.put(R.id.imageView8, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * mapBindings walks the view tree once and returns the filled 24-slot array that the private
     * constructor then unpacks.
     */
    public ActivityDetailOutletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed fields. Field 0 is layNoView, which onFieldChange routes on.
     * The casts must match the slot numbers in sViewsWithIds and the parameter order of the
     * superclass constructor, or the wrong view lands in a field.
     */
    private ActivityDetailOutletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            );
        // Registers the included binding as local field 0 so its changes reach onFieldChange and
        // its lifecycle follows this one.
        setContainedBinding(this.layNoView);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root view, then stores this binding on the root so it can later be
        // found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Forces a first full bind even though mDirtyFlags already starts with every bit set.
        invalidateAll();
    }

    /**
     * Replaces the mask with the refresh bit 0x2 instead of OR-ing it in, then marks the included
     * binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layNoView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or the included binding still
     * has work.
     */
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

    /**
     * The layout declares no variables, so the value is not stored and every id is answered with
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the lifecycle owner on so that the included binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layNoView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included layNoView binding. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayNoView((com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1. Returning true tells the base class that the change matters. Other
     * field ids are ignored.
     */
    private boolean onChangeLayNoView(com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding LayNoView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing in this layout is bound to an expression, so it only clears the mask and runs the
     * included binding's pending work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layNoView);
    }
    /**
     * Starts with every bit set so that the first check sees everything as dirty. It is read and
     * written only while holding this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layNoView
        flag 1 (0x2L): null
    flag mapping end*/
}
