/*
 * Binds the update-gallery layout to an Idea model and to two included layouts. The constructor
 * maps the inflated view tree into a 30-slot array, passes the typed views to the base class and
 * registers both includes as child bindings. Changes are recorded as bits in a 64-bit dirty mask:
 * setModel sets 0x4, a change in a child binding sets 0x1 or 0x2, and invalidateAll resets the
 * mask to 0x8. executeBindings takes and clears the mask under the lock and writes the model's
 * name into profilename when bit 0x4 or 0x8 is set. It then runs the children's pending bindings.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Idea;

public class ActivityUpdateGalleryBindingImpl extends ActivityUpdateGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 30 matches the slot count given to mapBindings. Slot 0 is the root LinearLayout and
        // holds the item_no_view include in slot 3. Slot 1 is the ConstraintLayout that holds the
        // loading_layout include in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"item_no_view"},
            new int[] {3},
            new int[] {com.sylarel.uniqmembership.packmarket.R.layout.item_no_view});
        sIncludes.setIncludes(1, 
            new String[] {"loading_layout"},
            new int[] {4},
            new int[] {com.sylarel.uniqmembership.packmarket.R.layout.loading_layout});
        // Maps each view id to its slot, using slots 5 to 29 only. Slots 0 to 4 are filled through
        // view tags or the include table instead, so those views need no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_toolbar, 5);
        sViewsWithIds.put(R.id.toolbarLay, 6);
        sViewsWithIds.put(R.id.FL_ImageIdea, 7);
        sViewsWithIds.put(R.id.view_pager_image, 8);
        sViewsWithIds.put(R.id.TV_image_count, 9);
        sViewsWithIds.put(R.id.cropImageView, 10);
        sViewsWithIds.put(R.id.postingBar, 11);
        sViewsWithIds.put(R.id.profileimg, 12);
        sViewsWithIds.put(R.id.postingTime, 13);
        sViewsWithIds.put(R.id.tv_timeago, 14);
        sViewsWithIds.put(R.id.btn_addimage, 15);
        sViewsWithIds.put(R.id.btn_delete, 16);
        sViewsWithIds.put(R.id.LLNSV, 17);
        sViewsWithIds.put(R.id.LL_Tags, 18);
        sViewsWithIds.put(R.id.chipGroup_main, 19);
        sViewsWithIds.put(R.id.LL_Caption, 20);
        sViewsWithIds.put(R.id.textView, 21);
        sViewsWithIds.put(R.id.TIL, 22);
        sViewsWithIds.put(R.id.edt_caption, 23);
        sViewsWithIds.put(R.id.LL_List, 24);
        sViewsWithIds.put(R.id.TVList, 25);
        sViewsWithIds.put(R.id.recycler_view_add_idea, 26);
        sViewsWithIds.put(R.id.lay_btn, 27);
        sViewsWithIds.put(R.id.progress_circular, 28);
        sViewsWithIds.put(R.id.btn_save_idea, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by id, tag and include. The private
        // constructor then only casts slots and never searches the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: layNoView as id 0 and layLoading as id 1
        // in onFieldChange. Each index below must match the slot assigned in the static tables, or
        // the cast throws ClassCastException while the binding is built.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[29]
            , (com.google.android.material.chip.ChipGroup) bindings[19]
            , (com.canhub.cropper.CropImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[27]
            , (com.sylarel.uniqmembership.packmarket.databinding.LoadingLayoutBinding) bindings[4]
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // mapBindings located these views through their tags, so the tags are cleared here to
        // leave them free for other use.
        this.layAddIdea.setTag(null);
        // Registering the includes lets this binding forward rebinds and lifecycle changes to
        // them.
        setContainedBinding(this.layLoading);
        setContainedBinding(this.layNoView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profilename.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes profilename even if no model
        // was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped. 0x8 alone is
                // enough because executeBindings tests the mask 0xc, which covers it.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty state, so they must be invalidated separately.
        layNoView.invalidateAll();
        layLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the mask is read under the lock. The children guard their own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layNoView.hasPendingBindings()) {
            return true;
        }
        if (layLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: model
        if (1 == variableId) {
            // Id 1 is model. A value that is not an Idea, and not null, throws ClassCastException.
            // For any other id the method returns false so the caller knows the id was not
            // handled.
            setModel((Idea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Idea Model) {
        this.mModel = Model;
        synchronized(this) {
            // The flag is set after the field is assigned, so a rebind triggered by another thread
            // sees the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 1, the model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so any observable expressions in them follow the same
        // lifecycle.
        layNoView.setLifecycleOwner(lifecycleOwner);
        layLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the local field count of 2 passed to the base constructor. Any other
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayNoView((com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) object, fieldId);
            case 1 :
                return onChangeLayLoading((com.sylarel.uniqmembership.packmarket.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayNoView(com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding layNoView, int fieldId) {
        // Only field id 0 marks the include dirty. Any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayLoading(com.sylarel.uniqmembership.packmarket.databinding.LoadingLayoutBinding layLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means that changes arriving during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingExpressionStringModelName = null;
        com.sylarel.uniqmembership.packmarket.data.model.Idea model = mModel;

        // 0xc is 0x4 plus 0x8. For example, setModel alone gives 0x4, and 0x4 & 0xc is 4, so the
        // name is read. A child change alone gives 0x1, and 0x1 & 0xc is 0, so the text is left as
        // it is.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model the name stays null, and setText(null) shows an empty
                // TextView.
                if (model != null) {
                    // read model.name
                    androidxDatabindingExpressionStringModelName = model.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.profilename.setText(androidxDatabindingExpressionStringModelName);
        }
        // The children's own pending bindings run after this binding's views are updated.
        executeBindingsOn(layNoView);
        executeBindingsOn(layLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layNoView
        flag 1 (0x2L): layLoading
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
