/*
 * Exposes the single TextView of list_item_header along with the static inflate and bind overloads
 * for that layout. The overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding and cast the result.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for list_item_header, whose root is the header text.
 */
public abstract class ListItemHeaderBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView header;

    /**
     * The header view passed in here is the layout root; the Impl takes it from slot 0.
     */
    public ListItemHeaderBinding(Object component,
            View root, int localFieldCount
            , android.widget.TextView header
            ) {
        super(component, root, localFieldCount);
        this.header = header;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.ListItemHeaderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is detached and its root layout parameters
        // are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.ListItemHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false gives the root layout parameters from that parent
        // without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.ListItemHeaderBinding bind(View view) {
        // Expects the root view of list_item_header, since the lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemHeaderBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes ViewDataBinding returns the class registered for list_item_header.
        return (com.lornenix.maxnote.databinding.ListItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_header, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemHeaderBinding inflate(LayoutInflater inflater,
            Object component) {
        return (com.lornenix.maxnote.databinding.ListItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_header, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemHeaderBinding bind(View view, Object component) {
        return (com.lornenix.maxnote.databinding.ListItemHeaderBinding) ViewDataBinding.bind(component, view, R.layout.list_item_header);
    }
}
