/*
 * Fills a voucher card from a Deals model. The photo goes to the image view through setImageUrl,
 * and the name, price type and formatted price go to text views. A remaining count, maximumRedeem
 * minus totalReedem, goes to a line that is shown only when showRemainVoucher is true. setModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings consumes the
 * bits under the lock, reads the model once and writes all five bound views.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;
import com.sylarel.uniqmembership.packmarket.data.model.Deals;

public class ItemVoucherBindingImpl extends ItemVoucherBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only the buy button is found by id, at slot 6. Slots 1 to 5 are the bound views, and the 7
    // passed to mapBindings covers slots 0 to 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_buy_deals, 6);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemVoucherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6 comes first because the superclass takes the button first. The rest follow its
    // parameter order: image at 1, txtPrice at 3, txtPriceValue at 4, txtRemains at 5 and
    // txtVoucher at 2.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );

    this.imgVoucher.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.txtPrice.setTag(null);
    this.txtPriceValue.setTag(null);
    this.txtRemains.setTag(null);
    this.txtVoucher.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwriting with 0x2 makes the next pass rewrite all views and drops the all-ones starting
      // value.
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
    // Id 1 is the model; any other id returns false and leaves the binding untouched.
    if (1 == variableId) {
      setModel((com.sylarel.uniqmembership.packmarket.data.model.Deals) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable Deals Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Changes inside a Deals object are not observed; the views update only after setModel or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step keeps a concurrent setModel from being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.sylarel.uniqmembership.packmarket.data.model.Deals model = mModel;
      java.lang.String modelPhoto = null;
      int modelMaximumRedeem = 0;
      java.lang.Integer modelMaximumRedeemJavaLangObjectNull = null;
      java.lang.String modelName = null;
      boolean modelShowRemainVoucher = false;
      int modelTotalReedem = 0;
      java.lang.Integer modelTotalReedemJavaLangObjectNull = null;
      java.lang.String modelVoucherPriceTypeJavaLangObjectNull = null;
      java.lang.String modelPriceFormatJavaLangObjectNull = null;
      java.lang.String modelMaximumRedeemJavaLangObjectMinusModelTotalReedemJavaLangStringRemainVoucher = null;
      java.lang.Integer modelMaximumRedeemJavaLangObjectMinusModelTotalReedem = null;

      if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves every read at its default: strings null, counts null and
        // showRemainVoucher false.
        if (model != null) {
          // read model.photo
          modelPhoto = model.getPhoto();
          // read model.maximumRedeem
          modelMaximumRedeemJavaLangObjectNull = model.getMaximumRedeem();
          // read model.name
          modelName = model.getName();
          // read model.showRemainVoucher
          modelShowRemainVoucher = model.getShowRemainVoucher();
          // read model.totalReedem
          modelTotalReedemJavaLangObjectNull = model.getTotalReedem();
          // read model.voucherPriceType
          modelVoucherPriceTypeJavaLangObjectNull = model.getVoucherPriceType();
          // read model.priceFormat
          modelPriceFormatJavaLangObjectNull = model.getPriceFormat();
        }
        // unbox model.totalReedem and model.maximumRedeem, null counts as 0
        modelTotalReedem = ViewDataBinding.safeUnbox(modelTotalReedemJavaLangObjectNull);
        // safeUnbox turns null into 0, so the subtraction never meets null. For example,
        // maximumRedeem 10 and totalReedem 3 give 7, and a null model gives 0.
        modelMaximumRedeem = ViewDataBinding.safeUnbox(modelMaximumRedeemJavaLangObjectNull);
        // read (model.maximumRedeem) - (model.totalReedem)
        modelMaximumRedeemJavaLangObjectMinusModelTotalReedem = (modelMaximumRedeem) - (modelTotalReedem);
        // Bits 0x8 and 0x4 record which visibility branch applies, but the visibility written
        // below is taken straight from modelShowRemainVoucher.
        if((dirtyFlags & 0x3L) != 0) {
          if(modelShowRemainVoucher) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }


        // read ("tersisa ") + ((model.maximumRedeem) - (model.totalReedem))
        modelMaximumRedeemJavaLangObjectMinusModelTotalReedemJavaLangStringRemainVoucher = (("tersisa ") + (modelMaximumRedeemJavaLangObjectMinusModelTotalReedem));
      }
      // With maximumRedeem 10 and totalReedem 3 the remains view reads "tersisa 7". The text is
      // set even when that view is then hidden.
      if ((dirtyFlags & 0x3L) != 0) {

        // The photo string is passed as is, null included.
        com.sylarel.uniqmembership.util.CustomBindingKt.setImageUrl(this.imgVoucher, modelPhoto);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, modelVoucherPriceTypeJavaLangObjectNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceValue, modelPriceFormatJavaLangObjectNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemains, modelMaximumRedeemJavaLangObjectMinusModelTotalReedemJavaLangStringRemainVoucher);
        // GONE rather than INVISIBLE, so a hidden remains line takes no space in the card.
        this.txtRemains.setVisibility((modelShowRemainVoucher) ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVoucher, modelName);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.showRemainVoucher ? View.VISIBLE : View.GONE
      flag 3 (0x8L): model.showRemainVoucher ? View.VISIBLE : View.GONE
  flag mapping end*/
}
