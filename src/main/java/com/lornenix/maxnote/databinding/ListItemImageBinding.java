/*
 * Exposes the three ImageViews of list_item_image along with the static inflate and bind overloads
 * for that layout. The root has no field here and is reached through getRoot. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding and cast the result.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for list_item_image: the image in its fitted and square forms and the not-backed-up mark.
 */
public abstract class ListItemImageBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView image;
    public final android.widget.ImageView imageCloudless;
    public final android.widget.ImageView imageSquare;

    /**
     * Parameters follow field names, not slot order: the Impl passes slots 1, 3 and 2 for image,
     * imageCloudless and imageSquare.
     */
    public ListItemImageBinding(Object component,
            View root, int localFieldCount
            , android.widget.ImageView image
            , android.widget.ImageView imageCloudless
            , android.widget.ImageView imageSquare
            ) {
        super(component, root, localFieldCount);
        this.image = image;
        this.imageCloudless = imageCloudless;
        this.imageSquare = imageSquare;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.ListItemImageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is returned detached and its root layout parameters
        // are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.ListItemImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the view out of the parent, while layout parameters are still
        // built from that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.ListItemImageBinding bind(View view) {
        // Expects the root view of list_item_image, because the lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemImageBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes ViewDataBinding returns the class registered for list_item_image.
        return (com.lornenix.maxnote.databinding.ListItemImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemImageBinding inflate(LayoutInflater inflater,
            Object component) {
        return (com.lornenix.maxnote.databinding.ListItemImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.ListItemImageBinding bind(View view, Object component) {
        return (com.lornenix.maxnote.databinding.ListItemImageBinding) ViewDataBinding.bind(component, view, R.layout.list_item_image);
    }
}
