/*
 * Declares the typed view handles for the order-footer layout and the Cart "model" property that a
 * subclass binds. Every inflate and bind overload resolves to item_outlet_order_footer. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated ones. The six view fields are final and set once by the constructor, so a subclass
 * must pass the views in the parameter order shown.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOutletOrderFooterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCheckoutCart;
    @NonNull
    public final android.widget.FrameLayout layBtn;
    @NonNull
    public final android.widget.ProgressBar progressCircular;
    @NonNull
    public final android.widget.TextView txtOrderTotal;
    @NonNull
    public final android.widget.TextView txtTotalInfo;
    @NonNull
    public final android.view.View view2;
    /**
     * Written by the subclass's setModel. getModel only reads it and returns null until a model is
     * set.
     */
    @Bindable
    protected com.sylarel.uniqmembership.packmarket.data.model.Cart mModel;

    protected ItemOutletOrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCheckoutCart
        , android.widget.FrameLayout layBtn
        , android.widget.ProgressBar progressCircular
        , android.widget.TextView txtOrderTotal
        , android.widget.TextView txtTotalInfo
        , android.view.View view2
    ) {
        // _localFieldCount is forwarded unchanged; it is the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckoutCart = btnCheckoutCart;
        this.layBtn = layBtn;
        this.progressCircular = progressCircular;
        this.txtOrderTotal = txtOrderTotal;
        this.txtTotalInfo = txtTotalInfo;
        this.view2 = view2;
    }
    public abstract void setModel(@Nullable com.sylarel.uniqmembership.packmarket.data.model.Cart Model);
    @Nullable
    public com.sylarel.uniqmembership.packmarket.data.model.Cart getModel() {
        return mModel;
    }
    @NonNull
    public static ItemOutletOrderFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the parent supply layout params without
        // adding the view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutletOrderFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the footer layout and returns its binding, cast to this type.
        return androidx.databinding.ViewDataBinding.<ItemOutletOrderFooterBinding>inflateInternal(inflater, com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_footer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOutletOrderFooterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutletOrderFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent, inflation has no container to take layout params from.
        return androidx.databinding.ViewDataBinding.<ItemOutletOrderFooterBinding>inflateInternal(inflater, com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_footer, null, false, component);
    }
    @NonNull
    public static ItemOutletOrderFooterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutletOrderFooterBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds an already-inflated view; the footer layout id decides which binding class is
        // created for it.
        return (ItemOutletOrderFooterBinding)bind(component, view, com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_footer);
    }
}
