/*
 * Exposes the three views of the fragment_main_idea layout, one of them a nested
 * CustomTabIdeaBinding, along with static factories that inflate the layout or bind an existing
 * view. The non-deprecated factories supply DataBindingUtil's default component and forward to
 * deprecated overloads that take an explicit component. Those overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_main_idea. Instances come only
 * from a subclass through the protected constructor, which stores each view once in a final field.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylarel.uniqmembership.packmarket.R;

public abstract class FragmentMainIdeaBinding extends ViewDataBinding {

     @NonNull
    public final FloatingActionButton fabCustom;

     /**
      * A nested binding for the tab content, so its views are reached through its own fields.
      */
     @NonNull
    public final CustomTabIdeaBinding tabLayoutIdea;

     @NonNull
    public final ViewPager viewPagerIdea;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the view arguments match the field
     * order.
     */
    protected FragmentMainIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton fabCustom, CustomTabIdeaBinding tabLayoutIdea,
        ViewPager viewPagerIdea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabCustom = fabCustom;
        this.tabLayoutIdea = tabLayoutIdea;
        this.viewPagerIdea = viewPagerIdea;
    }

    @NonNull
    public static FragmentMainIdeaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainIdeaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; LayoutInflater adds the tree to root only when root is given and
        // attachToRoot is true.
        return ViewDataBinding.<FragmentMainIdeaBinding>inflateInternal(inflater, R.layout.fragment_main_idea, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainIdeaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainIdeaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, as with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentMainIdeaBinding>inflateInternal(inflater, R.layout.fragment_main_idea, null, false, component);
    }

    public static FragmentMainIdeaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainIdeaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a fragment_main_idea tree.
        return (FragmentMainIdeaBinding)bind(component, view, R.layout.fragment_main_idea);
    }
}
