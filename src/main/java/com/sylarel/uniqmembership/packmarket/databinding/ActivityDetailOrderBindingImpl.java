/*
 * Binds the detail-order screen. It finds the layout's views in one pass, keeps edtNote in two-way
 * sync with the view model's orderNote LiveData, and drives the two included bindings.
 * setViewModel, invalidateAll and the onChange handlers record changes as bits in mDirtyFlags.
 * Each executeBindings pass takes and clears those bits, updates only the views they select, and
 * then runs the included bindings. Typing in edtNote flows back through
 * edtNoteandroidTextAttrChanged into orderNote, and that change marks the note dirty again.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.BR;
import com.sylarel.uniqmembership.packmarket.R;

public class ActivityDetailOrderBindingImpl extends ActivityDetailOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count, the same count given to mapBindings. Slots 0 to 3 hold views
        // without ids, 4 and 5 the included bindings, and 6 to 43 the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The view in slot 1 contains the app_bar_main include, whose binding lands in slot 4 and
        // becomes include2; slot 2 and layout_delivery_summary work the same way, into slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_main"},
            new int[] {4},
            new int[] {R.layout.app_bar_main});
        sIncludes.setIncludes(2, 
            new String[] {"layout_delivery_summary"},
            new int[] {5},
            new int[] {R.layout.layout_delivery_summary});
        // Maps each view id to its slot. For example, R.id.btn_delivery goes to slot 14, and the
        // private constructor passes bindings[14] as btnDelivery.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.lay_card_order, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.textView16, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.lay_card_pickup, 11);
        sViewsWithIds.put(R.id.textView15, 12);
        sViewsWithIds.put(R.id.btn_pickup, 13);
        sViewsWithIds.put(R.id.btn_delivery, 14);
        sViewsWithIds.put(R.id.txt_info_order_type, 15);
        sViewsWithIds.put(R.id.img_arrow_address, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.spin_pickuptime, 18);
        sViewsWithIds.put(R.id.view_info, 19);
        sViewsWithIds.put(R.id.textview25, 20);
        sViewsWithIds.put(R.id.view_voucher, 21);
        sViewsWithIds.put(R.id.imageView1, 22);
        sViewsWithIds.put(R.id.txt_voucher_title, 23);
        sViewsWithIds.put(R.id.txt_total_voucher, 24);
        sViewsWithIds.put(R.id.cardView5, 25);
        sViewsWithIds.put(R.id.textView11, 26);
        sViewsWithIds.put(R.id.view4, 27);
        sViewsWithIds.put(R.id.txt_subtotal, 28);
        sViewsWithIds.put(R.id.txt_subtotal_price, 29);
        sViewsWithIds.put(R.id.txt_voucher_info, 30);
        sViewsWithIds.put(R.id.txt_voucher_total, 31);
        sViewsWithIds.put(R.id.txt_special_promo_discount_nominal, 32);
        sViewsWithIds.put(R.id.txt_special_promo_discount_nominal_total, 33);
        sViewsWithIds.put(R.id.txt_special_promo_discount_percent, 34);
        sViewsWithIds.put(R.id.txt_special_promo_discount_percent_total, 35);
        sViewsWithIds.put(R.id.txt_total_price, 36);
        sViewsWithIds.put(R.id.view10, 37);
        sViewsWithIds.put(R.id.textView24, 38);
        sViewsWithIds.put(R.id.txt_info_total, 39);
        sViewsWithIds.put(R.id.textView17, 40);
        sViewsWithIds.put(R.id.lay_btn, 41);
        sViewsWithIds.put(R.id.progress_circular, 42);
        sViewsWithIds.put(R.id.btn_order, 43);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private InverseBindingListener edtNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderNote.getValue()
            //         is viewModel.orderNote.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNote);
            // localize variables for thread safety
            // viewModel
            com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder.OrderSummaryViewModel viewModel = mViewModel;
            // viewModel.orderNote
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderNote = null;

            // If there is no view model, or getOrderNote returns null, the typed text is dropped
            // and nothing is stored.
            if (viewModel != null) {
                // read viewModel.orderNote
                viewModelOrderNote = viewModel.getOrderNote();



                // The change then sets bit 0x2 and rebinds edtNote. TextViewBindingAdapter.setText
                // leaves text that hasn't changed alone, so the edit doesn't loop.
                if (viewModelOrderNote != null) {
                    // viewModel.orderNote.setValue(callbackArg_0)
                    viewModelOrderNote.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root once and fills an Object array of 44 slots using
     * sIncludes and sViewsWithIds.
     */
    public ActivityDetailOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast in the order the abstract constructor expects, so slot indexes must agree
     * with sViewsWithIds. 3 is the number of observable local fields that onFieldChange handles,
     * ids 0 to 2.
     */
    private ActivityDetailOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.sylarel.uniqmembership.packmarket.databinding.LayoutDeliverySummaryBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            );
        // Slots 0 to 3 are absent from sViewsWithIds, so mapBindings locates those views by their
        // tags; each tag is cleared once the view is captured.
        this.edtNote.setTag(null);
        // Makes this binding the container of each included binding, so a rebind requested by a
        // child is routed through this binding.
        setContainedBinding(this.include2);
        setContainedBinding(this.layoutAddressSummary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 and schedules the first pass, which sets the note text and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 instead of OR-ing. That is enough because 0x10
                // falls inside both the 0x1a mask and the text-watcher check in executeBindings.
                // The children's flags live in the children, so they are invalidated separately
                // below.
                mDirtyFlags = 0x10L;
        }
        include2.invalidateAll();
        layoutAddressSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (layoutAddressSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 5, the same id setViewModel passes to notifyPropertyChanged.
        // Any other id stores nothing and returns false; a wrong object type for id 5 fails the
        // cast.
        if (5 == variableId) {
            setViewModel((com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder.OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder.OrderSummaryViewModel ViewModel) {
        // The model is stored before bit 0x8 is set, so the scheduled pass reads it. A null model
        // clears the note text and drops the slot-1 LiveData observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe only while a lifecycle owner is set, so the owner is also
        // passed to both included bindings. Without it, orderNote changes would not reach edtNote.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        layoutAddressSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is layoutAddressSummary, slot 1 the orderNote LiveData, and slot 2 include2.
        // Returning true asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddressSummary((com.sylarel.uniqmembership.packmarket.databinding.LayoutDeliverySummaryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOrderNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude2((com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddressSummary(com.sylarel.uniqmembership.packmarket.databinding.LayoutDeliverySummaryBinding LayoutAddressSummary, int fieldId) {
        // Only a change reported as BR._all counts; any other field id returns false and leaves
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding Include2, int fieldId) {
        // Bits 0x4 and 0x1 are outside every mask in executeBindings, so they only cause a pass in
        // which executeBindingsOn updates the children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderNoteGetValue = null;
        com.sylarel.uniqmembership.packmarket.ui.detailoutlet.detailorder.OrderSummaryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderNote = null;

        // 0x1a covers 0x10 (full invalidate), 0x8 (new view model) and 0x2 (orderNote changed).
        // For example, after setViewModel the flags are 0x8, and 0x8 & 0x1a = 0x8, so the note is
        // re-read and re-observed.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderNote
                    viewModelOrderNote = viewModel.getOrderNote();
                }
                // Moves the slot-1 observer to the current orderNote LiveData, or removes it when
                // there is none, so a replaced view model stops updating edtNote.
                updateLiveDataRegistration(1, viewModelOrderNote);


                if (viewModelOrderNote != null) {
                    // read viewModel.orderNote.getValue()
                    viewModelOrderNoteGetValue = viewModelOrderNote.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNote, viewModelOrderNoteGetValue);
        }
        // Only bit 0x10 attaches the text watcher, so it is installed on the first pass and after
        // each invalidateAll, not on every note change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNoteandroidTextAttrChanged);
        }
        executeBindingsOn(include2);
        executeBindingsOn(layoutAddressSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAddressSummary
        flag 1 (0x2L): viewModel.orderNote
        flag 2 (0x4L): include2
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
