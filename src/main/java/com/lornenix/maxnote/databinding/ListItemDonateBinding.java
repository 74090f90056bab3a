/*
 * Gives typed access to the five views of one donation option in list_item_donate: the title,
 * points, bonus points and price texts and the buy button. Static factories create the binding.
 * The short overloads add DataBindingUtil's default component and delegate to deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_item_donate and cast the result. The fields are final, so showing another option
 * changes what the views display, never which views are referenced.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for list_item_donate: a donation option with its title, points, bonus points, price and buy button.
 */
public abstract class ListItemDonateBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView bonusPoints;
    public final com.google.android.material.button.MaterialButton buyButton;
    public final android.widget.TextView points;
    public final android.widget.TextView price;
    public final android.widget.TextView title;

    /**
     * Parameters are in alphabetical field order, bonusPoints first and title last, which differs
     * from the id slot order used by the subclass.
     */
    public ListItemDonateBinding(Object component,
            View root, int localFieldCount
            , android.widget.TextView bonusPoints
            , com.google.android.material.button.MaterialButton buyButton
            , android.widget.TextView points
            , android.widget.TextView price
            , android.widget.TextView title
            ) {
        super(component, root, localFieldCount);
        this.bonusPoints = bonusPoints;
        this.buyButton = buyButton;
        this.points = points;
        this.price = price;
        this.title = title;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.ListItemDonateBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to attach the root to a list or container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.ListItemDonateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.ListItemDonateBinding bind(View view) {
        // Wraps a view already inflated from list_item_donate, such as one created earlier by
        // inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemDonateBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        return (com.lornenix.maxnote.databinding.ListItemDonateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_donate, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemDonateBinding inflate(LayoutInflater inflater,
            Object component) {
        return (com.lornenix.maxnote.databinding.ListItemDonateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_donate, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemDonateBinding bind(View view, Object component) {
        // The binding is looked up by R.layout.list_item_donate, so the view must come from that
        // layout for the cast to succeed.
        return (com.lornenix.maxnote.databinding.ListItemDonateBinding) ViewDataBinding.bind(component, view, R.layout.list_item_donate);
    }
}
