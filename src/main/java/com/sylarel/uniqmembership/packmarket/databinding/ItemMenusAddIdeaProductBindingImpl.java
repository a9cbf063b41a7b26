/*
 * Fills a product row from its model: the photo URL goes to the image, the name to one text view,
 * and a unit label is hidden when the unit is empty. setModel stores the product, sets a dirty bit
 * and asks for a rebind. executeBindings later reads the model once, computes the values and
 * writes all three views. mDirtyFlags is guarded by this object's lock in every method that
 * touches it.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMenusAddIdeaProductBindingImpl extends ItemMenusAddIdeaProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMenusAddIdeaProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root layout, and 1 to 3 are the image, the name view
        // and the unit view, cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMenusAddIdeaProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView9.setTag(null);
        this.txtSatuan.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first pass, so the
        // views are written even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is accepted, and it is routed to setModel. A value of another type makes the
        // cast throw ClassCastException, and other ids return false.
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
            // Bit 0x1 marks a model change. executeBindings acts when either this bit or the
            // invalidate bit 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked: the base was given a local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a model set during the pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarel.uniqmembership.packmarket.data.model.Product model = mModel;
        java.lang.String modelUnit = null;
        int modelUnitIsEmptyTxtSatuanAndroidVISIBLETxtSatuanAndroidGONE = 0;
        boolean modelUnitIsEmpty = false;
        java.lang.String modelUnitIsEmptyModelUnitSatuan = null;
        java.lang.String modelName = null;
        java.lang.String modelPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves photo, name and unit null. The image helper then receives
                // null, and the unit label follows the null-unit case.
                if (model != null) {
                    // read model.unit
                    modelUnit = model.getUnit();
                    // read model.name
                    modelName = model.getName();
                    // read model.photo
                    modelPhoto = model.getPhoto();
                }


                // read model.unit != null ? model.unit.isEmpty() : false
                modelUnitIsEmpty = modelUnit != null ? modelUnit.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelUnitIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.unit.isEmpty() ? View.GONE : View.VISIBLE
                modelUnitIsEmptyTxtSatuanAndroidVISIBLETxtSatuanAndroidGONE = modelUnitIsEmpty ? View.GONE : View.VISIBLE;
                // read ("satuan: ") + (model.unit)
                modelUnitIsEmptyModelUnitSatuan = ("satuan: ") + (modelUnit);
        }
        // Example: a unit of "kg" gives the text "satuan: kg" shown VISIBLE, and an empty unit
        // gives GONE, which removes the label from layout. A null unit counts as not empty, so the
        // label stays VISIBLE and string concatenation produces "satuan: null".
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo URL is handed to setImageUrl, which does the loading, while the name and
            // the unit text go through TextViewBindingAdapter.setText.
            com.sylarel.uniqmembership.util.CustomBindingKt.setImageUrl(this.imgMenu, modelPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSatuan, modelUnitIsEmptyModelUnitSatuan);
            this.txtSatuan.setVisibility(modelUnitIsEmptyTxtSatuanAndroidVISIBLETxtSatuanAndroidGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
