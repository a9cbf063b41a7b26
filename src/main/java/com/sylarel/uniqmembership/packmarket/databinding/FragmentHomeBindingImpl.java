/*
 * Concrete binding for fragment_home. Its static tables tell ViewDataBinding.mapBindings where
 * each view sits in a 32-slot array, and the private constructor casts those slots into the fields
 * of FragmentHomeBinding. Rebinding is driven by a dirty-flag word guarded by synchronized(this):
 * invalidateAll and field-change callbacks set bits, hasPendingBindings reads them, and
 * executeBindings clears them and then runs the nested tab binding. Whole-tree calls such as
 * invalidation and lifecycle owner changes are forwarded to the included tabLayout binding so it
 * stays in step with this one.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.BR;
import com.sylarel.uniqmembership.packmarket.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 32 matches the bindings array, indices 0 to 31. Index 1 holds an include of
        // custom_tab whose binding lands at index 3, which is why tabLayout is read from
        // bindings[3].
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"custom_tab"},
            new int[] {3},
            new int[] {R.layout.custom_tab});
        // Maps each view id to its index in the bindings array. For example, R.id.FL_Cart maps to
        // 24, and the constructor reads bindings[24] as FLCart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_price_login, 2);
        sViewsWithIds.put(R.id.appbar_toolbar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.imageView9, 6);
        sViewsWithIds.put(R.id.view_pager_banner, 7);
        sViewsWithIds.put(R.id.iv_gradient, 8);
        sViewsWithIds.put(R.id.img_fb, 9);
        sViewsWithIds.put(R.id.txt_fb, 10);
        sViewsWithIds.put(R.id.txt_ig, 11);
        sViewsWithIds.put(R.id.img_ig, 12);
        sViewsWithIds.put(R.id.txt_tokped, 13);
        sViewsWithIds.put(R.id.img_tokped, 14);
        sViewsWithIds.put(R.id.toolbar_home, 15);
        sViewsWithIds.put(R.id.main_home_toolbar, 16);
        sViewsWithIds.put(R.id.icon_search, 17);
        sViewsWithIds.put(R.id.FL_Inbox, 18);
        sViewsWithIds.put(R.id.main_home_inbox, 19);
        sViewsWithIds.put(R.id.inbox_badge, 20);
        sViewsWithIds.put(R.id.FL_Heart, 21);
        sViewsWithIds.put(R.id.main_home_heart, 22);
        sViewsWithIds.put(R.id.heart_badge, 23);
        sViewsWithIds.put(R.id.FL_Cart, 24);
        sViewsWithIds.put(R.id.main_home_Cart, 25);
        sViewsWithIds.put(R.id.cart_badge, 26);
        sViewsWithIds.put(R.id.swipe_refresh, 27);
        sViewsWithIds.put(R.id.txt_product_order_here, 28);
        sViewsWithIds.put(R.id.txt_order_here, 29);
        sViewsWithIds.put(R.id.view_pager, 30);
        sViewsWithIds.put(R.id.fab_menu, 31);
    }
    /**
     * The root at index 0 and the LinearLayout at index 1 that hosts the custom_tab include;
     * neither one has a field in the base class.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 32-slot array that the private constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count, one observable slot with id 0, which
        // onFieldChange uses for tabLayout. Arguments follow the base constructor's order, not
        // index order. tabPriceLogin is built with CustomPriceLoginBinding.bind on the view at
        // index 2 only when that slot is non-null; otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[27]
            , (com.sylarel.uniqmembership.packmarket.databinding.CustomTabBinding) bindings[3]
            , bindings[2] != null ? com.sylarel.uniqmembership.packmarket.databinding.CustomPriceLoginBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the tags of the two views that have no field, then setRootTag stores this binding
        // on root so DataBindingUtil can find it from that view. invalidateAll runs last and
        // schedules the first bind.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links tabLayout to this binding as its containing binding before the first
        // invalidateAll.
        setContainedBinding(this.tabLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any earlier bits with bit 1 (0x2) alone, a bit the flag mapping leaves unnamed. It
     * then invalidates tabLayout as well and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        tabLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the nested tabLayout still has pending
     * work. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and reports true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The nested binding gets the same owner, so both observe on one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 exists here. Any other id returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayout((com.sylarel.uniqmembership.packmarket.databinding.CustomTabBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0. A change to a single property of the
     * nested binding returns false here.
     */
    private boolean onChangeTabLayout(CustomTabBinding TabLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed before tabLayout's bindings run, so a change that arrives during execution
     * sets fresh bits and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabLayout
    flag mapping end*/
}
