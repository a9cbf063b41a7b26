/*
 * Binds the search gallery screen's views to typed fields and keeps the included no-view layout in
 * step with it. mapBindings fills 7 slots from the static tables: slot 0 is the root
 * ConstraintLayout, slot 1 the included item_no_view, and slots 2 to 6 the views with ids. The
 * constructor casts each slot into the superclass fields. Pending work is tracked in mDirtyFlags.
 * invalidateAll and the change callback set bits under the lock, and executeBindings clears them
 * and runs the included binding.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ActivitySearchGalleryBindingImpl extends ActivitySearchGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_no_view"},
            new int[] {1},
            new int[] {R.layout.item_no_view});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the constructor's casts: edt_search is slot 4 and becomes
        // edtSearch, and recycler_view is slot 6.
        sViewsWithIds.put(R.id.cardView3, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.edt_search, 4);
        sViewsWithIds.put(R.id.img_clear, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is tracked, layNoView, which is id 0 in onFieldChange. The arguments
        // follow the superclass order, so imgBack is bindings[3] while edtSearch is bindings[4].
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The included binding is marked as contained here before invalidateAll calls into it.
        setContainedBinding(this.layNoView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, tied to no field; assigning it drops flag 0 because layNoView is
                // invalidated directly on the next line.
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
        // The included layout is asked only when this binding's own mask is zero.
        if (layNoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing; there are no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layNoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the no-view binding, exists; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayNoView((com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayNoView(com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding LayNoView, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        // Sets flag 0 for fieldId 0 (any property) and returns true so a rebind is
                        // requested; other fieldIds return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared first so a change raised during the child's binding is kept as a
            // new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layNoView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layNoView
        flag 1 (0x2L): null
    flag mapping end*/
}
