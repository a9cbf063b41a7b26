/*
 * Fills one alert-menu row, a LinearLayout with a category text view and an image view, from an
 * AlertMenu model through the data binding library. setModel or setVariable stores the model,
 * raises a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under
 * the instance lock and writes the model's category name into the text view. The image view is
 * only looked up and exposed, never written here.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarel.uniqmembership.packmarket.R;

public class CustomAlertItemMenuBindingImpl extends CustomAlertItemMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by id, into slot 2 of the bindings array; the root and the
        // text view fill slots 0 and 1 otherwise, and the constructor clears their tags
        // afterwards.
        sViewsWithIds.put(R.id.img_category_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomAlertItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: root, text view and image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomAlertItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone stands for a full refresh, so the first bind
                // pass writes the text even if no model is ever set, and executeBindings tests it
                // together with the model bit.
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
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.util.view.AlertMenu) variable);
        }
        else {
            // Unknown ids come back as false so the caller can tell the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.util.view.AlertMenu Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full-refresh bit; after only this call the flags are 0x1, and 0x1
            // & 0x3 is non-zero, so the next pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass got a count of 0), so changes inside an
        // existing model do not refresh the row; only a new setModel call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps any bits raised after this point for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelCategoryName = null;
        com.sylarel.uniqmembership.util.view.AlertMenu model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null and null is what reaches the text view.
                if (model != null) {
                    // read model.categoryName
                    modelCategoryName = model.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategoryName, modelCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
