/*
 * Gives typed access to the single MaterialCardView, rootLayout, of list_item_edit_category and
 * provides static factories for it. The factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones. Those request a binding
 * for R.layout.list_item_edit_category from ViewDataBinding and cast it to this type. The subclass
 * fills rootLayout from the root view, so rootLayout and getRoot() refer to the same view.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for list_item_edit_category: the card that opens the categories screen.
 */
public abstract class ListItemEditCategoryBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.card.MaterialCardView rootLayout;

    /**
     * rootLayout is the only view passed in; localFieldCount goes straight to ViewDataBinding.
     */
    public ListItemEditCategoryBinding(Object component,
            View root, int localFieldCount
            , com.google.android.material.card.MaterialCardView rootLayout
            ) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.ListItemEditCategoryBinding inflate(LayoutInflater inflater) {
        // Produces a detached card; nothing is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.ListItemEditCategoryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the card joins root immediately; otherwise root only shapes its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.ListItemEditCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemEditCategoryBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        return (com.lornenix.maxnote.databinding.ListItemEditCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_edit_category, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemEditCategoryBinding inflate(LayoutInflater inflater,
            Object component) {
        return (com.lornenix.maxnote.databinding.ListItemEditCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_edit_category, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemEditCategoryBinding bind(View view, Object component) {
        // The view given must come from list_item_edit_category for the lookup by that layout id
        // to yield this type.
        return (com.lornenix.maxnote.databinding.ListItemEditCategoryBinding) ViewDataBinding.bind(component, view, R.layout.list_item_edit_category);
    }
}
