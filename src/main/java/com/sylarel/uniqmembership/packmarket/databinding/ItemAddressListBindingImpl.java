/*
 * Implements the address list item's bindings, mapping an Address onto the visibility of the main
 * card and onto three text views. The setModel and invalidateAll calls set bits in mDirtyFlags
 * under a lock and then request a rebind. On the later pass, executeBindings takes and clears
 * those bits, reads isDefault, phone, address and label from the model once, and pushes the
 * derived values to the views. The card's visibility follows isDefault, and an empty label is
 * shown as "Profile".
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

public class ItemAddressListBindingImpl extends ItemAddressListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids that carry no binding expressions to their fixed slots 5 to 8 in the bindings
    // array, so mapBindings can find them by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_address, 5);
    sViewsWithIds.put(R.id.fl_address_choose, 6);
    sViewsWithIds.put(R.id.btn_edit, 7);
    sViewsWithIds.put(R.id.btn_delete, 8);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into an array of 9 slots; slots 0 to 4 hold the tagged views
    // that have expressions, and the rest come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.Button) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that the data-binding runtime used to find the views, so later code can use
    // view tags freely.
    this.cardAddressMain.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.textAddress.setTag(null);
    setRootTag(root);
    // Runs last so that every field is assigned before the first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything, and bit 0x1 means the model changed; the mask 0x3 in
        // executeBindings reacts to either one.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work whenever any dirty bit is still set, including right after
        // construction.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1, the model, is known here; any other id returns false, so the caller can
    // tell that nothing was set.
    if (1 == variableId) {
      setModel((com.sylarel.uniqmembership.packmarket.data.model.Address) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Address Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 matches the id that setVariable uses for the model, so listeners on that
    // property are notified before the rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so no field change can dirty this
    // layout.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setModel that arrives during this pass
      // sets fresh bits and is picked up by the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sylarel.uniqmembership.packmarket.data.model.Address model = mModel;
    boolean modelIsDefault = false;
    java.lang.String modelPhone = null;
    java.lang.String modelAddress = null;
    int modelIsDefaultViewVISIBLEViewGONE = 0;
    java.lang.String modelLabel = null;
    boolean modelLabelEmpty = false;
    java.lang.String modelLabelEmptyProfileModelLabel = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: isDefault false, so the main
                // card is GONE, and label, phone and address are null.
                if (model != null) {
                    // read model.isDefault
                    modelIsDefault = model.isDefault();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.label
                    modelLabel = model.getLabel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsDefault) {
                        // These extra bits go only into the local copy and decide nothing later in
                        // this method.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isDefault ? View.VISIBLE : View.GONE
                modelIsDefaultViewVISIBLEViewGONE = ((modelIsDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read model.label.isEmpty()
                if (modelLabel != null) {
                    // A null label leaves modelLabelEmpty false, so the null label itself is
                    // passed on and "Profile" is not used.
                    modelLabelEmpty = modelLabel.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelLabelEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.label.isEmpty() ? "Profile" : model.label
                modelLabelEmptyProfileModelLabel = ((modelLabelEmpty) ? ("Profile") : (modelLabel));
        }
    if ((dirtyFlags & 0x3L) != 0) {

      // Views are updated only when bit 0x1 or 0x2 was set, so a rebind with no such bits leaves
      // them as they are.
      this.cardAddressMain.setVisibility(modelIsDefaultViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLabelEmptyProfileModelLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPhone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, modelAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
