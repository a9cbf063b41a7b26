/*
 * Binds a User model to a list row. It shows the name, shows the email or the phone number when
 * the email is null, and shows the access value or "Member" when access is null. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the model once and writes text to three
 * TextViews. The constructor maps the inflated view tree into an array once, then calls
 * invalidateAll so the first pass writes every bound view.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemUserManagementBindingImpl extends ItemUserManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression go to slots 4 to 7 of the bindings array. Slots
        // 0 to 3 hold the root and the three bound text views, so the 8 passed to mapBindings must
        // cover all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user, 4);
        sViewsWithIds.put(R.id.LL_user_detail, 5);
        sViewsWithIds.put(R.id.LLMember, 6);
        sViewsWithIds.put(R.id.produk_detail_desc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Slot 0 is kept below as mboundView0, and
        // the other slots are passed in the superclass parameter order, so swapping a slot number
        // would put a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root and on the three bound views; setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.produkDetailTitle.setTag(null);
        this.userEmail.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Starts the first bind; without it the views keep their inflated content until setModel
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone makes executeBindings, which tests mask
                // 0x3, rewrite every view, and it also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 from setModel, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable, the same id passed to notifyPropertyChanged. Any other id
        // returns false so a caller can tell this layout lacks it, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.data.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.User Model) {
        this.mModel = Model;
        synchronized(this) {
            // The field is assigned before the bit is set, so the pass that consumes 0x1 reads the
            // new reference.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a User never trigger a rebind;
        // only setModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setModel that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarel.uniqmembership.packmarket.data.model.User model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelEmail = null;
        java.lang.String modelAccess = null;
        java.lang.String modelAccessJavaLangObjectNull = null;
        java.lang.String modelEmailJavaLangObjectNull = null;
        java.lang.String modelPhoneNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, name, email and access all stay null; the text then falls back to
            // a null phone number and "Member".
            if (model != null) {
                // read model.name
                modelName = model.getName();
                // read model.email
                modelEmail = model.getEmail();
                // read model.access
                modelAccess = model.getAccess();
            }
            // read (model.email) == (null)
            boolean modelEmailJavaLangObjectNull1 = (modelEmail) == (null);
            // read (model.access) == (null)
            boolean modelAccessJavaLangObjectNull1 = (modelAccess) == (null);
            // Bit 0x8 records that email is null and 0x4 that it is not. Only 0x8 is read below,
            // to decide whether the phone number is needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelEmailJavaLangObjectNull1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Bits 0x20 and 0x10 record the access branch in the same way.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAccessJavaLangObjectNull1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The phone number is read only when email was null. For example, a null email and
            // phoneNumber "123" show "123", while any non-null email means the phone getter is
            // never called.
            if ((dirtyFlags & 0x8L) != 0) {
                if (model != null) {
                    // read model.phoneNumber
                    modelPhoneNumber = model.getPhoneNumber();
                }
            }
                // read (model.email) == (null) ? model.phoneNumber : model.email
                modelEmailJavaLangObjectNull = ((modelEmailJavaLangObjectNull1) ? (modelPhoneNumber) : (modelEmail));
                // read (model.access) == (null) ? "Member" : model.access
                modelAccessJavaLangObjectNull = ((modelAccessJavaLangObjectNull1) ? ("Member") : (modelAccess));
        }
        // The three text views are written together on either a model change or a full
        // invalidation. With a null model the name view gets null and the access view gets
        // "Member".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produkDetailTitle, modelAccessJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, modelEmailJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): (model.email) == (null) ? model.phoneNumber : model.email
        flag 3 (0x8L): (model.email) == (null) ? model.phoneNumber : model.email
        flag 4 (0x10L): (model.access) == (null) ? "Member" : model.access
        flag 5 (0x20L): (model.access) == (null) ? "Member" : model.access
    flag mapping end*/
}
