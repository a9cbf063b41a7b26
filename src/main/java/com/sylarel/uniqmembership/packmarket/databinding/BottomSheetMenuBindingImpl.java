/*
 * Concrete binding for bottom_sheet_menu. At construction it maps the layout's views into an array
 * and hands them to BottomSheetMenuBinding's constructor. A static table gives each view id its
 * array slot, and mapBindings fills a 20-slot array by walking the view tree under root. The class
 * binds no variables and observes no fields, so its binding cycle only tracks a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sylarel.uniqmembership.packmarket.R;

import me.relex.circleindicator.CircleIndicator;

public class BottomSheetMenuBindingImpl extends BottomSheetMenuBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its index in the bindings array read by the constructor below. Slot
        // 0 has no entry here. Example: R.id.btn_close maps to 19, so bindings[19] becomes
        // btnClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.img_slider, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.txt_menu, 5);
        sViewsWithIds.put(R.id.img_share, 6);
        sViewsWithIds.put(R.id.iv_wishlist, 7);
        sViewsWithIds.put(R.id.btn_wishlist, 8);
        sViewsWithIds.put(R.id.txt_unit, 9);
        sViewsWithIds.put(R.id.txt_desc, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.recyclerView_variant, 12);
        sViewsWithIds.put(R.id.line_variant_bottom, 13);
        sViewsWithIds.put(R.id.textView14, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.layout_update_cart, 16);
        sViewsWithIds.put(R.id.edt_qty, 17);
        sViewsWithIds.put(R.id.btn_update_cart, 18);
        sViewsWithIds.put(R.id.btn_close, 19);
    }

    public BottomSheetMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 plus the 19 id slots listed in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BottomSheetMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Each cast reads the slot given in sViewsWithIds, for example
        // bindings[2] is the ViewPager mapped from R.id.view_pager; slot 0, with no id entry,
        // becomes bottomSheetMenu.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (Button) bindings[19]
            , (Button) bindings[18]
            , (ImageView) bindings[8]
            , (EditText) bindings[17]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (CircleIndicator) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[16]
            , (View) bindings[13]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (View) bindings[11]
            , (ViewPager) bindings[2]
            );
        // Clears the tag on the view held in slot 0, then setRootTag marks root as belonging to
        // this binding.
        this.bottomSheetMenu.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that value
        // with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, so these methods see a
        // consistent value across threads; requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked and nothing is stored; every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observed field to report a change for, so nothing
        // ever triggers a rebind this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags is the whole binding pass, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Java runs this initializer in the private constructor right after
     * super returns and before the rest of its body, so invalidateAll then lowers the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
