/*
 * Renders a product row of the item_menus layout from one model: name, photo, sell price,
 * quantity, unit label, wishlist heart and a quantity counter. The counter's look depends on
 * whether the stock status is "available", and a progress/notify swap is driven by
 * notifyOnProgress. The constructor gathers eighteen views and schedules the first pass. setModel
 * or setVariable stores the product, sets bit 0x1 and requests a rebind. executeBindings reads
 * every model field once, derives visibilities, colours and drawables, and writes all views.
 * mDirtyFlags is shared across these paths and is accessed only under this object's lock.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemMenusBindingImpl extends ItemMenusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // txt_price_real and txt_error are found by id into slots 16 and 17, the last two of the
        // eighteen. Every other view is found through its binding tag.
        sViewsWithIds.put(R.id.txt_price_real, 16);
        sViewsWithIds.put(R.id.txt_error, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10 and mboundView9 have no public handle, and only executeBindings changes them,
     * toggling their visibility from notifyOnProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemMenusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eighteen slots: 0 is the root layout, 1 to 15 are tagged views, and 16 and
        // 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemMenusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base-class parameter order, for example bindings[11] is
        // btnQty and bindings[17] is txtError. A wrong index throws ClassCastException only when
        // the view types differ; otherwise it silently binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of each view found by tag. txtPriceReal and txtError were found by id, so
        // they are not in this list.
        this.btnQty.setTag(null);
        this.btnWishlist.setTag(null);
        this.edtQty.setTag(null);
        this.imgMenu.setTag(null);
        this.layoutNotifyProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView9.setTag(null);
        this.txtMinus.setTag(null);
        this.txtPlus.setTag(null);
        this.txtPriceMenu.setTag(null);
        this.txtQty.setTag(null);
        this.txtSatuan.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first pass, so the
        // views are written even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and the 0x3 test in executeBindings picks it
                // up.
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
        // Only id 1 is accepted, and it is routed to setModel. A value that is not a Product makes
        // the cast throw ClassCastException, and other ids return false.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change. The model field is written first, so the pass that
            // this call triggers reads the new product.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base was given a local field count of 0 and no observable
        // fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a model set while views are being
            // written schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarel.uniqmembership.packmarket.data.model.Product model = mModel;
        java.lang.Integer modelQty = null;
        int modelQtyIntegerParseInt = 0;
        android.graphics.drawable.Drawable modelWishlistBtnWishlistDrawableIcHeartFillBtnWishlistDrawableIcHeart = null;
        int modelNotifyOnProgressGoneNotifyGone = 0;
        java.lang.Integer modelPriceSell = null;
        int modelQtyIntegerParseIntTxtPriceMenuSetTextCurrencyTxtPriceMenuPlaceHolder = 0;
        java.lang.String modelPhoto = null;
        boolean modelStockStatusAvailable = false;
        int modelStockStatusAvailableViewGONEViewVISIBLE = 0;
        boolean modelWishlist = false;
        int modelUnitIsEmptyViewGONETxtSatuanAndroidVISIBLETxtSatuanAndroidGONE = 0;
        int modelStockStatusAvailableTxtQtyAndroidColorSecondaryTextColorTxtQtyAndroidColorWhite = 0;
        android.graphics.drawable.Drawable modelStockStatusAvailableBtnQtyDrawableBackCounterBtnQtyDrawableBackCounterDisable = null;
        int modelStockStatusAvailableTxtMinusAndroidColorSecondaryTextColorTxtMinusAndroidColorWhite = 0;
        int viewColorWhiteEdtQtyAndroidColorSecondaryTextColorEdtQtyAndroidColorWhite = 0;
        java.lang.String modelName = null;
        java.lang.String modelUnit = null;
        java.lang.String modelStockStatus = null;
        int modelStockStatusAvailableViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelStockStatusAvailableTxtMinusDrawableBackCounterTxtMinusDrawableBackCounterDisable = null;
        int modelStockStatusAvailableTxtPlusAndroidColorSecondaryTextColorTxtPlusAndroidColorWhite = 0;
        boolean modelNotifyOnProgress = false;
        int modelNotifyOnProgressVISIBLEGONE = 0;
        java.lang.String modelUnitSatuan = null;
        java.lang.String stringValueOfModelQty = null;
        boolean modelUnitIsEmpty1 = false;

        // All derived values are computed only under the 0x3 mask. Otherwise they keep their
        // defaults and nothing is written below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves qty and priceSell null, wishlist and notifyOnProgress false,
                // and stockStatus null, which gives the unavailable look.
                if (model != null) {
                    // read model.qty
                    modelQty = model.getQty();
                    // read model.priceSell
                    modelPriceSell = model.getPriceSell();
                    // read model.photo
                    modelPhoto = model.getPhoto();
                    // read model.wishlist
                    modelWishlist = model.isWishlist();
                    // read model.unit
                    modelUnit = model.getUnit();
                    // read model.name
                    modelName = model.getName();
                    // read model.notifyOnProgress
                    modelNotifyOnProgress = model.getNotifyOnProgress();
                    // read model.stockStatus
                    modelStockStatus = model.getStockStatus();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelWishlist) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNotifyOnProgress) {
                        dirtyFlags |= 0x20080L;
                }
                else {
                        dirtyFlags |= 0x10040L;
                }
            }


                // read model.qty.intValue()
                modelQtyIntegerParseInt = androidx.databinding.ViewDataBinding.safeUnbox(modelQty);
                // read model.priceSell.intValue()
                modelQtyIntegerParseIntTxtPriceMenuSetTextCurrencyTxtPriceMenuPlaceHolder = androidx.databinding.ViewDataBinding.safeUnbox(modelPriceSell);
                // read model.wishlist ? @drawable/ic_heart_fill : @drawable/ic_heart
                modelWishlistBtnWishlistDrawableIcHeartFillBtnWishlistDrawableIcHeart = modelWishlist ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnWishlist.getContext(), R.drawable.ic_heart_fill) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnWishlist.getContext(), R.drawable.ic_heart);
                // read ("satuan: ") + (model.unit)
                modelUnitSatuan = ("satuan: ") + (modelUnit);
                // read model.notifyOnProgress ? View.VISIBLE : View.GONE
                modelNotifyOnProgressVISIBLEGONE = modelNotifyOnProgress ? View.VISIBLE : View.GONE;
                // read model.notifyOnProgress ? View.INVISIBLE : View.VISIBLE
                modelNotifyOnProgressGoneNotifyGone = modelNotifyOnProgress ? View.INVISIBLE : View.VISIBLE;


                // read model.unit != null ? model.unit.isEmpty() : false
                modelUnitIsEmpty1 = modelUnit != null ? modelUnit.isEmpty() : false;
            // modelUnitIsEmpty1, computed just above, is true only for an empty string. A null
            // unit counts as not empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelUnitIsEmpty1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read model.stockStatus != null ? model.stockStatus.equals("available") : false
                modelStockStatusAvailable = modelStockStatus != null ? modelStockStatus.equals("available") : false;
            // modelStockStatusAvailable, computed just above, is true only when stockStatus equals
            // "available" exactly and case-sensitively. A null status or "Available" takes the
            // unavailable branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelStockStatusAvailable) {
                        dirtyFlags |= 0x220aa28L;
                }
                else {
                        dirtyFlags |= 0x1105514L;
                }
            }


                // read String.valueOf(model.qty.intValue())
                stringValueOfModelQty = java.lang.String.valueOf(modelQtyIntegerParseInt);
                // read model.unit.isEmpty() ? View.GONE : View.VISIBLE
                modelUnitIsEmptyViewGONETxtSatuanAndroidVISIBLETxtSatuanAndroidGONE = modelUnitIsEmpty1 ? View.GONE : View.VISIBLE;
                // read model.stockStatus.equals("available") ? @color/secondaryTextColor : @color/white
                modelStockStatusAvailableTxtQtyAndroidColorSecondaryTextColorTxtQtyAndroidColorWhite = modelStockStatusAvailable ? getColorFromResource(txtQty, R.color.secondaryTextColor) : getColorFromResource(txtQty, R.color.white);
                // read model.stockStatus.equals("available") ? @drawable/back_counter : @drawable/back_counter_disable
                modelStockStatusAvailableBtnQtyDrawableBackCounterBtnQtyDrawableBackCounterDisable = modelStockStatusAvailable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnQty.getContext(), R.drawable.back_counter) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnQty.getContext(), R.drawable.back_counter_disable);
                // read model.stockStatus.equals("available") ? @drawable/back_counter : @drawable/back_counter_disable
                modelStockStatusAvailableTxtMinusDrawableBackCounterTxtMinusDrawableBackCounterDisable = modelStockStatusAvailable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(txtMinus.getContext(), R.drawable.back_counter) : androidx.appcompat.content.res.AppCompatResources.getDrawable(txtMinus.getContext(), R.drawable.back_counter_disable);
                // read model.stockStatus.equals("available") ? @color/secondaryTextColor : @color/white
                viewColorWhiteEdtQtyAndroidColorSecondaryTextColorEdtQtyAndroidColorWhite = modelStockStatusAvailable ? getColorFromResource(edtQty, R.color.secondaryTextColor) : getColorFromResource(edtQty, R.color.white);
                // read model.stockStatus.equals("available") ? View.VISIBLE : View.GONE
                modelStockStatusAvailableViewVISIBLEViewGONE = modelStockStatusAvailable ? View.VISIBLE : View.GONE;
                // read model.stockStatus.equals("available") ? @color/secondaryTextColor : @color/white
                modelStockStatusAvailableTxtMinusAndroidColorSecondaryTextColorTxtMinusAndroidColorWhite = modelStockStatusAvailable ? getColorFromResource(txtMinus, R.color.secondaryTextColor) : getColorFromResource(txtMinus, R.color.white);
                // read model.stockStatus.equals("available") ? @color/secondaryTextColor : @color/white
                modelStockStatusAvailableTxtPlusAndroidColorSecondaryTextColorTxtPlusAndroidColorWhite = modelStockStatusAvailable ? getColorFromResource(txtPlus, R.color.secondaryTextColor) : getColorFromResource(txtPlus, R.color.white);
                // read model.stockStatus.equals("available") ? View.GONE : View.VISIBLE
                modelStockStatusAvailableViewGONEViewVISIBLE = modelStockStatusAvailable ? View.GONE : View.VISIBLE;
        }
        // Every view is written whenever either bit in 0x3 is set, so a reused binding takes all
        // values from the new model and keeps none from the old one.
        if ((dirtyFlags & 0x3L) != 0) {

            // Available stock: btnQty is VISIBLE with back_counter, and qty, minus, plus and
            // edtQty text are secondaryTextColor. Any other status hides btnQty with GONE,
            // switches to back_counter_disable and paints those texts white.
            this.btnQty.setVisibility(modelStockStatusAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnQty, modelStockStatusAvailableBtnQtyDrawableBackCounterBtnQtyDrawableBackCounterDisable);
            // Shows ic_heart_fill when wishlist is true and ic_heart otherwise, both loaded
            // through AppCompatResources with btnWishlist's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnWishlist, modelWishlistBtnWishlistDrawableIcHeartFillBtnWishlistDrawableIcHeart);
            this.edtQty.setTextColor(viewColorWhiteEdtQtyAndroidColorSecondaryTextColorEdtQtyAndroidColorWhite);
            // edtQty gets the boxed qty, which may be null, while txtQty below gets the string of
            // the unboxed value.
            com.sylarel.uniqmembership.util.CustomBindingKt.setTextCurrency(this.edtQty, modelQty, null);
            com.sylarel.uniqmembership.util.CustomBindingKt.setImageUrl(this.imgMenu, modelPhoto);
            // layoutNotifyProduct and textView1 are shown only when the status is not "available",
            // the reverse of btnQty.
            this.layoutNotifyProduct.setVisibility(modelStockStatusAvailableViewGONEViewVISIBLE);
            // When notifyOnProgress is true, the ProgressBar is VISIBLE, and mboundView9 and
            // textView2 turn INVISIBLE so they keep their space. When it is false, the bar is GONE
            // and both are VISIBLE.
            this.mboundView10.setVisibility(modelNotifyOnProgressVISIBLEGONE);
            this.mboundView9.setVisibility(modelNotifyOnProgressGoneNotifyGone);
            this.textView1.setVisibility(modelStockStatusAvailableViewGONEViewVISIBLE);
            this.textView2.setVisibility(modelNotifyOnProgressGoneNotifyGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtMinus, modelStockStatusAvailableTxtMinusDrawableBackCounterTxtMinusDrawableBackCounterDisable);
            this.txtMinus.setTextColor(modelStockStatusAvailableTxtMinusAndroidColorSecondaryTextColorTxtMinusAndroidColorWhite);
            this.txtPlus.setTextColor(modelStockStatusAvailableTxtPlusAndroidColorSecondaryTextColorTxtPlusAndroidColorWhite);
            // Despite its name, the variable passed here holds the unboxed priceSell. safeUnbox
            // turns a null priceSell into 0 before toCurrency formats it.
            com.sylarel.uniqmembership.util.CustomBindingKt.toCurrency(this.txtPriceMenu, modelQtyIntegerParseIntTxtPriceMenuSetTextCurrencyTxtPriceMenuPlaceHolder, null);
            // A qty of 3 gives "3", and a null qty gives "0" because safeUnbox maps null to 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQty, stringValueOfModelQty);
            this.txtQty.setTextColor(modelStockStatusAvailableTxtQtyAndroidColorSecondaryTextColorTxtQtyAndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSatuan, modelUnitSatuan);
            // A unit of "kg" shows "satuan: kg". An empty unit hides the label with GONE, and a
            // null unit leaves it VISIBLE with the text "satuan: null".
            this.txtSatuan.setVisibility(modelUnitIsEmptyViewGONETxtSatuanAndroidVISIBLETxtSatuanAndroidGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
