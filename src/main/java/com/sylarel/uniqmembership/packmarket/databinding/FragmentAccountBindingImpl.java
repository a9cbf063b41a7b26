/*
 * Fills the account screen's name, email and member level texts from the bound User, and drives
 * the included item_no_view binding alongside. setUser stores the user, sets dirty bit 0x2 and
 * schedules a rebind. executeBindings later snapshots the bits and reads the three getters when
 * bit 0x2 or 0x4 is set, then pushes the strings to the TextViews. The include is tracked as local
 * field 0, so its changes set bit 0x1. It is also invalidated, asked about pending work and
 * rebound together with this binding.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. The root's include of item_no_view lands in slot 4, slots 1 to 3
        // are the bound text views found by their tags, and slots 5 to 11 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_no_view"},
            new int[] {4},
            new int[] {R.layout.item_no_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.scroll_account, 6);
        sViewsWithIds.put(R.id.img_qr_code, 7);
        sViewsWithIds.put(R.id.txt_point, 8);
        sViewsWithIds.put(R.id.txt_address, 9);
        sViewsWithIds.put(R.id.btn_email_verify, 10);
        sViewsWithIds.put(R.id.btn_logout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include. Arguments follow alphabetical field order, so
        // btn_email_verify from slot 10 is first and txt_point from slot 8 is last.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of layNoView, so that rebind requests from the include
        // are routed through this one.
        setContainedBinding(this.layNoView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 were found through binding tags. Clearing those tags leaves plain views for
        // executeBindings to write into.
        this.txtFullName.setTag(null);
        this.txtEmail.setTag(null);
        this.txtLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Because the 0x6 mask includes it, a full invalidation
                // refreshes all three texts even if setUser was never called.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full rebind also reaches its views.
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
        // Pending work in the include counts as pending here, so callers that wait on this binding
        // see the whole tree settled.
        if (layNoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setUser notifies with. Any other id is reported unhandled by
        // returning false.
        if (4 == variableId) {
            setUser((com.sylarel.uniqmembership.packmarket.data.model.User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.sylarel.uniqmembership.packmarket.data.model.User User) {
        // The field is written outside the lock. The dirty bit set next is what makes the
        // following pass reread it.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear about property 4 right away, while the views change only when the queued
        // rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the include the same owner, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layNoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layNoView. Other ids are not tracked and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayNoView((com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayNoView(com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding LayNoView, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three texts in this pass come from the same object.
        com.sylarel.uniqmembership.packmarket.data.model.User user = mUser;
        java.lang.String txtFullNameValue = null;
        java.lang.String txtEmailValue = null;
        java.lang.String txtLevelValue = null;

        // For example, after setUser the flags are 0x2, and 0x2 & 0x6 is nonzero, so the texts
        // update. A change only in the include gives 0x1, which skips them.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null user the three values stay null, and each TextView is given null
                // text.
                if (user != null) {
                    // read user.getName()
                    txtFullNameValue = user.getName();
                    // read user.getEmail()
                    txtEmailValue = user.getEmail();
                    // read user.getMemberType()
                    txtLevelValue = user.getMemberType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFullName, txtFullNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, txtEmailValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLevel, txtLevelValue);
        }
        // Runs the include's bindings on every pass, regardless of which bits were set.
        executeBindingsOn(layNoView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layNoView
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
