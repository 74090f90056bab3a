/*
 * Gives typed access to the collapsing toolbar, its tab strip and the ViewPager2 of the
 * include_donation_center_table layout, with static factories for creating or wrapping it. The
 * factory chain starts at the short overloads, which add DataBindingUtil's default component. It
 * ends at the deprecated overloads with a component argument, which ask ViewDataBinding for a
 * binding of R.layout.include_donation_center_table and cast it down to this type. Callers keep
 * the returned object and read its final fields.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for include_donation_center_table: the tabs in their collapsing toolbar and the pager under them.
 */
public abstract class IncludeTorreDorTableBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Stores the views in the order the subclass passes them; localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    public IncludeTorreDorTableBinding(Object component,
            View root, int localFieldCount
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
            , com.google.android.material.tabs.TabLayout tabs
            , androidx.viewpager2.widget.ViewPager2 viewPager
            ) {
        super(component, root, localFieldCount);
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding inflate(LayoutInflater inflater) {
        // Produces a detached root: no parent is used, so nothing is added to a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding bind(View view) {
        // Use for a view tree already inflated from include_donation_center_table; no new views
        // are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the layout id resolves to a binding of this type; root and
        // attachToRoot are passed on to the inflation.
        return (com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_donation_center_table, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding inflate(LayoutInflater inflater,
            Object component) {
        return (com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_donation_center_table, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding bind(View view, Object component) {
        return (com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding) ViewDataBinding.bind(component, view, R.layout.include_donation_center_table);
    }
}
