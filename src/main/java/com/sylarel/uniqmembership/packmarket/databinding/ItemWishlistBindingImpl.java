/*
 * Fills the photo, name and unit views of a wishlist item from a Product. setModel and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings swaps the bits out
 * under a lock, and when either of the two low bits is set it reads photo, name and unit and
 * writes them to imgMenu, textView9 and txtSatuan. The six views known only by id are captured
 * into the base class's fields but get no values from this class.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Binds a wishlisted Product: photo, name and unit. Price and buttons are set by the fragment.
 */
public class ItemWishlistBindingImpl extends ItemWishlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_price_menu, 4);
        sViewsWithIds.put(R.id.txt_price_real, 5);
        sViewsWithIds.put(R.id.txt_error, 6);
        sViewsWithIds.put(R.id.LL_btn, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        // The id-only views land in slots 4 to 9, while slots 1 to 3 are the tagged views bound in
        // executeBindings.
        sViewsWithIds.put(R.id.btn_add_cart_detail, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, tagged views at 1 to 3 and id-only views at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a fixed parameter order that does not follow slot
        // order, so each index must match the field it fills. The six TextView arguments share a
        // type, so a mismatch would not show at compile time.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgMenu.setTag(null);
        this.textView9.setTag(null);
        this.txtSatuan.setTag(null);
        // Clears the tags on the root and the three bound views once they are captured.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2. Since 0x2 & 0x3 = 2, the next pass rewrites
                // all three views.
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
        // Only id 1 is handled. Other ids return false, and a wrong type under id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 again, matching setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count is 0, so nothing is handled and
        // false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared in one locked step, so a setModel made during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        com.sylarel.uniqmembership.packmarket.data.model.Product model = mModel;
        java.lang.String modelPhoto = null;
        java.lang.String modelName = null;
        java.lang.String modelUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model all three values stay null and are handed to the setters as
                // null.
                if (model != null) {
                    // read model.photo
                    modelPhoto = model.getPhoto();
                    // read model.name
                    modelName = model.getName();
                    // read model.unit
                    modelUnit = model.getUnit();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.sylarel.uniqmembership.util.CustomBindingKt.setImageUrl(this.imgMenu, modelPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelName);
            // Example: the constructor leaves 0x2, so the first pass binds even before setModel. A
            // later setModel gives 0x1, and 0x1 & 0x3 = 1, so all three views update together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSatuan, modelUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
