/*
 * Gives typed access to the two ImageViews of include_stub_empty_categories_search_image and the
 * static ways to get that access. Each public inflate or bind that takes no component fetches
 * DataBindingUtil.getDefaultComponent() and passes on to a deprecated overload. That overload asks
 * ViewDataBinding to inflate or bind the layout by its resource id, then casts the result to this
 * type. The view fields are final and are filled once by a subclass constructor, so a binding
 * never moves to other views.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for include_stub_empty_categories_search_image, exposing a picture and its background
 * ImageView.
 */
public abstract class IncludeStubEmptyCategoriesSearchImageBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView leavesPicture;
    public final android.widget.ImageView leavesPictureBackground;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed-field slots to set aside.
     * The two views arrive in field-name order, and subclasses must pass them in that order.
     */
    public IncludeStubEmptyCategoriesSearchImageBinding(Object component,
            View root, int localFieldCount
            , android.widget.ImageView leavesPicture
            , android.widget.ImageView leavesPictureBackground
            ) {
        super(component, root, localFieldCount);
        this.leavesPicture = leavesPicture;
        this.leavesPictureBackground = leavesPictureBackground;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchImageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, because the chain ends in inflateInternal with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned view is
        // not yet added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchImageBinding bind(View view) {
        // The result is cast to this type, so view must come from
        // include_stub_empty_categories_search_image.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchImageBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast only holds if the binding that inflateInternal makes for this layout id is of
        // this type.
        return (com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_categories_search_image, root, attachToRoot, component);
    }
    // static view inflate 
    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchImageBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null root means the inflated view gets no layout parameters from a parent.
        return (com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_categories_search_image, null, false, component);
    }

    // static bind 
    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchImageBinding bind(View view, Object component) {
        // Wraps an already inflated view rather than inflating a new one.
        return (com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchImageBinding) ViewDataBinding.bind(component, view, R.layout.include_stub_empty_categories_search_image);
    }
}
