/*
 * Concrete binding for the deals detail layout: it loads the MyDeals photo and QR code URL into
 * two ImageViews, formats the promotion end date, shows the name, and drives the included app bar
 * binding. mapBindings fills a 14-slot array, with the include in slot 5 and the root in slot 0.
 * One dirty-flag word tracks state: 0x1 for an app bar change, 0x2 for the model, and 0x4 for
 * invalidateAll. executeBindings applies the model only when 0x2 or 0x4 is set, and then always
 * runs the app bar's own pending bindings. Lifecycle owners, invalidation and pending checks are
 * all passed on to the nested binding.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ActivityDetailMyDealsBindingImpl extends ActivityDetailMyDealsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 14 matches the slot array; setIncludes(0, ...) says the root at slot 0
        // holds an include tagged app_bar_main whose binding goes into slot 5 and is built from
        // R.layout.app_bar_main.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"app_bar_main"}
            , new int[] {5}
            , new int[] {R.layout.app_bar_main});
        // Views with ids take slots 6 to 13; slots 1 to 4 hold the tagged views with expressions
        // (imgQrCode, imageView6, txtMyDeals and txtExpiredDate), whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView19, 6);
        sViewsWithIds.put(R.id.textView20, 7);
        sViewsWithIds.put(R.id.textView27, 8);
        sViewsWithIds.put(R.id.cardView2, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.txt_min_transaction, 11);
        sViewsWithIds.put(R.id.txt_used_day, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetailMyDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDetailMyDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the app bar binding registered as field 0, which matches the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.imageView6.setTag(null);
        this.imgQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child of this binding, so its bind is driven from here, as
        // executeBindingsOn below relies on.
        setContainedBinding(this.toolbarLay);
        this.txtExpiredDate.setTag(null);
        this.txtMyDeals.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x4 lies inside the 0x6 mask, so the next bind rereads
                // the model.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh also rebinds the app bar.
        toolbarLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child has unbound changes, even if this binding's own
        // flags are clear.
        if (toolbarLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the model variable
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.MyDeals) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.MyDeals Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x2, which is inside the 0x6 mask that executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so any lifecycle-aware observation there
        // follows this screen.
        toolbarLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the app bar binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLay((com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLay(com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding ToolbarLay, int fieldId) {
        // 0 is the id that stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so an app bar change does not rewrite the
                    // model views; only executeBindingsOn(toolbarLay) responds to it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property ids other than 0 are ignored and reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; changes made during the bind set
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long modelEndPromotionDate = null;
        java.lang.String modelRedeemQrCodeUrl = null;
        com.sylarel.uniqmembership.packmarket.data.model.MyDeals model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelPhoto = null;

        // For example, after an app bar change alone, dirtyFlags is 0x1, and 0x1 & 0x6 = 0, so the
        // getters are skipped; after setModel, 0x2 & 0x6 = 2, so they run.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, all four values stay null and are passed to the adapters as
                // null.
                if (model != null) {
                    // read model.endPromotionDate
                    modelEndPromotionDate = model.getEndPromotionDate();
                    // read model.name
                    modelName = model.getName();
                    // read model.redeemQrCodeUrl
                    modelRedeemQrCodeUrl = model.getRedeemQrCodeUrl();
                    // read model.photo
                    modelPhoto = model.getPhoto();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.sylarel.uniqmembership.util.CustomBindingKt.setImageUrl(this.imageView6, modelPhoto);
            com.sylarel.uniqmembership.util.CustomBindingKt.setImageUrl(this.imgQrCode, modelRedeemQrCodeUrl);
            // The date arrives as a boxed Long that may be null, together with the pattern "dd MMM
            // yyyy".
            com.sylarel.uniqmembership.util.CustomBindingKt.setDateFromTimeMillis(this.txtExpiredDate, modelEndPromotionDate, "dd MMM yyyy", null);
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyDeals, modelName);
        }
        // Runs on every pass, whatever the flags, so the child's pending changes are applied after
        // this binding's own views.
        executeBindingsOn(toolbarLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLay
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
