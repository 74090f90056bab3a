/*
 * Gives typed access to the two MaterialCardViews of list_item_color, the outer rootCard and the
 * colorCard inside it, and builds such bindings through static factories. Short overloads supply
 * DataBindingUtil's default component. The deprecated overloads taking a component call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_item_color and cast
 * to this type. rootCard is filled from the layout's root view.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for list_item_color: the rounded root card around the colour card.
 */
public abstract class ListItemColorBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.card.MaterialCardView colorCard;
    public final com.google.android.material.card.MaterialCardView rootCard;

    /**
     * Note the parameter order, colorCard first and then rootCard; the subclass passes slot 1 and
     * then slot 0.
     */
    public ListItemColorBinding(Object component,
            View root, int localFieldCount
            , com.google.android.material.card.MaterialCardView colorCard
            , com.google.android.material.card.MaterialCardView rootCard
            ) {
        super(component, root, localFieldCount);
        this.colorCard = colorCard;
        this.rootCard = rootCard;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.ListItemColorBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller attaches the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.ListItemColorBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.ListItemColorBinding bind(View view) {
        // Wraps views already inflated from list_item_color instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemColorBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        return (com.lornenix.maxnote.databinding.ListItemColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_color, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemColorBinding inflate(LayoutInflater inflater,
            Object component) {
        return (com.lornenix.maxnote.databinding.ListItemColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_color, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemColorBinding bind(View view, Object component) {
        return (com.lornenix.maxnote.databinding.ListItemColorBinding) ViewDataBinding.bind(component, view, R.layout.list_item_color);
    }
}
