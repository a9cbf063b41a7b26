/*
 * Holds typed references to the views of the fragment_home layout and offers static factories that
 * build a binding either by inflating that layout or by wrapping a view that is already inflated.
 * Each factory either takes an explicit binding component or fills in DataBindingUtil's default
 * one. Every path ends in ViewDataBinding.inflateInternal or the ViewDataBinding bind call with
 * R.layout.fragment_home. The constructor is protected, so instances come from a concrete subclass
 * that finds the views and passes them in, and each final field is set once there.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sylarel.uniqmembership.packmarket.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

     @NonNull
    public final FrameLayout FLCart;

     @NonNull
    public final FrameLayout FLHeart;

     @NonNull
    public final FrameLayout FLInbox;

     @NonNull
    public final AppBarLayout appbarToolbar;

     @NonNull
    public final TextView cartBadge;

     @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

     @NonNull
    public final AppCompatButton fabMenu;

     @NonNull
    public final TextView heartBadge;

     @NonNull
    public final ImageView iconSearch;

     @NonNull
    public final ImageView imageView9;

     @NonNull
    public final ImageView imgFb;

     @NonNull
    public final ImageView imgIg;

     @NonNull
    public final ImageView imgTokped;

     @NonNull
    public final TextView inboxBadge;

     @NonNull
    public final ImageView ivGradient;

     @NonNull
    public final ImageView mainHomeCart;

     @NonNull
    public final ImageView mainHomeHeart;

     @NonNull
    public final ImageView mainHomeInbox;

     @NonNull
    public final LinearLayout mainHomeToolbar;

     @NonNull
    public final SwipeRefreshLayout swipeRefresh;

     /**
      * A nested binding for an included layout rather than a plain view, so the views inside that
      * include are reached through its own fields.
      */
     @NonNull
    public final CustomTabBinding tabLayout;

     /**
      * Also a nested binding object instead of a single widget, so callers go through its fields
      * to reach the views it covers.
      */
     @NonNull
    public final CustomPriceLoginBinding tabPriceLogin;

     @NonNull
    public final Toolbar toolbarHome;

     @NonNull
    public final TextView txtFb;

     @NonNull
    public final TextView txtIg;

     @NonNull
    public final TextView txtOrderHere;

     @NonNull
    public final LinearLayout txtProductOrderHere;

     @NonNull
    public final TextView txtTokped;

     @NonNull
    public final ViewPager viewPager;

     @NonNull
    public final ViewPager viewPagerBanner;

    /**
     * Takes the views in the same order as the field declarations. _localFieldCount goes straight
     * to ViewDataBinding and sets how many observable slots the subclass can register.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout FLCart, FrameLayout FLHeart, FrameLayout FLInbox, AppBarLayout appbarToolbar,
        TextView cartBadge, CollapsingToolbarLayout collapsingToolbar, AppCompatButton fabMenu,
        TextView heartBadge, ImageView iconSearch, ImageView imageView9, ImageView imgFb,
        ImageView imgIg, ImageView imgTokped, TextView inboxBadge, ImageView ivGradient,
        ImageView mainHomeCart, ImageView mainHomeHeart, ImageView mainHomeInbox,
        LinearLayout mainHomeToolbar, SwipeRefreshLayout swipeRefresh, CustomTabBinding tabLayout,
        CustomPriceLoginBinding tabPriceLogin, Toolbar toolbarHome, TextView txtFb, TextView txtIg,
        TextView txtOrderHere, LinearLayout txtProductOrderHere, TextView txtTokped,
        ViewPager viewPager, ViewPager viewPagerBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FLCart = FLCart;
        this.FLHeart = FLHeart;
        this.FLInbox = FLInbox;
        this.appbarToolbar = appbarToolbar;
        this.cartBadge = cartBadge;
        this.collapsingToolbar = collapsingToolbar;
        this.fabMenu = fabMenu;
        this.heartBadge = heartBadge;
        this.iconSearch = iconSearch;
        this.imageView9 = imageView9;
        this.imgFb = imgFb;
        this.imgIg = imgIg;
        this.imgTokped = imgTokped;
        this.inboxBadge = inboxBadge;
        this.ivGradient = ivGradient;
        this.mainHomeCart = mainHomeCart;
        this.mainHomeHeart = mainHomeHeart;
        this.mainHomeInbox = mainHomeInbox;
        this.mainHomeToolbar = mainHomeToolbar;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.tabPriceLogin = tabPriceLogin;
        this.toolbarHome = toolbarHome;
        this.txtFb = txtFb;
        this.txtIg = txtIg;
        this.txtOrderHere = txtOrderHere;
        this.txtProductOrderHere = txtProductOrderHere;
        this.txtTokped = txtTokped;
        this.viewPager = viewPager;
        this.viewPagerBanner = viewPagerBanner;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root. When root is null,
     * LayoutInflater cannot create layout params for the inflated root from it.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For callers that need a specific binding component; the three-argument overload delegates
     * here with the default one.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and the caller must add it to a
     * container itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Behaves like the parent-aware overload called with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_home instead of creating a new tree.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects the binding that DataBindingUtil produces for view to be a
     * FragmentHomeBinding, so view should be the root of a fragment_home tree.
     */
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
