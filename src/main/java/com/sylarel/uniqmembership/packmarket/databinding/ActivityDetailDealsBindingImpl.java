/*
 * Fills in the deals detail binding: the constructor collects the inflated view tree into a
 * 26-slot array, passes the slots to the parent constructor in its parameter order, clears lookup
 * tags and schedules the first bind. Only the Deals model is bound. setModel raises dirty flag 0x1
 * and requests a rebind, and executeBindings then reads name and photo from the model into
 * txtDealsName and imgPosterPlayer. Pending work travels from the setters to executeBindings in
 * mDirtyFlags, which every method here reads and writes inside synchronized(this).
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Deals;

public class ActivityDetailDealsBindingImpl extends ActivityDetailDealsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 3 through 25 of the bindings array. Slots 0, 1 and 2 (the root,
        // imgPosterPlayer and txtDealsName) are absent here; they are located through tags that
        // the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_tab, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.txt_point_deals, 5);
        sViewsWithIds.put(R.id.img_time, 6);
        sViewsWithIds.put(R.id.txt_period, 7);
        sViewsWithIds.put(R.id.txt_validity_period, 8);
        sViewsWithIds.put(R.id.img_min_trans, 9);
        sViewsWithIds.put(R.id.txt_minimal, 10);
        sViewsWithIds.put(R.id.txt_min_transaction, 11);
        sViewsWithIds.put(R.id.txt_desc_deals, 12);
        sViewsWithIds.put(R.id.view8, 13);
        sViewsWithIds.put(R.id.txt_promo_title, 14);
        sViewsWithIds.put(R.id.recview_item_promo, 15);
        sViewsWithIds.put(R.id.txt_show_more, 16);
        sViewsWithIds.put(R.id.textView22, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.txt_used, 19);
        sViewsWithIds.put(R.id.txt_value_used, 20);
        sViewsWithIds.put(R.id.txt_time, 21);
        sViewsWithIds.put(R.id.txt_value_time, 22);
        sViewsWithIds.put(R.id.lay_btn, 23);
        sViewsWithIds.put(R.id.progress_circular, 24);
        sViewsWithIds.put(R.id.btn_order, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDetailDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDetailDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing observable is tracked. The casts must follow the
        // parent's parameter order, so slot 25 becomes btnOrder and slot 1 becomes
        // imgPosterPlayer.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that were used only for locating bound views, leaving these views with
        // no tag.
        this.imgPosterPlayer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDealsName.setTag(null);
        setRootTag(root);
        // Raises the all flag so the first pass writes name and photo even before setModel is
        // called; in that case both are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 alone suffices because executeBindings
                // tests 0x3, which covers both 0x1 and 0x2.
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
        // Id 1 is the same id setModel reports through notifyPropertyChanged; any other id returns
        // false so the caller knows the variable does not belong here.
        if (1 == variableId) {
            setModel((Deals) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Deals Model) {
        // The field is written before the flag is raised, so a pass triggered by this flag reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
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
        // Snapshot and clear under the lock: a setModel arriving during this pass sets a fresh
        // flag for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelPhoto = null;
        com.sylarel.uniqmembership.packmarket.data.model.Deals model = mModel;

        // 0x3 means model or all; with neither set, both views keep their current content.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves name and photo null, and those nulls are still written to
                // the views below.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.photo
                    modelPhoto = model.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever either flag is set, even if only one of the
            // values changed.
            com.sylarel.uniqmembership.util.CustomBindingKt.setImageUrl(this.imgPosterPlayer, modelPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDealsName, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): all
    flag mapping end*/
}
