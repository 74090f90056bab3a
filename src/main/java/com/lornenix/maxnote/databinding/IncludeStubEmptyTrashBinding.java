/*
 * Base type for the empty-trash layout, exposing its two ImageViews as public fields. Each static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for layout
 * include_stub_empty_trash. The shorter overloads fill in DataBindingUtil's default component, and
 * the returned subclass supplies both views from the mapped tree.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class IncludeStubEmptyTrashBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView fertilizerPicture;
    /**
     * Set once in the constructor, after fertilizerPicture.
     */
    public final android.widget.ImageView fertilizerPictureBackground;

    /**
     * Subclasses pass the field count, then the picture view and then its background view.
     */
    public IncludeStubEmptyTrashBinding(Object component,
            View root, int localFieldCount
            , android.widget.ImageView fertilizerPicture
            , android.widget.ImageView fertilizerPictureBackground
            ) {
        // The superclass takes the component, root and field count before the fields are set.
        super(component, root, localFieldCount);
        this.fertilizerPicture = fertilizerPicture;
        this.fertilizerPictureBackground = fertilizerPictureBackground;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only gives layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBinding bind(View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on the library returning a binding made for this layout resource.
        return (com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_trash, root, attachToRoot, component);
    }
    // static view inflate 
    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent and false for attach give a detached view without parent layout
        // parameters.
        return (com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_trash, null, false, component);
    }

    // static bind 
    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBinding bind(View view, Object component) {
        // The library call takes the component first, then the view and the layout id.
        return (com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBinding) ViewDataBinding.bind(component, view, R.layout.include_stub_empty_trash);
    }
}
