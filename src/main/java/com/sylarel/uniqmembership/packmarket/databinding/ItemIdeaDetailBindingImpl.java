/*
 * Concrete binding for item_idea_detail that copies fields of the TagsIdea model's valueDetail
 * into the layout's views. The constructor collects the views into an array, hands them to the
 * base class, and requests a first rebind. All pending work sits in one dirty-flag word guarded by
 * synchronizing on this: setModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * takes and clears that word, then writes the image, description, price range and name whenever
 * either bit was set.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemIdeaDetailBindingImpl extends ItemIdeaDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get array slots 5 and 6, after the
        // tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.produk_detail, 5);
        sViewsWithIds.put(R.id.produk_detail_price, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemIdeaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 7-slot array: slot 0 is the root
        // LinearLayout, slots 1 to 4 are the bound views, and slots 5 and 6 are the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIdeaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags that mapBindings read to find each bound view.
        this.imgProduk.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.produkDetailDesc.setTag(null);
        this.produkDetailSatuan.setTag(null);
        this.produkDetailTitle.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can look it up.
        setRootTag(root);
        // Forces a first pass even if setModel is never called. With no model, the views receive
        // null strings and the price text "0 - 0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the word instead of OR-ing into it, so a pending model bit is
                // replaced. Because 0x2 still passes the 0x3 test, everything is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after construction, because mDirtyFlags starts with every bit
            // set. It stays true until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts. Any other id leaves the binding
        // untouched and returns false.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.TagsIdea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.TagsIdea Model) {
        // The field is written outside the lock; only the dirty word is guarded.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count is 0, so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setModel arriving during this pass then sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelValueDetailDescription = null;
        // Reads mModel once, so the whole pass works from the same model object.
        com.sylarel.uniqmembership.packmarket.data.model.TagsIdea model = mModel;
        java.lang.String modelValueDetailName = null;
        java.lang.String modelValueDetailPhoto = null;
        java.lang.String modelValuePriceStartPriceEnd = null;
        com.sylarel.uniqmembership.packmarket.data.model.ValueDetailTagIdea modelValueDetail = null;
        int modelValueDetailPriceStart = 0;
        int modelValueDetailPriceEnd = 0;

        // Bit 0x1 (model) and bit 0x2 (invalidate) share this mask, so either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model, or a model with null valueDetail, leaves every string null and
                // both prices at 0.
                if (model != null) {
                    // read model.valueDetail
                    modelValueDetail = model.getValueDetail();
                }


                // Example: price_start 15000 and price_end 30000 give the text "15000 - 30000".
                // Without valueDetail the same expression yields "0 - 0".
                if (modelValueDetail != null) {
                    // read model.valueDetail.description
                    modelValueDetailDescription = modelValueDetail.getDescription();
                    // read model.valueDetail.price_start
                    modelValueDetailPriceStart = modelValueDetail.getPrice_start();
                    // read model.valueDetail.price_end
                    modelValueDetailPriceEnd = modelValueDetail.getPrice_end();
                    // read model.valueDetail.name
                    modelValueDetailName = modelValueDetail.getName();
                    // read model.valueDetail.photo
                    modelValueDetailPhoto = modelValueDetail.getPhoto();
                }


                // read (model.valueDetail.price_start + " - ") + model.valueDetail.price_end
                modelValuePriceStartPriceEnd = (modelValueDetailPriceStart + " - ") + modelValueDetailPriceEnd;
        }
        // The price range goes to produkDetailSatuan. produkDetailPrice and produkDetail are
        // located but never written in this method.
        if ((dirtyFlags & 0x3L) != 0) {

            // Photo and description go through the app's CustomBindingKt adapters, and both can be
            // null when no valueDetail is set.
            com.sylarel.uniqmembership.util.CustomBindingKt.setImageUrl(this.imgProduk, modelValueDetailPhoto);
            com.sylarel.uniqmembership.util.CustomBindingKt.setTextHtml(this.produkDetailDesc, modelValueDetailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produkDetailSatuan, modelValuePriceStartPriceEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produkDetailTitle, modelValueDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
