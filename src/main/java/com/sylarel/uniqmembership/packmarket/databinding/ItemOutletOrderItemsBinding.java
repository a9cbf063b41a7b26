/*
 * Holds typed handles for the item_outlet_order_items layout: two text views, txtOrderTotal and
 * txtTotalInfo, plus view2. Unlike the header and footer bindings, it declares no bindable model
 * property and no abstract setter, so callers set the views' content through the public fields.
 * The inflate and bind overloads follow the same pattern as the others. Those without a component
 * argument forward DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOutletOrderItemsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView txtOrderTotal;
    @NonNull
    public final android.widget.TextView txtTotalInfo;
    @NonNull
    public final android.view.View view2;

    protected ItemOutletOrderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtOrderTotal
        , android.widget.TextView txtTotalInfo
        , android.view.View view2
    ) {
        // The three handles are final and assigned once, in the order a subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtOrderTotal = txtOrderTotal;
        this.txtTotalInfo = txtTotalInfo;
        this.view2 = view2;
    }
    @NonNull
    public static ItemOutletOrderItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false supplies layout params without adding the view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutletOrderItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the items layout and returns its binding, cast to this type.
        return androidx.databinding.ViewDataBinding.<ItemOutletOrderItemsBinding>inflateInternal(inflater, com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_items, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOutletOrderItemsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutletOrderItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent, inflation has no container to take layout params from.
        return androidx.databinding.ViewDataBinding.<ItemOutletOrderItemsBinding>inflateInternal(inflater, com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_items, null, false, component);
    }
    @NonNull
    public static ItemOutletOrderItemsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutletOrderItemsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds an existing view; the items layout id decides which binding class is created.
        return (ItemOutletOrderItemsBinding)bind(component, view, com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_items);
    }
}
