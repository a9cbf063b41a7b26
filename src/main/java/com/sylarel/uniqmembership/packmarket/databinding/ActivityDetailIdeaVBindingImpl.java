/*
 * Concrete binding for the idea detail layout: it maps the inflated view tree into the parent's
 * view fields and copies the Idea model's caption and name into two TextViews. A static table
 * gives each view with an id a slot in the array that mapBindings fills, and the constructor casts
 * those slots into the super constructor. All state lives in one dirty-flag word: setModel sets
 * 0x1, invalidateAll sets 0x2, and executeBindings takes and clears both under a lock before
 * writing the text. setVariable routes variable id 1 to setModel.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ActivityDetailIdeaVBindingImpl extends ActivityDetailIdeaVBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 through 19; slots 0 to 2 are absent here because they are the
        // root and the two TextViews located by tag, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLay, 3);
        sViewsWithIds.put(R.id.lay_tab, 4);
        sViewsWithIds.put(R.id.FL_Heart, 5);
        sViewsWithIds.put(R.id.idea_detail_cart, 6);
        sViewsWithIds.put(R.id.cart_badge, 7);
        sViewsWithIds.put(R.id.view_pager_image, 8);
        sViewsWithIds.put(R.id.postingBar, 9);
        sViewsWithIds.put(R.id.profileimg, 10);
        sViewsWithIds.put(R.id.postingTime, 11);
        sViewsWithIds.put(R.id.tv_timeago, 12);
        sViewsWithIds.put(R.id.btn_bookmark, 13);
        sViewsWithIds.put(R.id.btn_share, 14);
        sViewsWithIds.put(R.id.LL_Caption, 15);
        sViewsWithIds.put(R.id.Posting_CaptionTitle, 16);
        sViewsWithIds.put(R.id.LL_List, 17);
        sViewsWithIds.put(R.id.TVList, 18);
        sViewsWithIds.put(R.id.recycler_view_detail_idea, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetailIdeaVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the slot array, covering indices 0 to 19, one past the highest slot in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDetailIdeaVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the tags that mapBindings used to find these bound views, so the views do not
        // keep them.
        this.PostingCaption.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profilename.setTag(null);
        setRootTag(root);
        // Forces a first bind even if setModel is never called; in that case both TextViews get
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word rather than OR-ing, so a pending 0x1 is dropped; 0x2
                // still falls inside the 0x3 mask, so the model is read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the model variable
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Idea) variable);
        }
        else {
            // Any id other than 1 is rejected, and the false result tells the caller the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Idea Model) {
        // The field is stored before the flag is raised, so a bind triggered by that flag reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 and then schedules executeBindings instead of running
        // it now, so several changes made together cost one bind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; a change made while binding sets fresh bits
        // and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCaption = null;
        com.sylarel.uniqmembership.packmarket.data.model.Idea model = mModel;
        java.lang.String modelName = null;

        // 0x3 covers both the model bit and the invalidate bit; after setModel alone, dirtyFlags
        // is 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both strings stay null and the TextViews are cleared.
                if (model != null) {
                    // read model.caption
                    modelCaption = model.getCaption();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both TextViews are written together because both values depend on the same flags.
            this.PostingCaption.setText(modelCaption);
            this.profilename.setText(modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
