/*
 * Binds a MyDeals model to a voucher card layout. The photo goes into imgVoucher, the name into
 * txtTitle, and the end-promotion time into txtEndPromotionDate as "dd MMM yyyy". Setting the
 * model or invalidating sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * copies and clears those bits under the lock, then pushes the values to the views. Views are
 * picked out of the array that mapBindings fills, so the indices given to the superclass
 * constructor must match the layout's tagged views.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemMyVoucherBindingImpl extends ItemMyVoucherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views that have ids but no binding expressions, img_time and txt_voucher, are placed
        // in slots 4 and 5 of the six-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_time, 4);
        sViewsWithIds.put(R.id.txt_voucher, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMyVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-element array: slots 0 to 3 hold
        // tagged bound views and slots 4 and 5 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each bound view, so those tags are free
        // once mapping is done.
        this.imgVoucher.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEndPromotionDate.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views are written on the first pass even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "null" flag from the mapping below; since executeBindings tests
                // 0x3L, this alone forces all three views to be written.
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
            // Any object that is not a MyDeals throws ClassCastException here; null passes through
            // and clears the model.
            setModel((com.sylarel.uniqmembership.packmarket.data.model.MyDeals) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.MyDeals Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending invalidate bit; for example 0x2L | 0x1L gives 0x3L, and both
            // still trigger the write.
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
            // Reading and clearing under the lock means a setModel that runs during binding sets a
            // new bit and schedules another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoto = null;
        java.lang.Long modelEndPromotionDate = null;
        java.lang.String modelName = null;
        com.sylarel.uniqmembership.packmarket.data.model.MyDeals model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null, so the image and text adapters get
                // nulls and the date adapter gets null with "" as its last argument.
                if (model != null) {
                    // read model.endPromotionDate
                    modelEndPromotionDate = model.getEndPromotionDate();
                    // read model.name
                    modelName = model.getName();
                    // read model.photo
                    modelPhoto = model.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sylarel.uniqmembership.util.CustomBindingKt.setImageUrl(this.imgVoucher, modelPhoto);
            com.sylarel.uniqmembership.util.CustomBindingKt.setDateFromTimeMillis(this.txtEndPromotionDate, modelEndPromotionDate, "dd MMM yyyy", "");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
