/*
 * Exposes the outer rootCard and inner colorCard of list_item_color_old together with static
 * factories that inflate or wrap that layout. Every factory without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated version taking one. That
 * version fetches the binding for R.layout.list_item_color_old from ViewDataBinding and casts it.
 * Its shape matches the binding for list_item_color, but each is tied to its own layout id.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for list_item_color_old: the rounded root card around the colour card.
 */
public abstract class ListItemColorOldBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.card.MaterialCardView colorCard;
    public final com.google.android.material.card.MaterialCardView rootCard;

    /**
     * colorCard is the first parameter and rootCard the second; a subclass that swaps them puts
     * the root in the wrong field.
     */
    public ListItemColorOldBinding(Object component,
            View root, int localFieldCount
            , com.google.android.material.card.MaterialCardView colorCard
            , com.google.android.material.card.MaterialCardView rootCard
            ) {
        super(component, root, localFieldCount);
        this.colorCard = colorCard;
        this.rootCard = rootCard;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.ListItemColorOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.ListItemColorOldBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated card to root right away; false only uses root for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.ListItemColorOldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemColorOldBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // A cast failure here means the layout id resolved to a binding of another type.
        return (com.lornenix.maxnote.databinding.ListItemColorOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_color_old, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemColorOldBinding inflate(LayoutInflater inflater,
            Object component) {
        return (com.lornenix.maxnote.databinding.ListItemColorOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_color_old, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemColorOldBinding bind(View view, Object component) {
        return (com.lornenix.maxnote.databinding.ListItemColorOldBinding) ViewDataBinding.bind(component, view, R.layout.list_item_color_old);
    }
}
