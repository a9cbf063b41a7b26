/*
 * Concrete binding for the add-product bottom sheet. mapBindings collects the inflated views into
 * an array by slot, and the constructor hands them to the parent's typed fields. The layout has no
 * variables, so mDirtyFlags tracks a single invalidate bit. executeBindings only clears that bit.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class BottomSheetIdeaAddProductBindingImpl extends BottomSheetIdeaAddProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are the array slots mapBindings fills. Slot 0 is reserved
        // for the root, so these seven views take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.cardView3, 2);
        sViewsWithIds.put(R.id.edt_search, 3);
        sViewsWithIds.put(R.id.img_clear, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.spin_link_product, 6);
        sViewsWithIds.put(R.id.btn_save_link, 7);
    }

    public BottomSheetIdeaAddProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 covers the root plus slots 1 to 7. A slot whose view is not found stays null,
        // and the cast below passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetIdeaAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[6]
            );
        // Clears the tag the layout root carried from inflation. setRootTag then tags the root
        // with this binding, so a later bind on the same view can find it.
        this.bottomSheetIdeaAddProduct.setTag(null);
        setRootTag(root);
        // Sets the only flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and stands for no variable. Any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of watched fields was 0, so no field change can arrive and the answer is
        // always false.
        return false;
    }


    @Override
    protected void executeBindings() {
        // No data is bound, so a pass only resets the flags. After it runs, hasPendingBindings
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
