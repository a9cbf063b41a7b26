/*
 * Shows a Bookmark's thumbnail in a rounded image view. setModel stores the bookmark, sets bit 0x1
 * in mDirtyFlags under the object's lock and requests a rebind. executeBindings later swaps the
 * mask to zero and passes the thumbnail, or null, to CustomBindingKt.setImageUrl. The top-count
 * text view is only located by id, and nothing from the model is written to it.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemGalleryBindingImpl extends ItemGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The count view has an id but no expression, so it is placed explicitly in slot 2; the
        // root (0) and image (1) are found through their binding tags.
        sViewsWithIds.put(R.id.product_top_count, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Private target of the thumbnail binding; it has no public field because it has no id of its
     * own.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    public ItemGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 FrameLayout root, 1 thumbnail image, 2 count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        // Tags are cleared after mapping so the marker used to find these views no longer occupies
        // them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces one full pass through the 0x3 mask, so the image is set even before any
                // model exists.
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
        // Only id 1 (model) is accepted; other ids return false, and a non-Bookmark value fails
        // the cast.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Bookmark) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overrides the abstract setModel even without the annotation. A second call before a pass
     * just ORs the same bit, so both calls lead to one bind with the latest model.
     */
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Bookmark Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so the switch has no cases and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock makes hasPendingBindings false until another setModel or
            // invalidateAll.
            mDirtyFlags = 0;
        }
        java.lang.String modelThumbnail = null;
        com.sylarel.uniqmembership.packmarket.data.model.Bookmark model = mModel;

        // Either bit triggers the read. With a null model, modelThumbnail stays null, and
        // setImageUrl still receives that null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.thumbnail
                    modelThumbnail = model.getThumbnail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.sylarel.uniqmembership.util.CustomBindingKt.setImageUrl(this.mboundView1, modelThumbnail);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
