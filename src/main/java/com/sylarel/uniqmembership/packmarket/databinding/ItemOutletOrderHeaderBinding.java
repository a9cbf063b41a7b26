/*
 * Declares the handles for the order-header layout (txtChange, txtOutletName and view2) together
 * with the Cart "model" property that a subclass binds. Every inflate and bind overload uses
 * item_outlet_order_header. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated variants that take one.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOutletOrderHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView txtChange;
    @NonNull
    public final android.widget.TextView txtOutletName;
    @NonNull
    public final android.view.View view2;
    /**
     * Set only through the subclass's setModel. getModel returns null until then.
     */
    @Bindable
    protected com.sylarel.uniqmembership.packmarket.data.model.Cart mModel;

    protected ItemOutletOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtChange
        , android.widget.TextView txtOutletName
        , android.view.View view2
    ) {
        // The three view handles are final and assigned once here, in the order the subclass
        // passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtChange = txtChange;
        this.txtOutletName = txtOutletName;
        this.view2 = view2;
    }
    public abstract void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Cart Model);
    @Nullable
    public com.sylarel.uniqmembership.packmarket.data.model.Cart getModel() {
        return mModel;
    }
    @NonNull
    public static ItemOutletOrderHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false supplies layout params without adding the view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutletOrderHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the header layout and returns its binding, cast to this type.
        return androidx.databinding.ViewDataBinding.<ItemOutletOrderHeaderBinding>inflateInternal(inflater, com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOutletOrderHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutletOrderHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent, inflation has no container to take layout params from.
        return androidx.databinding.ViewDataBinding.<ItemOutletOrderHeaderBinding>inflateInternal(inflater, com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_header, null, false, component);
    }
    @NonNull
    public static ItemOutletOrderHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutletOrderHeaderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds an existing view; the header layout id decides which binding class is created.
        return (ItemOutletOrderHeaderBinding)bind(component, view, com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_header);
    }
}
