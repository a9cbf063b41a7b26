/*
 * Binds a LoginViewModel to the login layout. The phone field stays in two-way sync with the
 * model's phone LiveData, and three clickable views call model methods through numbered callbacks.
 * The included app_bar_main binding is held as layTab and receives this binding's invalidation,
 * lifecycle owner and rebinds. Setters and change notifications only set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits under the object lock and
 * updates just the views those bits cover. Every model access is null-checked, so a null model
 * yields null text and inert clicks and edits.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.sylarel.uniqmembership.packmarket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root RelativeLayout, 1 to 4 are the views driven by
        // expressions, 5 holds the included app_bar_main binding, and 6 to 18 are views kept only
        // for their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {5},
            new int[] {com.sylarel.uniqmembership.packmarket.R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.edt_lay_email, 6);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.imageView5, 7);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.lay_btn, 8);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.progress_circular, 9);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.text_or, 10);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.textview1, 11);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.btn_login_with_phone, 12);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.vi_login_google, 13);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.progress_circular_google, 14);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.img_logo_google, 15);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.txt_login_google, 16);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.txt_register, 17);
        sViewsWithIds.put(com.sylarel.uniqmembership.packmarket.R.id.txt_phone_number_gone, 18);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback wraps this binding with a source id (mCallback3 is 1, mCallback4 is 2,
     * mCallback5 is 3), and _internalCallbackOnClick dispatches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtPhone's text changes once executeBindings has installed the watcher; if the
        // model or its phone LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Writes the edited text back into model.getPhone()
            java.lang.String callbackArg_0;
            callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // model
            com.sylarel.uniqmembership.packmarket.ui.login.LoginViewModel model = mModel;
            // model.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
            // model.getPhone() != null
            boolean modelPhoneJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.getPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    // When this binding observes the LiveData, the new value comes back through
                    // onChangeModelPhone and sets flag 0x1 for the next pass.
                    modelPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: index 0 is the model's phone LiveData and index 1 is
        // layTab, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.btnLogin.setTag(null);
        this.btnLoginGogle.setTag(null);
        this.edtPhone.setTag(null);
        setContainedBinding(this.layTab);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtViaSms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.sylarel.uniqmembership.packmarket.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.sylarel.uniqmembership.packmarket.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.sylarel.uniqmembership.packmarket.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first pass installs the listeners
        // and also sets the phone text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating layTab too makes the included bar rebind whenever this binding is fully
        // refreshed.
        layTab.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model; any other id returns false so the caller knows it was not
        // applied.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.ui.login.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x4 makes the next pass re-read model.getPhone() and register the observer on
            // that LiveData; notifyPropertyChanged(1) tells this binding's listeners that the
            // model changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayTab((com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        // Only a BR._all notification sets flag 0x1; the phone value itself is re-read from the
        // LiveData in the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayTab(com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBinding LayTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive while views
            // are being updated set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneGetValue = null;
        com.sylarel.uniqmembership.packmarket.ui.login.LoginViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        boolean modelJavaLangObjectNull = false;

        // 0xd combines flags 0x1 (phone value), 0x4 (model) and 0x8 (full refresh); for example
        // setModel alone gives 0x4, and 0x4 & 0xd is non-zero, so the phone text is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                // read model != null
                modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPhone = model.getPhone();
            }

            // Registers the current phone LiveData as local field 0, so its later changes reach
            // onChangeModelPhone; modelPhone is null here when the model is null.
            updateLiveDataRegistration(0, modelPhone);


            if (modelPhone != null) {
                // read model.getPhone().getValue()
                modelPhoneGetValue = modelPhone.getValue();
            }
        }
        // Click listeners and the text watcher are set only on a full refresh (flag 0x8), because
        // they stay the same between passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback3);
            this.btnLoginGogle.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, null, null, null, edtPhoneandroidTextAttrChanged);
            this.txtViaSms.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, modelPhoneGetValue);
        }
        // Flushes the included binding's pending work after this binding's own views are set.
        executeBindingsOn(layTab);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.sylarel.uniqmembership.packmarket.ui.login.LoginViewModel model = mModel;



        // Source ids come from the constructor: 1 is btnLogin, passing "wa" to doSendCodeSms; 2 is
        // txtViaSms, passing "sms"; 3 is btnLoginGogle, calling doCheckExistingPhone. With a null
        // model, a click does nothing.
        switch(sourceId) {
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull1 = false;



                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {


                    model.doSendCodeSms("sms");
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull1 = false;



                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {


                    model.doCheckExistingPhone();
                }
                break;
            }
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull1 = false;



                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {


                    model.doSendCodeSms("wa");
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.phone
        flag 1 (0x2L): layTab
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
