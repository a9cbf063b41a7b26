/*
 * Binds the registration screen's views to typed fields and keeps one included layout, the app
 * bar, in step with it. The static tables give mapBindings 12 slots: slot 0 is the root
 * RelativeLayout, slot 1 the included app_bar_main, and slots 2 to 11 the views with ids. The
 * constructor casts each slot by index into the superclass fields. mDirtyFlags marks pending work.
 * invalidateAll and the change callback set it under the lock, and executeBindings clears it and
 * forwards the work to the app bar binding.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 must match the count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the constructor: txt_step is slot 4
        // and becomes txtStep, and btn_next is slot 11 and becomes btnNext.
        sViewsWithIds.put(R.id.textview5, 2);
        sViewsWithIds.put(R.id.textview1, 3);
        sViewsWithIds.put(R.id.txt_step, 4);
        sViewsWithIds.put(R.id.textview3, 5);
        sViewsWithIds.put(R.id.txt_max, 6);
        sViewsWithIds.put(R.id.textview2, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.lay_btn, 9);
        sViewsWithIds.put(R.id.progress_circular, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is tracked, the included app bar, which is id 0 in onFieldChange. The
        // arguments follow the superclass parameter order, so the indexes are not sequential:
        // textview1 is bindings[3] and textview2 is bindings[7].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.sylarel.uniqmembership.packmarket.util.view.NonSwipeableViewPager) bindings[8]
            );
        // The app bar is marked as contained in this binding before invalidateAll calls into it.
        setContainedBinding(this.layTab);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which maps to no field; assigning it drops flag 0 because layTab
                // is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        layTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The app bar is asked only when this binding's own mask is zero.
        if (layTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing; no variables are declared.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayTab((com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayTab(com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding LayTab, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        // Sets flag 0 for fieldId 0 (any property) and returns true to request a
                        // rebind; other fieldIds return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before forwarding, so a change during the app bar's binding sets
            // a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layTab
        flag 1 (0x2L): null
    flag mapping end*/
}
