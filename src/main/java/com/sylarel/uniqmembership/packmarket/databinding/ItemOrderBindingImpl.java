/*
 * Fills an order row from an OrderItem. The product photo goes into the rounded image and the
 * product name into txtName. The quantity is shown after the "Jumlah: " prefix, and the subtotal
 * goes through the currency adapter with a "Subtotal: " prefix. setModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the
 * lock, reads the model and its product, then writes all four views.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrderBindingImpl extends ItemOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: all five views carry binding tags and are found by tag
        // alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the root, 1 for the rounded image, and 2 to 4 for the name,
        // quantity and subtotal text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The rounded image is held only in this class, not in the base, and it receives the
        // product photo.
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtName.setTag(null);
        this.txtQty.setTag(null);
        this.txtSubtotal.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the row is written once even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "null" flag below; executeBindings tests 0x3L, so this alone forces
                // a full write.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            // A variable that is not an OrderItem throws ClassCastException; null clears the
            // model.
            setModel((com.sylarel.uniqmembership.packmarket.data.model.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.OrderItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps any pending invalidate bit; for example 0x2L | 0x1L gives 0x3L.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a model set during binding sets a
            // fresh bit for another pass.
            mDirtyFlags = 0;
        }
        // These defaults mean a null model still shows quantity 0 and subtotal 0, not blanks.
        int modelSubTotal = 0;
        int modelQty = 0;
        java.lang.String modelProductPhoto = null;
        java.lang.String modelProductName = null;
        java.lang.String qtyString = null;
        com.sylarel.uniqmembership.packmarket.data.model.ProductOrder modelProduct = null;
        com.sylarel.uniqmembership.packmarket.data.model.OrderItem model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // The subtotal and quantity come from the model itself; the photo and name come
                // from its nested product.
                if (model != null) {
                    // read model.subTotal
                    modelSubTotal = model.getSubTotal();
                    // read model.qty
                    modelQty = model.getQty();
                    // read model.product
                    modelProduct = model.getProduct();
                }


                // read String.valueOf(model.qty)
                qtyString = java.lang.String.valueOf(modelQty);


                // A null product leaves the photo and name null, while the quantity and subtotal
                // still come from the model.
                if (modelProduct != null) {
                    // read model.product.photo
                    modelProductPhoto = modelProduct.getPhoto();
                    // read model.product.name
                    modelProductName = modelProduct.getName();
                }


                // read ("Jumlah: ") + (String.valueOf(model.qty))
                qtyString = ("Jumlah: ") + (qtyString);
        }
        // For example, qty 3 becomes "3" and then "Jumlah: 3"; with no model it becomes "Jumlah:
        // 0".
        if ((dirtyFlags & 0x3L) != 0) {

            com.sylarel.uniqmembership.util.CustomBindingKt.setImageUrl(this.mboundView1, modelProductPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, modelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQty, qtyString);
            // The int subtotal and its prefix are passed unchanged; setTextCurrency does the
            // formatting.
            com.sylarel.uniqmembership.util.CustomBindingKt.setTextCurrency(this.txtSubtotal, modelSubTotal, "Subtotal: ");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
