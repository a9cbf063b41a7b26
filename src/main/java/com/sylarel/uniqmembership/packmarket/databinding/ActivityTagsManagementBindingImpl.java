/*
 * Binds the tags-management layout: it maps the inflated tree into an array of views, wires the
 * two included layouts as child bindings and tracks pending work in a bit mask. The constructor
 * maps the views, registers the children and then calls invalidateAll, which marks work pending
 * and requests a rebind. executeBindings later clears the mask and forwards execution to both
 * children. Changes that a child reports through onFieldChange set that child's own bit, and
 * setVariable routes id 5 to setViewModel.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ActivityTagsManagementBindingImpl extends ActivityTagsManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the size passed to mapBindings: index 0 is the root, 1 and 2 the
        // included layouts, and 3 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit under the root at index 0; each include name pairs with its slot (1, 2)
        // and layout resource by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout", "item_no_view"},
            new int[] {1, 2},
            new int[] {com.sylarel.uniqmembership.packmarket.R.layout.loading_layout,
                com.sylarel.uniqmembership.packmarket.R.layout.item_no_view});
        // The slots given here are the indexes the private constructor casts back from, e.g.
        // chipGroup_main at 7 becomes chipGroupMain, so changing one means changing both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_toolbar, 3);
        sViewsWithIds.put(R.id.toolbarLay, 4);
        sViewsWithIds.put(R.id.input_layout_tag, 5);
        sViewsWithIds.put(R.id.edt_idea_tag, 6);
        sViewsWithIds.put(R.id.chipGroup_main, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTagsManagementBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the eight-element Object[] that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTagsManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is layNoView and slot 1 is layLoading, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.sylarel.uniqmembership.packmarket.databinding.LoadingLayoutBinding) bindings[1]
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Links each included binding to this one as its container, before the constructor's own
        // invalidateAll runs.
        setContainedBinding(this.layLoading);
        setContainedBinding(this.layNoView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag and then records this binding on root through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to the child change handlers; 0x8 is separate from both
                // and only needs to be non-zero for hasPendingBindings to report work.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because executeBindings only forwards to them and
        // their own dirty state decides what they redraw.
        layLoading.invalidateAll();
        layNoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers. The children are asked next because one can
            // have pending work while this mask is zero, e.g. right after executeBindings cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layLoading.hasPendingBindings()) {
            return true;
        }
        if (layNoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 5 leaves the call with no effect and returns false, so the caller
        // learns the variable is not part of this layout.
        if (5 == variableId) {
            setViewModel((com.sylarel.uniqmembership.packmarket.ui.idea.tagsmanagement.TagsManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylarel.uniqmembership.packmarket.ui.idea.tagsmanagement.TagsManagementViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included bindings use the same lifecycle owner as this one.
        layLoading.setLifecycleOwner(lifecycleOwner);
        layNoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast by slot relies on the order fixed in the constructor: slot 0 is
                // layNoView and slot 1 is layLoading.
                return onChangeLayNoView((com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) object, fieldId);
            case 1 :
                return onChangeLayLoading((com.sylarel.uniqmembership.packmarket.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayNoView(com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding LayNoView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the child marks this binding dirty (bit 0x1); any other id
            // returns false, meaning no rebind is needed here.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayLoading(com.sylarel.uniqmembership.packmarket.databinding.LoadingLayoutBinding LayLoading, int fieldId) {
        switch (fieldId) {
            // Same rule for layLoading, but with its own bit 0x2, so the two children's changes
            // stay distinguishable in the mask.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // layLoading runs before layNoView; this layout itself has nothing to evaluate beyond its
        // children.
        executeBindingsOn(layLoading);
        executeBindingsOn(layNoView);
    }
}
