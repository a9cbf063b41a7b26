/*
 * Binds one inbox entry's model to a row: title and message text, a creation-time label, text
 * colours and a read indicator. The constructor collects the row's views, sets the initial dirty
 * state and asks for a first pass. setModel or setVariable stores a new model, marks it dirty and
 * asks for another pass. executeBindings then reads the model once and writes every view.
 * mDirtyFlags is the state these paths share, and it is read and written only inside blocks
 * synchronized on this object.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemInboxBindingImpl extends ItemInboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are located by resource id. Each value is the view's slot in the
     * array that mapBindings returns, which matches the casts of bindings[5] and bindings[6] in
     * the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_inbox, 5);
        sViewsWithIds.put(R.id.view9, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots. Indexes 0 to 4 come from tagged views in the layout, and 5
        // and 6 come from sViewsWithIds. The array is handed to the private constructor, which
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapBindings used to find this view. img_inbox and view9 were found
        // by id rather than by tag, so they are not cleared here.
        this.imgReadIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescInbox.setTag(null);
        this.txtTimeInbox.setTag(null);
        this.txtTitleInbox.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // binding pass, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. executeBindings tests the mask 0x3, so this bit
                // alone rewrites every view, with a null model if none has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setModel or invalidateAll call until the executeBindings pass that
     * clears the flags.
     */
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
        // Id 1 is the only variable this binding accepts, and it is routed to setModel. A value of
        // another type makes the cast throw ClassCastException. Any other id returns false without
        // touching the model.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.Inbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Inbox Model) {
        // The field is written before the dirty bit is set, so a pass triggered by this call reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property 1 changed, then requests a rebind. Repeated calls
        // before the pass only OR the same bit, so the pass reads whichever model was stored last.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered and so no field change can trigger
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setModel that arrives while views are
        // being written sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarel.uniqmembership.packmarket.data.model.Inbox model = mModel;
        java.lang.Long modelTimeDataCreated = null;
        java.lang.String modelMessage = null;
        int modelIsReadEqualsOneViewColorSecondaryTextColorImgReadIndicatorAndroidInVisibilityAndroidViewVISIBLE = 0;
        java.lang.String modelTitle = null;
        java.lang.Integer modelIsRead = null;
        boolean modelIsReadEqualsOne = false;
        int txtDescInboxAndroidColorDarkerGrayTxtDescInboxAndroidColorSecondaryTextColor = 0;
        int viewColorSecondaryTextColorTxtTitleInboxAndroidColorDarkerGrayViewColorSecondaryTextColorTxtTitleInbox = 0;

        // The mask 0x3 covers both the model bit and the invalidate bit, so either one recomputes
        // every value below. With neither bit set, the method writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: texts and time are null and
                // modelIsReadEqualsOne is false, which gives the unread look.
                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isRead
                    modelIsRead = model.isRead();
                    // read model.timeDataCreated
                    modelTimeDataCreated = model.getTimeDataCreated();
                }


                // read model.isRead.equals(1), false when isRead is null
                modelIsReadEqualsOne = modelIsRead != null ? modelIsRead.equals(1) : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsReadEqualsOne) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }


                // read model.isRead.equals(1) ? @color/darkerGray : @color/secondaryTextColor
                txtDescInboxAndroidColorDarkerGrayTxtDescInboxAndroidColorSecondaryTextColor = modelIsReadEqualsOne ? getColorFromResource(txtDescInbox, R.color.darkerGray) : getColorFromResource(txtDescInbox, R.color.secondaryTextColor);
                // read model.isRead.equals(1) ? @color/darkerGray : @color/secondaryTextColor
                viewColorSecondaryTextColorTxtTitleInboxAndroidColorDarkerGrayViewColorSecondaryTextColorTxtTitleInbox = modelIsReadEqualsOne ? getColorFromResource(txtTitleInbox, R.color.darkerGray) : getColorFromResource(txtTitleInbox, R.color.secondaryTextColor);
                // read model.isRead.equals(1) ? View.INVISIBLE : View.VISIBLE
                modelIsReadEqualsOneViewColorSecondaryTextColorImgReadIndicatorAndroidInVisibilityAndroidViewVISIBLE = modelIsReadEqualsOne ? View.INVISIBLE : View.VISIBLE;
        }
        // Example: an isRead of 1 gives darkerGray title and message and an INVISIBLE indicator,
        // which keeps its layout space. An isRead of 0 or null gives secondaryTextColor and a
        // VISIBLE indicator. Every view is rewritten on each pass, so a reused binding keeps
        // nothing from its previous model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgReadIndicator.setVisibility(modelIsReadEqualsOneViewColorSecondaryTextColorImgReadIndicatorAndroidInVisibilityAndroidViewVISIBLE);
            // Message and title go through setTextHtml and the creation time through
            // setSimpleDate, so their formatting lives in those helpers.
            com.sylarel.uniqmembership.util.CustomBindingKt.setTextHtml(this.txtDescInbox, modelMessage);
            this.txtDescInbox.setTextColor(txtDescInboxAndroidColorDarkerGrayTxtDescInboxAndroidColorSecondaryTextColor);
            com.sylarel.uniqmembership.util.CustomBindingKt.setSimpleDate(this.txtTimeInbox, modelTimeDataCreated);
            com.sylarel.uniqmembership.util.CustomBindingKt.setTextHtml(this.txtTitleInbox, modelTitle);
            this.txtTitleInbox.setTextColor(viewColorSecondaryTextColorTxtTitleInboxAndroidColorDarkerGrayViewColorSecondaryTextColorTxtTitleInbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
