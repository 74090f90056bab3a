/*
 * Exposes the card and five TextViews of list_item_donation_feed_item, along with the static
 * inflate and bind overloads for that layout. The class name and the layout name differ, so every
 * lookup goes by R.layout.list_item_donation_feed_item. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which pass that id to
 * ViewDataBinding and cast the result.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for list_item_donation_feed_item: one donation of the feed with its position, name, points, message and time.
 */
public abstract class ListItemZalriNoItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.card.MaterialCardView cardLayout;
    public final android.widget.TextView message;
    public final android.widget.TextView name;
    public final android.widget.TextView points;
    public final android.widget.TextView position;
    public final android.widget.TextView time;

    /**
     * Parameters follow field names alphabetically, so a subclass must pass the views in that
     * order and not in layout order.
     */
    public ListItemZalriNoItemBinding(Object component,
            View root, int localFieldCount
            , com.google.android.material.card.MaterialCardView cardLayout
            , android.widget.TextView message
            , android.widget.TextView name
            , android.widget.TextView points
            , android.widget.TextView position
            , android.widget.TextView time
            ) {
        // The fields are final, so the views stay fixed for the lifetime of the binding.
        super(component, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.message = message;
        this.name = name;
        this.points = points;
        this.position = position;
        this.time = time;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.ListItemZalriNoItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is returned detached and its root layout parameters
        // are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.ListItemZalriNoItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the view out of the parent, while its layout parameters are
        // still built from that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.ListItemZalriNoItemBinding bind(View view) {
        // Expects the root of list_item_donation_feed_item, since the lookup is keyed by that
        // layout id and not by the class name.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemZalriNoItemBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        return (com.lornenix.maxnote.databinding.ListItemZalriNoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_donation_feed_item, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemZalriNoItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return (com.lornenix.maxnote.databinding.ListItemZalriNoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_donation_feed_item, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemZalriNoItemBinding bind(View view, Object component) {
        // The cast assumes ViewDataBinding returns the class registered for
        // list_item_donation_feed_item.
        return (com.lornenix.maxnote.databinding.ListItemZalriNoItemBinding) ViewDataBinding.bind(component, view, R.layout.list_item_donation_feed_item);
    }
}
