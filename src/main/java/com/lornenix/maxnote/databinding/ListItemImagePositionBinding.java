/*
 * Exposes the row views of list_item_image_position, including its root LinearLayout, along with
 * the static inflate and bind overloads for that layout. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to ViewDataBinding and cast the result to this type.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for list_item_image_position: an attachment row with its thumbnail, size and drag handle.
 */
public abstract class ListItemImagePositionBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView image;
    public final android.widget.ImageView moveButton;
    /**
     * Holds the layout root, which the Impl fills from slot 0 instead of looking it up by an id.
     */
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView sizeLabel;

    /**
     * Parameters follow field names, so the Impl passes slots 1, 3, 0 and 2 in that order for
     * image, moveButton, rootLayout and sizeLabel.
     */
    public ListItemImagePositionBinding(Object component,
            View root, int localFieldCount
            , android.widget.ImageView image
            , android.widget.ImageView moveButton
            , android.widget.LinearLayout rootLayout
            , android.widget.TextView sizeLabel
            ) {
        super(component, root, localFieldCount);
        this.image = image;
        this.moveButton = moveButton;
        this.rootLayout = rootLayout;
        this.sizeLabel = sizeLabel;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.ListItemImagePositionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the row is returned detached and its root layout parameters
        // are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.ListItemImagePositionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the row out of the parent, while its layout parameters are
        // still built from that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.ListItemImagePositionBinding bind(View view) {
        // Expects the root of list_item_image_position, because the lookup is keyed by that layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemImagePositionBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes ViewDataBinding returns the class registered for this layout id.
        return (com.lornenix.maxnote.databinding.ListItemImagePositionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image_position, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemImagePositionBinding inflate(LayoutInflater inflater,
            Object component) {
        return (com.lornenix.maxnote.databinding.ListItemImagePositionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image_position, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemImagePositionBinding bind(View view, Object component) {
        return (com.lornenix.maxnote.databinding.ListItemImagePositionBinding) ViewDataBinding.bind(component, view, R.layout.list_item_image_position);
    }
}
