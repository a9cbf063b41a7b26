/*
 * Connects an order bottom sheet to a HomeViewModel. The description and quantity text fields show
 * the model's two LiveData strings, user edits are written back to those LiveData, and the send
 * button calls the model's purchaseOrder. Each change sets a bit in mDirtyFlags under a lock on
 * this: 0x1 for description, 0x2 for quantity, 0x4 for the model and 0x8 for full setup.
 * requestRebind then leads the library to executeBindings, which takes and clears the bits and
 * updates only the views those bits select. LiveData change callbacks come back through
 * onFieldChange using the field ids 0 and 1 that executeBindings registered.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarel.uniqmembership.packmarket.R;

public class BottomSheetOrderBindingImpl extends BottomSheetOrderBinding implements com.sylarel.uniqmembership.packmarket.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id of a view with no binding expression to its slot in the array filled by
        // mapBindings. Slots 0 to 3 are missing here because they hold the root and the three
        // bound views, which the library finds by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 4);
        sViewsWithIds.put(R.id.tv_add_photo_pOrder, 5);
        sViewsWithIds.put(R.id.imv_photo_pOrder, 6);
        sViewsWithIds.put(R.id.btn_img_gallery, 7);
        sViewsWithIds.put(R.id.txt_gallery, 8);
        sViewsWithIds.put(R.id.btn_img_camera, 9);
        sViewsWithIds.put(R.id.txt_camera, 10);
        sViewsWithIds.put(R.id.progress_send_order, 11);
        sViewsWithIds.put(R.id.progress_list_order, 12);
        sViewsWithIds.put(R.id.btn_list_purchase_order, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Runs when the user edits edtProductDescription and copies the field's text into
     * model.description. If the model or its LiveData is null, the edit is kept only in the view.
     */
    private androidx.databinding.InverseBindingListener edtProductDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.description.getValue()
            //         is model.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtProductDescription);
            // localize variables for thread safety
            // model.description != null
            boolean modelDescriptionJavaLangObjectNull = false;
            // model.description
            androidx.lifecycle.MutableLiveData<java.lang.String> modelDescription = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.sylarel.uniqmembership.packmarket.ui.home.HomeViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDescription = model.getDescription();

                modelDescriptionJavaLangObjectNull = (modelDescription) != (null);
                if (modelDescriptionJavaLangObjectNull) {




                    modelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for edtQtyPOrder into model.quantity. The text is stored as a raw String
     * with no parsing, so empty or non-numeric input reaches the model unchanged.
     */
    private androidx.databinding.InverseBindingListener edtQtyPOrderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.quantity.getValue()
            //         is model.quantity.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtQtyPOrder);
            // localize variables for thread safety
            // model.quantity != null
            boolean modelQuantityJavaLangObjectNull = false;
            // model
            com.sylarel.uniqmembership.packmarket.ui.home.HomeViewModel model = mModel;
            // model.quantity
            androidx.lifecycle.MutableLiveData<java.lang.String> modelQuantity = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelQuantity = model.getQuantity();

                modelQuantityJavaLangObjectNull = (modelQuantity) != (null);
                if (modelQuantityJavaLangObjectNull) {




                    modelQuantity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        };
    };

    public BottomSheetOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total number of view slots: 0 for the root, 1 to 3 for the bound views and 4
        // to 13 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the description and quantity LiveData with ids
        // 0 and 1. The casts must follow the parameter order of the superclass constructor, so
        // each slot number lands in the matching field.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to locate the bound views once those views have been
        // captured.
        this.btnSendPurchaseOrder.setTag(null);
        this.edtProductDescription.setTag(null);
        this.edtQtyPOrder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because this
        // layout has only one click callback.
        mCallback2 = new com.sylarel.uniqmembership.packmarket.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so listeners and texts are set before the sheet is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but this still triggers a full pass. 0x8 lies inside
                // both text masks 0xd and 0xe, so the next pass also rereads description and
                // quantity.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.ui.home.HomeViewModel) variable);
        }
        else {
            // A false result tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.ui.home.HomeViewModel Model) {
        // The model is stored outside the lock. Flag 0x4 is part of both masks 0xd and 0xe, so the
        // next pass rereads both LiveData from the new model and moves the observers to them.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the description LiveData and 1 is the quantity LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings. A true result makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDescription, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change reported by the LiveData observer. Any other id
            // is ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> ModelQuantity, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescriptionGetValue = null;
        com.sylarel.uniqmembership.packmarket.ui.home.HomeViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelQuantity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDescription = null;
        java.lang.String modelQuantityGetValue = null;

        // 0xf covers all four flags; the early check skips every read when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8, 0x4 and 0x1 combined. For example, if only quantity changed, dirtyFlags
            // is 0x2, and 0x2 & 0xd is 0, so description is neither reread nor reset.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                }
                // Moves the observer on slot 0 to the current description LiveData. When the model
                // is null, the null passed here drops the old registration.
                updateLiveDataRegistration(0, modelDescription);

                if (modelDescription != null) {
                    // read model.description.getValue()
                    modelDescriptionGetValue = modelDescription.getValue();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2 combined, so quantity is refreshed on full setup, on a model
            // change or on a quantity change.
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                }
                updateLiveDataRegistration(1, modelQuantity);

                if (modelQuantity != null) {
                    // read model.quantity.getValue()
                    modelQuantityGetValue = modelQuantity.getValue();
                }
            }
        }
        // Listeners are attached only on full setup, which happens after construction or
        // invalidateAll. setModel alone does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSendPurchaseOrder.setOnClickListener(mCallback2);
            // The before, on and after text callbacks are null, so the only hook is the inverse
            // listener that pushes text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtProductDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtProductDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtQtyPOrder, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtQtyPOrderandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no LiveData, the value stays null and is passed to the field as its
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtProductDescription, modelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtQtyPOrder, modelQuantityGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.sylarel.uniqmembership.packmarket.ui.home.HomeViewModel model = mModel;


        modelJavaLangObjectNull = (model) != (null);
        // A click while no model is set does nothing.
        if (modelJavaLangObjectNull) {




            model.purchaseOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.description
        flag 1 (0x2L): model.quantity
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
