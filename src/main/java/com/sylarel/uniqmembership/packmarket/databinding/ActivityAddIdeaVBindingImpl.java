/*
 * Concrete binding for activity_add_idea_v. Two static tables map the included item_no_view layout
 * and each view id to a slot in the array that mapBindings fills, and the private constructor
 * casts those slots into the parent's fields. Pending work is tracked in the bit mask mDirtyFlags,
 * guarded by synchronizing on this. invalidateAll and onChangeLayNoView set bits and request a
 * rebind, and executeBindings clears the mask and rebinds only the included layout, since no view
 * reads the Idea model.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sylarel.uniqmembership.packmarket.BR;

public class ActivityAddIdeaVBindingImpl extends ActivityAddIdeaVBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the slot array: slot 0 is the root LinearLayout, slot 1 the included
        // layout, and slots 2 to 23 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The view in slot 0 includes item_no_view, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_no_view"},
            new int[] {1},
            new int[] {com.sylarel.uniqmembership.packmarket.R.layout.item_no_view});
        // Maps each resource id to its slot. For example, R.id.btn_save_idea goes to slot 23,
        // which the constructor casts to the Button btnSaveIdea.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.appbar_toolbar, 2);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.toolbarLay, 3);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.lay_add_idea, 4);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.FL_ImageIdea, 5);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.view_pager_image, 6);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.TV_image_count, 7);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.cropImageView, 8);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.postingBar, 9);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.profileimg, 10);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.btn_addimage, 11);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.btn_delete, 12);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.LL_Tags, 13);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.chipGroup_main, 14);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.LL_Caption, 15);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.textView, 16);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.TIL, 17);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.edt_caption, 18);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.textView2, 19);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.recycler_view_add_idea, 20);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.lay_btn, 21);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.progress_circular, 22);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.btn_save_idea, 23);
    }
    /**
     * The root view from slot 0. It has no public field, so the binding keeps it here.
     */
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityAddIdeaVBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 24-element array using the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddIdeaVBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the included layNoView as local field 0. Every
        // slot index below must agree with the tables, or the cast fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.chip.ChipGroup) bindings[14]
            , (com.canhub.cropper.CropImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[21]
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Registers the included binding so that its changes reach onFieldChange under local field
        // id 0.
        setContainedBinding(this.layNoView);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask counts as pending. Bit 0x4 marks a full invalidation, separate
                // from the 0x1 bit that onChangeLayNoView sets.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so a full pass also refreshes item_no_view.
        layNoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this mask is nonzero or the included binding has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layNoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and passed to setModel. Any other id returns false,
        // telling the caller that this layout has no such variable.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Idea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Idea Model) {
        // Only stores the value. With no dirty bit and no requestRebind call, setting it alone
        // does not refresh any view.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding, so both use the same lifecycle owner.
        layNoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layNoView, the only observed field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayNoView((com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayNoView(com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding LayNoView, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true, which requests a rebind. Changes to
        // single fields of the included binding are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before binding starts, so a change that arrives during the pass
            // sets new bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // This pass does no work of its own beyond running the included layout's pending bindings.
        executeBindingsOn(layNoView);
    }
    /**
     * The mask starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
