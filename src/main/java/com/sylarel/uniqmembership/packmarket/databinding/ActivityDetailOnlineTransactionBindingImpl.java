/*
 * Binds the order-detail layout to its two model variables through one bitmask, mDirtyFlags, which
 * is guarded by synchronized(this). Setters and nested-binding change callbacks OR bits into the
 * mask and request a rebind. executeBindings then takes a snapshot of the mask and clears it, and
 * recomputes only the order-driven views, the sales-driven views, or both. The constructor maps
 * the view tree into a 56-slot array, passes slots to the parent, and calls invalidateAll, so the
 * first pass writes every view. The two included layouts are handled through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings, which forward to both of them.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ActivityDetailOnlineTransactionBindingImpl extends ActivityDetailOnlineTransactionBinding  {

    /**
     * Records where the included layouts sit. The include inside slot 0 lands its binding in slot
     * 12, and the include inside slot 1 lands its binding in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 56 slots because the highest slot used anywhere below is 55. Slots run
        // from 0 to 55.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {12},
            new int[] {R.layout.app_bar_main});
        sIncludes.setIncludes(1, 
            new String[] {"item_payment_media"},
            new int[] {13},
            new int[] {R.layout.item_payment_media});
        // Maps plain view ids to slots 14 through 55. Slots 0 through 11 hold the views that carry
        // binding expressions, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_order, 14);
        sViewsWithIds.put(R.id.textview1, 15);
        sViewsWithIds.put(R.id.textview14, 16);
        sViewsWithIds.put(R.id.txt_order_expired_count, 17);
        sViewsWithIds.put(R.id.group_vi_expired_order, 18);
        sViewsWithIds.put(R.id.textview2, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.textview10, 21);
        sViewsWithIds.put(R.id.view5, 22);
        sViewsWithIds.put(R.id.textview12, 23);
        sViewsWithIds.put(R.id.txt_expedition, 24);
        sViewsWithIds.put(R.id.textview13, 25);
        sViewsWithIds.put(R.id.txt_no_resi, 26);
        sViewsWithIds.put(R.id.layout_resi_detail, 27);
        sViewsWithIds.put(R.id.img_copy_resi, 28);
        sViewsWithIds.put(R.id.textview11, 29);
        sViewsWithIds.put(R.id.txt_address, 30);
        sViewsWithIds.put(R.id.group_vi_shipment, 31);
        sViewsWithIds.put(R.id.group_vi_expedition, 32);
        sViewsWithIds.put(R.id.view6, 33);
        sViewsWithIds.put(R.id.txt_detail_item_info, 34);
        sViewsWithIds.put(R.id.btn_edit_qty, 35);
        sViewsWithIds.put(R.id.view2, 36);
        sViewsWithIds.put(R.id.recview_item, 37);
        sViewsWithIds.put(R.id.progress_loading, 38);
        sViewsWithIds.put(R.id.textview4, 39);
        sViewsWithIds.put(R.id.textview9, 40);
        sViewsWithIds.put(R.id.txt_total_voucher, 41);
        sViewsWithIds.put(R.id.textview6, 42);
        sViewsWithIds.put(R.id.txt_total_billed, 43);
        sViewsWithIds.put(R.id.img_copy_total, 44);
        sViewsWithIds.put(R.id.view3, 45);
        sViewsWithIds.put(R.id.textview7, 46);
        sViewsWithIds.put(R.id.txt_choose_payment, 47);
        sViewsWithIds.put(R.id.view4, 48);
        sViewsWithIds.put(R.id.txt_payment_expired, 49);
        sViewsWithIds.put(R.id.txt_expired_timer, 50);
        sViewsWithIds.put(R.id.recview_payment, 51);
        sViewsWithIds.put(R.id.txt_payment_info, 52);
        sViewsWithIds.put(R.id.btn_ask_admin, 53);
        sViewsWithIds.put(R.id.btn_cancel_order, 54);
        sViewsWithIds.put(R.id.btn_confirm_payment, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view once and fills an Object[56] using sIncludes and
     * sViewsWithIds. The private constructor then casts the filled slots.
     */
    public ActivityDetailOnlineTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observed local fields. Field 0 is layoutPaymentInfo and field 1 is
     * layTab, matching the switch in onFieldChange. Each cast must agree with the view type found
     * at that slot, otherwise a ClassCastException is thrown here.
     */
    private ActivityDetailOnlineTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[44]
            , (com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) bindings[12]
            , (com.sylarel.uniqmembership.packmarket.databinding.ItemPaymentMediaBinding) bindings[13]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[33]
            );
        // Links each nested binding to this one, so a rebind that the nested binding requests is
        // routed through this binding's rebind cycle.
        setContainedBinding(this.layTab);
        setContainedBinding(this.layoutPaymentInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding, which leaves the tag free for other
        // uses. This is done for each of slots 0 to 11.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textview15.setTag(null);
        this.textview5.setTag(null);
        this.textview8.setTag(null);
        this.txtOrderId.setTag(null);
        this.txtOutletName.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTitleOngkir.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view can
        // find it.
        setRootTag(root);
        // Sets only the 0x10 bit. That bit falls inside both masks, 0x14 and 0x18, so the first
        // executeBindings fills both the order views and the sales views.
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than OR-ing into it. The other bits can be dropped because 0x10
     * already forces both sections to run: 0x10 & 0x14 = 0x10 and 0x10 & 0x18 = 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the nested bindings as well, so their views are rewritten in the same pass
        // through executeBindingsOn.
        layTab.invalidateAll();
        layoutPaymentInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding's own mask is nonzero or either nested binding has pending
     * work. Only the mask read is done under the lock.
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
        if (layoutPaymentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 3 or 2, so a generic caller can tell that the variable
     * does not belong to this layout. A value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 = sales, 2 = order
        if (3 == variableId) {
            setSales((com.sylarel.uniqmembership.packmarket.data.model.Sales) variable);
        }
        else if (2 == variableId) {
            setOrder((com.sylarel.uniqmembership.packmarket.data.model.OrderSales) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The 0x4 bit selects only the sales section on the next pass, property 3 is
     * announced to observers, and the view update is deferred to requestRebind.
     */
    public void setSales(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Sales Sales) {
        this.mSales = Sales;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Mirrors setSales, with bit 0x8 and property 2. Only the order-driven views are recomputed.
     */
    public void setOrder(@Nullable com.sylarel.uniqmembership.packmarket.data.model.OrderSales Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both nested bindings, so any lifecycle-aware data they observe follows
     * the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layTab.setLifecycleOwner(lifecycleOwner);
        layoutPaymentInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change callbacks from the two observed nested bindings. Returning true requests a
     * rebind, and an unknown localFieldId returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPaymentInfo((com.sylarel.uniqmembership.packmarket.databinding.ItemPaymentMediaBinding) object, fieldId);
            case 1 :
                return onChangeLayTab((com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPaymentInfo(com.sylarel.uniqmembership.packmarket.databinding.ItemPaymentMediaBinding LayoutPaymentInfo, int fieldId) {
        // Only fieldId 0 marks the payment-info bit 0x1. Any other field id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayTab(com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding LayTab, int fieldId) {
        // Same rule for the app bar, which uses bit 0x2. Neither bit selects an expression section
        // below. The nested views are refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and resets it to zero inside the lock. A setter that runs during this pass
     * therefore sets bits for the next pass instead of being erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when sales or order is null. For example, a null sales record gives
        // a grand total of 0 and a null unique code.
        int salesGrandTotal = 0;
        java.lang.Integer salesUniqueCode = null;
        boolean salesUniqueCodeIsNull = false;
        int salesUniqueCodeUnboxed = 0;
        boolean salesUniqueCodeIsZero = false;
        int salesUniqueCodeVisibility = 0;
        int textview5Visibility = 0;
        com.sylarel.uniqmembership.packmarket.data.model.Sales sales = mSales;
        java.lang.String orderMessage = null;
        java.lang.String orderStatus = null;
        java.lang.Long orderTimeOrderExpired = null;
        java.lang.String orderOutletName = null;
        com.sylarel.uniqmembership.packmarket.data.model.Shipment orderShipment = null;
        int shipmentShippingCharge = 0;
        java.lang.String OrderOrderSalesId = null;
        boolean orderMessageIsNull = false;
        boolean shippingChargeIsZero = false;
        int textview8Visibility = 0;
        int shippingChargeVisibility = 0;
        com.sylarel.uniqmembership.packmarket.data.model.OrderSales order = mOrder;

        // Runs when the sales bit 0x4 or the invalidate-all bit 0x10 is set. 0x14 is those two
        // bits combined.
        if ((dirtyFlags & 0x14L) != 0) {

                if (sales != null) {
                    // read sales.grandTotal
                    salesGrandTotal = sales.getGrandTotal();
                    // read sales.uniqueCode
                    salesUniqueCode = sales.getUniqueCode();
                }

                // read sales.uniqueCode == null
                salesUniqueCodeIsNull = (salesUniqueCode) == (null);
                // safeUnbox turns null into 0. A missing unique code therefore also counts as zero
                // for textview5.
                salesUniqueCodeUnboxed = ViewDataBinding.safeUnbox(salesUniqueCode);
            if((dirtyFlags & 0x14L) != 0) {
                if(salesUniqueCodeIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // Worked cases: a null uniqueCode hides both mboundView9 and textview5. A value of 0
            // shows mboundView9 but hides textview5. A value of 250 shows both.
            salesUniqueCodeVisibility = ((salesUniqueCodeIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(sales.uniqueCode) == 0
                salesUniqueCodeIsZero = (salesUniqueCodeUnboxed) == (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(salesUniqueCodeIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            textview5Visibility = ((salesUniqueCodeIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when the order bit 0x8 or the invalidate-all bit 0x10 is set. 0x18 is those two
        // bits combined.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null order, every string and the expiry stay null and the shipment stays
                // null. The shipping charge then falls back to 0.
                if (order != null) {
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.message
                    orderMessage = order.getMessage();
                    // read order.outletName
                    orderOutletName = order.getOutletName();
                    // read order.shipment
                    orderShipment = order.getShipment();
                    // read order.orderSalesId
                    OrderOrderSalesId = order.getOrderSalesId();
                    // read order.timeOrderExpired
                    orderTimeOrderExpired = order.getTimeOrderExpired();
                }

                // read order.message == null
                orderMessageIsNull = (orderMessage) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(orderMessageIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // A missing shipment leaves the charge at 0, which hides the shipping row exactly
                // as a real zero charge does.
                if (orderShipment != null) {
                    // read order.shipment.shippingCharge
                    shipmentShippingCharge = orderShipment.getShippingCharge();
                }

            textview8Visibility = ((orderMessageIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read order.shipment.shippingCharge == 0
                shippingChargeIsZero = (shipmentShippingCharge) == (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(shippingChargeIsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // Worked cases: a charge of 15000 makes both mboundView11 and txtTitleOngkir VISIBLE,
            // and a charge of 0 makes both GONE.
            shippingChargeVisibility = ((shippingChargeIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the computation above, so the values applied here were recomputed
        // in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView11.setVisibility(shippingChargeVisibility);
            // Text is still written while the view is GONE, so the value is ready if the charge
            // becomes nonzero later.
            com.sylarel.uniqmembership.util.CustomBindingKt.setTextCurrency(this.mboundView11, shipmentShippingCharge, null);
            // Passes a day-month-year, 24-hour pattern to the adapter. The time may be null when
            // the order is null.
            com.sylarel.uniqmembership.util.CustomBindingKt.setDateFromTimeMillis(this.textview15, orderTimeOrderExpired, "dd MMM yyyy HH:mm", null);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, which avoids needless relayouts on repeated rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview8, orderMessage);
            this.textview8.setVisibility(textview8Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderId, OrderOrderSalesId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOutletName, orderOutletName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, orderStatus);
            this.txtTitleOngkir.setVisibility(shippingChargeVisibility);
        }
        // Applies only the values derived from sales. An order-only change leaves these views
        // untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            com.sylarel.uniqmembership.util.CustomBindingKt.setTextCurrency(this.mboundView7, salesGrandTotal, null);
            this.mboundView9.setVisibility(salesUniqueCodeVisibility);
            // Receives the boxed Integer, which may be null, whereas mboundView7 gets a primitive
            // that defaults to 0.
            com.sylarel.uniqmembership.util.CustomBindingKt.setTextCurrency(this.mboundView9, salesUniqueCode, null);
            this.textview5.setVisibility(textview5Visibility);
        }
        // Runs on every pass, whatever this binding's own bits are. The nested bindings do work
        // only if they have pending changes of their own.
        executeBindingsOn(layTab);
        executeBindingsOn(layoutPaymentInfo);
    }
    // dirty flag
    // 0x1 layoutPaymentInfo, 0x2 layTab, 0x4 sales, 0x8 order, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
