/*
 * Shows an Outlet in a row: name, address, city and phone go to four text views, and the image and
 * other views are only looked up. setModel stores the value, sets dirty bit 0 and asks for a
 * rebind. executeBindings later takes the flags, and if bit 0 or bit 1 is set it reads all four
 * getters and writes the four texts together. The dirty flags are shared between the setters and
 * the binding pass and are only touched under a lock on the binding.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemOutletBindingImpl extends ItemOutletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 come from ids. Slots 1 to 4 hold the four bound text views, which
        // mapBindings reaches through their binding tags.
        sViewsWithIds.put(R.id.img_outlet, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.tv_distance, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOutletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, four tagged text views and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOutletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the four bound text views once they have been mapped.
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView111.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh. It is kept apart from bit 0, the model bit, so
                // either bit alone passes the 0x3 test in executeBindings.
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
        // Only id 1 is accepted, and any other id returns false so the caller knows the variable
        // is not part of this layout. For id 1 the cast needs an Outlet or null.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Outlet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Outlet Model) {
        // Assigns the field before setting the flag. executeBindings reads mModel only after it
        // takes the flags, so it sees the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a setModel that arrives
            // during a pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarel.uniqmembership.packmarket.data.model.Outlet model = mModel;
        java.lang.String textView3Value = null;
        java.lang.String textView4Value = null;
        java.lang.String textView5Value = null;
        java.lang.String textView111Value = null;

        // Example: after setModel the flags are 0x1 and after invalidateAll they are 0x2. Both 0x1
        // & 0x3 and 0x2 & 0x3 are non-zero, so both refresh the texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four strings stay null, and null text leaves those views
                // empty.
                if (model != null) {
                    // read model.getName()
                    textView3Value = model.getName();
                    // read model.getAddress()
                    textView4Value = model.getAddress();
                    // read model.getCity()
                    textView5Value = model.getCity();
                    // read model.getPhone()
                    textView111Value = model.getPhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, textView3Value);
            // All four texts are written in the same pass, so after any change they always come
            // from the same model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, textView4Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, textView5Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView111, textView111Value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
