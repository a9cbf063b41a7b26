/*
 * Implements the transaction-detail binding. It copies four values from a DetailHistory into the
 * views: HTML into the WebView, payment method and status as text, and grand total through a
 * currency setter. The constructor maps the view tree into 33 slots and hands them to the
 * superclass. setModel and changes in the two included bindings set bits in mDirtyFlags and
 * schedule a rebind. executeBindings then snapshots and clears the mask under the lock, writes the
 * model values only when the model or refresh bit is set, and always lets both included bindings
 * run afterwards.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ActivityDetailTransactionBindingImpl extends ActivityDetailTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit under the root (slot 0): app_bar_main is bound into slot 5 and
        // item_no_view into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main", "item_no_view"},
            new int[] {5, 6},
            new int[] {R.layout.app_bar_main, R.layout.item_no_view});
        // Covers slots 7 to 32. Slots 1 to 4 are not in this table, and they are the four views
        // whose tags the constructor clears and that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_circular, 7);
        sViewsWithIds.put(R.id.lay_scroll, 8);
        sViewsWithIds.put(R.id.lay_card_trasanction, 9);
        sViewsWithIds.put(R.id.txt_date, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.view5, 13);
        sViewsWithIds.put(R.id.textView15, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.txt_title_sub_total, 16);
        sViewsWithIds.put(R.id.txt_sub_total, 17);
        sViewsWithIds.put(R.id.txt_service_fee, 18);
        sViewsWithIds.put(R.id.txt_tax, 19);
        sViewsWithIds.put(R.id.txt_title_service_fee, 20);
        sViewsWithIds.put(R.id.txt_title_tax, 21);
        sViewsWithIds.put(R.id.textView21, 22);
        sViewsWithIds.put(R.id.txt_total_price, 23);
        sViewsWithIds.put(R.id.lay_card_payment, 24);
        sViewsWithIds.put(R.id.card_payment_method, 25);
        sViewsWithIds.put(R.id.textView12, 26);
        sViewsWithIds.put(R.id.view6, 27);
        sViewsWithIds.put(R.id.lay_card_status, 28);
        sViewsWithIds.put(R.id.textView18, 29);
        sViewsWithIds.put(R.id.view7, 30);
        sViewsWithIds.put(R.id.txt_desc_status, 31);
        sViewsWithIds.put(R.id.btn_send_feedback, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivityDetailTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 33-slot array from the view tree, and the private constructor
        // unpacks it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDetailTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: layNoView is local field 0 and layTab is local field 1, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.webkit.WebView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            );
        // Registers both nested bindings so their changes reach onFieldChange and they follow this
        // binding's lifecycle.
        setContainedBinding(this.layNoView);
        setContainedBinding(this.layTab);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Clears the tags on the four views in slots 1 to 4, the ones that receive model values.
        this.receiptHtml.setTag(null);
        this.txtPaymentMethod.setTag(null);
        this.txtPaymentStatus.setTag(null);
        this.txtTotalPriceMethod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8. Because 0x8 falls inside the 0xc mask in executeBindings, a full
     * invalidate re-reads the model, and the nested bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layTab.invalidateAll();
        layNoView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or either nested binding still
     * has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layTab.hasPendingBindings()) {
            return true;
        }
        if (layNoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the model. Any other id is refused with false, and a value of another type for
        // id 1 fails the cast.
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.DetailHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x4 so that the next executeBindings reads the new
     * value. It then notifies observers of property 1 and schedules the rebind.
     */
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.DetailHistory Model) {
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
        layTab.setLifecycleOwner(lifecycleOwner);
        layNoView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by local field: 0 goes to the item_no_view binding, 1 to the app bar binding, and any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayNoView((com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding) object, fieldId);
            case 1 :
                return onChangeLayTab((com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1. That bit is outside the 0xc mask, so the model views are not
     * rewritten and only the nested bindings run again.
     */
    private boolean onChangeLayNoView(com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBinding LayNoView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x2, which also lies outside the 0xc mask.
     */
    private boolean onChangeLayTab(com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding LayTab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a setModel arriving during the pass sets fresh
     * bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelGrandTotal = 0;
        java.lang.String modelStatus = null;
        java.lang.String modelDataHtml = null;
        java.lang.String modelPayment = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarel.uniqmembership.packmarket.data.model.DetailHistory model = mModel;
        // 0xc covers the model bit 0x4 and the refresh bit 0x8. For example, after setModel the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so the views update. After a layTab change alone the
        // flags are 0x2, and 0x2 & 0xc = 0, so the views are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model the defaults stay in place, so the views receive null text and
                // HTML and a total of 0.
                if (model != null) {
                    // read model.grandTotal
                    modelGrandTotal = model.getGrandTotal();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.dataHtml
                    modelDataHtml = model.getDataHtml();
                    // read model.payment
                    modelPayment = model.getPayment();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Uses the project's own adapters for the HTML and the currency text. The third
            // argument to toCurrency is passed as null.
            com.sylarel.uniqmembership.util.CustomBindingKt.setWebviewHtml(this.receiptHtml, modelDataHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentMethod, modelPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentStatus, modelStatus);
            com.sylarel.uniqmembership.util.CustomBindingKt.toCurrency(this.txtTotalPriceMethod, modelGrandTotal, null);
        }
        // The nested bindings run on every pass, even when the model views were skipped.
        executeBindingsOn(layTab);
        executeBindingsOn(layNoView);
    }
    /**
     * Starts with every bit set so the first pass treats the model and both nested bindings as
     * changed. It is accessed only while holding this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layNoView
        flag 1 (0x2L): layTab
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
