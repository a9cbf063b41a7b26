/*
 * Binds one cart line to a row layout. A Cart supplies the product name, photo, unit, stock
 * status, quantity, total sell price and the outlet's order status, and these become text,
 * visibility and background colours on the row's views. The constructor maps the inflated tree
 * into a nine-slot array, hands the typed views to the superclass and calls invalidateAll, so the
 * first frame is bound as well. setModel, or setVariable with id 1, stores the Cart, raises bit
 * 0x1 and schedules a rebind. executeBindings then takes and clears the flags under the object
 * lock, walks the model chain with a null check at each step, and pushes the results to the views.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemOutletOrderDetailBindingImpl extends ItemOutletOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only btn_delete is listed here, and it lands in slot 8 as the ImageView passed second to
        // the superclass. The other slots hold views that carry binding expressions, which
        // mapBindings finds through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 8);
    }
    /**
     * The root ConstraintLayout from slot 0. Its background follows the outlet's order status.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOutletOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indexes 0 to 8. The count must cover the highest index used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOutletOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked, which matches onFieldChange
        // always returning false. The casts must follow the superclass constructor's parameter
        // order, or views land in the wrong fields or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags that mapBindings relied on, once the views are held in fields.
        this.btnAlternative.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtItemNameCart.setTag(null);
        this.txtItemPriceCart.setTag(null);
        this.txtItemQtyCart.setTag(null);
        this.txtOutofstock.setTag(null);
        this.txtSatuan.setTag(null);
        // Attaches this binding to the root view, so a later bind or lookup on the same view
        // returns this instance.
        setRootTag(root);
        // Forces a first executeBindings pass even before any model is set. Every value then takes
        // its null-model default, such as the grey background and the hidden quantity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. This replaces the all-ones starting value
                // of mDirtyFlags on the constructor's call. executeBindings tests the mask 0x3, so
                // bit 0x2 from here and bit 0x1 from setModel both trigger the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setModel or invalidateAll until the next executeBindings,
            // which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any id other than 1, returns false so a generic caller can tell the variable is not
        // declared. A non-Cart object passed with id 1 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Cart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Cart Model) {
        // mModel is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, the "model" variable. requestRebind schedules
        // executeBindings instead of running it immediately.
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
        // The flags are copied and zeroed in one locked step. A setModel arriving mid-pass then
        // sets fresh flags and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String integerToStringModelQtyX = null;
        boolean modelCartProductUnitEmpty = false;
        java.lang.String modelCartProductUnit = null;
        java.lang.String modelOutletDetailEnableOrderStatus = null;
        int modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen = 0;
        boolean modelCartProductStockStatusEqualsUnavailable = false;
        int modelCartProductUnitEmptyViewGONEViewVISIBLE = 0;
        com.sylarel.uniqmembership.packmarket.data.model.Outlet modelOutletDetail = null;
        java.lang.Integer modelTotalPriceSell = null;
        com.sylarel.uniqmembership.packmarket.data.model.Product modelCartProduct = null;
        // The model is read once, so every read in this pass uses the same Cart even if setModel
        // runs concurrently.
        com.sylarel.uniqmembership.packmarket.data.model.Cart model = mModel;
        java.lang.String modelCartProductStockStatus = null;
        java.lang.Integer modelQty = null;
        int modelOutletDetailEnableOrderStatusEnableIvPhotoAndroidColorWhiteIvPhotoAndroidColorGreyDisableOpen = 0;
        java.lang.String integerToStringModelQty = null;
        java.lang.String satuanUnit = null;
        int modelCartProductStockStatusEqualsAvailableViewGONEViewVISIBLE = 0;
        boolean modelCartProductStockStatusEqualsAvailable = false;
        boolean modelOutletDetailEnableOrderStatusEnable = false;
        int modelCartProductStockStatusEqualsUnavailableViewVISIBLEViewGONE = 0;
        int modelCartProductStockStatusEqualsAvailableViewVISIBLEViewGONE = 0;
        java.lang.String modelCartProductName = null;
        com.sylarel.uniqmembership.packmarket.data.model.EnableOrder modelOutletDetailEnableOrder = null;
        java.lang.String modelCartProductPhoto = null;

        // Any set bit under 0x3 recomputes every value; there is no finer per-property branching.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every derived value keeps the default declared above.
                if (model != null) {
                    // read model.qty
                    modelQty = model.getQty();
                    // read model.cartProduct
                    modelCartProduct = model.getCartProduct();
                    // read model.outletDetail
                    modelOutletDetail = model.getOutletDetail();
                    // read model.totalPriceSell
                    modelTotalPriceSell = model.getTotalPriceSell();
                }


                // A null qty leaves integerToStringModelQty null before the " x" concatenation.
                // For qty 3 the label becomes "3 x".
                if (modelQty != null) {
                    // read model.qty.toString()
                    integerToStringModelQty = modelQty.toString();
                }
                if (modelCartProduct != null) {
                    // read model.cartProduct.unit
                    modelCartProductUnit = modelCartProduct.getUnit();
                    // read model.cartProduct.photo
                    modelCartProductPhoto = modelCartProduct.getPhoto();
                    // read model.cartProduct.stockStatus
                    modelCartProductStockStatus = modelCartProduct.getStockStatus();
                    // read model.cartProduct.name
                    modelCartProductName = modelCartProduct.getName();
                }
                if (modelOutletDetail != null) {
                    // read model.outletDetail.enableOrder
                    modelOutletDetailEnableOrder = modelOutletDetail.getEnableOrder();
                }


                // read (model.qty.toString()) + (" x")
                integerToStringModelQtyX = (integerToStringModelQty) + (" x");
                // read ("satuan: ") + (model.cartProduct.unit)
                satuanUnit = ("satuan: ") + (modelCartProductUnit);
                // Only an empty unit string hides txtSatuan. A null unit leaves
                // modelCartProductUnitEmpty false, so the view stays visible. For unit "kg" the
                // text is "satuan: kg".
                if (modelCartProductUnit != null) {
                    // read (model.cartProduct.unit).isEmpty()
                    modelCartProductUnitEmpty = modelCartProductUnit.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCartProductUnitEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // The equals checks are exact and case-sensitive. A null status, or any other
                // value, leaves both booleans false. That hides btnAlternative and txtItemQtyCart
                // and shows txtOutofstock.
                if (modelCartProductStockStatus != null) {
                    // read model.cartProduct.stockStatus.equals("unavailable")
                    modelCartProductStockStatusEqualsUnavailable = modelCartProductStockStatus.equals("unavailable");
                    // read model.cartProduct.stockStatus.equals("available")
                    modelCartProductStockStatusEqualsAvailable = modelCartProductStockStatus.equals("available");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCartProductStockStatusEqualsUnavailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCartProductStockStatusEqualsAvailable) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                if (modelOutletDetailEnableOrder != null) {
                    // read model.outletDetail.enableOrder.status
                    modelOutletDetailEnableOrderStatus = modelOutletDetailEnableOrder.getStatus();
                }


                // read (model.cartProduct.unit).isEmpty() ? View.GONE : View.VISIBLE
                modelCartProductUnitEmptyViewGONEViewVISIBLE = ((modelCartProductUnitEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.cartProduct.stockStatus.equals("unavailable") ? View.VISIBLE : View.GONE
                modelCartProductStockStatusEqualsUnavailableViewVISIBLEViewGONE = ((modelCartProductStockStatusEqualsUnavailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.cartProduct.stockStatus.equals("available") ? View.GONE : View.VISIBLE
                modelCartProductStockStatusEqualsAvailableViewGONEViewVISIBLE = ((modelCartProductStockStatusEqualsAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.cartProduct.stockStatus.equals("available") ? View.VISIBLE : View.GONE
                modelCartProductStockStatusEqualsAvailableViewVISIBLEViewGONE = ((modelCartProductStockStatusEqualsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Only the exact string "enable" counts as enabled. A missing outlet detail,
                // enableOrder or status all give false and the grey_disable_open colour.
                if (modelOutletDetailEnableOrderStatus != null) {
                    // read model.outletDetail.enableOrder.status.equals("enable")
                    modelOutletDetailEnableOrderStatusEnable = modelOutletDetailEnableOrderStatus.equals("enable");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelOutletDetailEnableOrderStatusEnable) {
                        dirtyFlags |= 0x2008L;
                }
                else {
                        dirtyFlags |= 0x1004L;
                }
            }


                // read getColorFromResource(ivPhoto, ...)
                modelOutletDetailEnableOrderStatusEnableIvPhotoAndroidColorWhiteIvPhotoAndroidColorGreyDisableOpen = getColorFromResource(ivPhoto, modelOutletDetailEnableOrderStatusEnable ? R.color.white : R.color.grey_disable_open);
                // read getColorFromResource(mboundView0, ...)
                modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen = getColorFromResource(mboundView0, modelOutletDetailEnableOrderStatusEnable ? R.color.white : R.color.grey_disable_open);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written together whenever either dirty bit was set.
            this.btnAlternative.setVisibility(modelCartProductStockStatusEqualsUnavailableViewVISIBLEViewGONE);
            // The colour int is wrapped as a drawable before it becomes the photo's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPhoto, androidx.databinding.adapters.Converters.convertColorToDrawable(modelOutletDetailEnableOrderStatusEnableIvPhotoAndroidColorWhiteIvPhotoAndroidColorGreyDisableOpen));
            // The photo string, which may be null, goes to the app's setImageUrl adapter on
            // ivPhoto.
            com.sylarel.uniqmembership.util.CustomBindingKt.setImageUrl(this.ivPhoto, modelCartProductPhoto);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelOutletDetailEnableOrderStatusEnableAndroidColorWhiteAndroidColorGreyDisableOpen));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemNameCart, modelCartProductName);
            // The Integer total, which may be null, goes to setTextCurrency with null as the third
            // argument.
            com.sylarel.uniqmembership.util.CustomBindingKt.setTextCurrency(this.txtItemPriceCart, modelTotalPriceSell, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemQtyCart, integerToStringModelQtyX);
            this.txtItemQtyCart.setVisibility(modelCartProductStockStatusEqualsAvailableViewVISIBLEViewGONE);
            this.txtOutofstock.setVisibility(modelCartProductStockStatusEqualsAvailableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSatuan, satuanUnit);
            this.txtSatuan.setVisibility(modelCartProductUnitEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
