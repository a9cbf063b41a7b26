/*
 * Fills a payment-media row from a PaymentBank: each binding pass writes the model's name into
 * txtTitle and its noRekening into txtSubtitle. The arrow image, the copy text and the detail-info
 * text are only looked up and are never set here. setModel and invalidateAll raise dirty bits
 * under the instance lock and request a rebind, and executeBindings clears the bits and rewrites
 * both texts when bit 0x1 or 0x2 was set.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.PaymentBank;

public class ItemPaymentMediaBindingImpl extends ItemPaymentMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the three id-looked-up views; slot 0 is the root, and slots 1 and 2
        // are the bound title and subtitle.
        sViewsWithIds.put(R.id.txt_payment_detail_info, 3);
        sViewsWithIds.put(R.id.txt_copy, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPaymentMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match the six views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order: imgArrow from slot 5 down to txtTitle
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two bound text views have their tags cleared.
        this.txtSubtitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces both texts to be rewritten on the next pass.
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
        if (1 == variableId) {
            // Only id 1 sets the model; other ids return false and change nothing.
            setModel((com.sylarel.uniqmembership.packmarket.data.model.PaymentBank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PaymentBank Model) {
        // The model is stored before bit 0x1 is raised, so the requested pass reads this
        // PaymentBank.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets an update that arrives mid-pass
            // request its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String modelNoRekening = null;
        java.lang.String modelName = null;
        com.sylarel.uniqmembership.packmarket.data.model.PaymentBank model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so both text views are cleared.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.noRekening
                    modelNoRekening = model.getNoRekening();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a PaymentBank whose name is "Bank A" and whose noRekening is "123" shows
            // "Bank A" as the title and "123" as the subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubtitle, modelNoRekening);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
