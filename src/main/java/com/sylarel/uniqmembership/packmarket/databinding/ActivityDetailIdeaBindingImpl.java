/*
 * Fills in the idea detail binding: the constructor collects the view tree, including two included
 * layouts, into a 29-slot array and passes the slots to the parent in its parameter order. It then
 * registers the included bindings as children and schedules the first bind. setModel raises flag
 * 0x4, and executeBindings copies the Idea's name and caption into profilename and PostingCaption,
 * hiding LLCaption when the caption is an empty string. Child changes arrive through onFieldChange
 * and raise 0x1 or 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also pass through to both children.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Idea;

public class ActivityDetailIdeaBindingImpl extends ActivityDetailIdeaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 29 slots in total. setIncludes on slot 0, the root, places loading_layout in
        // slot 4 and item_no_view in slot 5, so mapBindings stores their bindings there instead of
        // plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout", "item_no_view"},
            new int[] {4, 5},
            new int[] {R.layout.loading_layout,
                R.layout.item_no_view});
        // View ids for slots 6 through 28. Slots 1 to 3 (profilename, LLCaption, PostingCaption)
        // are not here; they are found by tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLay, 6);
        sViewsWithIds.put(R.id.lay_tab, 7);
        sViewsWithIds.put(R.id.FL_Heart, 8);
        sViewsWithIds.put(R.id.idea_detail_cart, 9);
        sViewsWithIds.put(R.id.cart_badge, 10);
        sViewsWithIds.put(R.id.FL_ImageIdea, 11);
        sViewsWithIds.put(R.id.view_pager_image, 12);
        sViewsWithIds.put(R.id.TV_image_count, 13);
        sViewsWithIds.put(R.id.postingBar, 14);
        sViewsWithIds.put(R.id.profileimg, 15);
        sViewsWithIds.put(R.id.postingTime, 16);
        sViewsWithIds.put(R.id.tv_timeago, 17);
        sViewsWithIds.put(R.id.btn_bookmark, 18);
        sViewsWithIds.put(R.id.btn_share, 19);
        sViewsWithIds.put(R.id.btn_delete, 20);
        sViewsWithIds.put(R.id.btn_options, 21);
        sViewsWithIds.put(R.id.LLNSV, 22);
        sViewsWithIds.put(R.id.chipGroup_main, 23);
        sViewsWithIds.put(R.id.Posting_CaptionTitle, 24);
        sViewsWithIds.put(R.id.LL_List, 25);
        sViewsWithIds.put(R.id.TVList, 26);
        sViewsWithIds.put(R.id.recycler_view_detail_idea, 27);
        sViewsWithIds.put(R.id.fab_contact, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetailIdeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDetailIdeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings, watched as local field 0
        // (layNoView) and 1 (layLoading) in onFieldChange. Slots 4 and 5 are cast to their binding
        // types, not to views.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[23]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (com.sylarel.uniqmembership.packmarket.databinding.LoadingLayoutBinding) bindings[4]
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.LLCaption.setTag(null);
        this.PostingCaption.setTag(null);
        // Makes this binding the container of each included binding.
        setContainedBinding(this.layLoading);
        setContainedBinding(this.layNoView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profilename.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all flag; executeBindings tests 0xc, which includes it.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, since they keep their own flags.
        layLoading.invalidateAll();
        layNoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still owed if this binding or either child has pending work.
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
        // Id 1 is the id setModel reports via notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        layLoading.setLifecycleOwner(lifecycleOwner);
        layNoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layNoView and 1 is layLoading, matching the flag map; any other id
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayNoView((com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) object, fieldId);
            case 1 :
                return onChangeLayLoading((com.sylarel.uniqmembership.packmarket.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayNoView(com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding LayNoView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is acted on: it raises 0x1 and returns true, which asks the base
            // class for a rebind, while other field ids return false.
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
            // Same pattern for layLoading, raising 0x2 instead.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a model set mid-pass raises flags for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelCaption = null;
        int modelCaptionEqualsEmptyViewGoneViewVisible = 0;
        boolean modelCaptionEqualsEmpty = false;
        com.sylarel.uniqmembership.packmarket.data.model.Idea model = mModel;

        // 0xc means model (0x4) or all (0x8). The child flags 0x1 and 0x2 alone skip the model
        // work here, but the children are still run below.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model, name and caption stay null and the equality test below yields
                // false.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.caption
                    modelCaption = model.getCaption();
                }


                // read model.caption.equals("")
                modelCaptionEqualsEmpty = (((modelCaption) != null) ? (modelCaption.equals("")) : (false));
            // Records the outcome of the caption test in the local copy only: 0x20 for an empty
            // caption and 0x10 otherwise. For example, caption "" gives 0x20 and View.GONE, while
            // a null caption counts as not empty and gives View.VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if (modelCaptionEqualsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.caption.equals("") ? View.GONE : View.VISIBLE
                modelCaptionEqualsEmptyViewGoneViewVisible = ((modelCaptionEqualsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only an empty caption hides LLCaption; a null caption keeps it visible while
            // PostingCaption gets null text.
            this.LLCaption.setVisibility(modelCaptionEqualsEmptyViewGoneViewVisible);
            this.PostingCaption.setText(modelCaption);
            this.profilename.setText(modelName);
        }
        // The children are run on every pass, after this binding's own views, whatever flags this
        // binding had.
        executeBindingsOn(layLoading);
        executeBindingsOn(layNoView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layNoView
        flag 1 (0x2L): layLoading
        flag 2 (0x4L): model
        flag 3 (0x8L): all
        flag 4 (0x10L): model.caption.equals("") is false
        flag 5 (0x20L): model.caption.equals("") is true
    flag mapping end*/
}
