/*
 * Concrete binding for the product detail bottom sheet. mapBindings fills an array of views, the
 * constructor passes them to the parent's fields, and setModel and executeBindings together push
 * the Product name into tvProductName. mDirtyFlags holds two bits: 0x1 for the model and 0x2 for a
 * full invalidate. Setters raise bits under the lock and request a rebind. executeBindings takes
 * and clears all bits before writing the text.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Product;

public class BottomSheetIdeaProductDetailBindingImpl extends BottomSheetIdeaProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 13 are found by view ID, and slot 0 is the root. Slot 1 is absent from this
        // table, so mapBindings fills it from the binding tag on tvProductName, the one view with
        // a bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.img_share, 5);
        sViewsWithIds.put(R.id.img_wishlist, 6);
        sViewsWithIds.put(R.id.tvProductUnit, 7);
        sViewsWithIds.put(R.id.tvProductDesc, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.recyclerView_Variant, 10);
        sViewsWithIds.put(R.id.line_variant_bottom, 11);
        sViewsWithIds.put(R.id.textView14, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public BottomSheetIdeaProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 14 is the root plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetIdeaProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The root is kept in its own field here so that its tag can be cleared.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvProductName is cleared too, because it was found through its binding tag rather than
        // by ID.
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first pass, so the name is drawn even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings masks with 0x3, and 0x2 & 0x3 = 2
                // is non-zero, so the name text is rewritten even when setModel was never called.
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
        // Variable ID 1 is the model. Any other ID leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setModel((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Product Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing 0x1 under the lock means a concurrent executeBindings cannot drop the bit
            // between reading and resetting the flags.
            mDirtyFlags |= 0x1L;
        }
        // Property ID 1 is the same ID setVariable accepts. Observers of this binding are told of
        // the new model before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter called during the pass
            // raises a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.sylarel.uniqmembership.packmarket.data.model.Product model = mModel;

        // Either bit means the name must be refreshed. For example, after setModel alone, 0x1 &
        // 0x3 = 1. With a null model, modelName stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null modelName is passed through, which leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
