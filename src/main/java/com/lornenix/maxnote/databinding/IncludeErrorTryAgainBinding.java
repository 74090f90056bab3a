/*
 * Gives typed access to the include_error_try_again layout: the picture, the image behind it and
 * the try-again button are kept as fields, so callers can use them without looking views up by id.
 * The static inflate and bind methods are the entry points. The short overloads fill in
 * DataBindingUtil's default component and forward to the longer forms, which ask ViewDataBinding
 * to inflate or bind R.layout.include_error_try_again and cast the result to this type. The
 * constructor only stores the views it is handed; a subclass that walks the inflated tree supplies
 * them.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for include_error_try_again: the error picture over its background and the try-again button.
 */
public abstract class IncludeErrorTryAgainBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView picture;
    public final android.widget.ImageView pictureBackground;
    public final com.google.android.material.button.MaterialButton tryAgainButton;

    /**
     * Stores each view as received. localFieldCount goes to ViewDataBinding, which uses it to size
     * its table of observed fields.
     */
    public IncludeErrorTryAgainBinding(Object component,
            View root, int localFieldCount
            , android.widget.ImageView picture
            , android.widget.ImageView pictureBackground
            , com.google.android.material.button.MaterialButton tryAgainButton
            ) {
        super(component, root, localFieldCount);
        this.picture = picture;
        this.pictureBackground = pictureBackground;
        this.tryAgainButton = tryAgainButton;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to be read against and
        // nothing is attached, so the caller supplies layout parameters when adding the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root at once; false only uses root to read
        // the root view's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding bind(View view) {
        // The view must be the root of an inflated include_error_try_again layout, because the
        // lookup goes by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal returns the binding that belongs to
        // R.layout.include_error_try_again.
        return (com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_error_try_again, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding inflate(LayoutInflater inflater,
            Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return (com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_error_try_again, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding bind(View view, Object component) {
        // Looks up the binding for this layout id on the given view and narrows the
        // ViewDataBinding result.
        return (com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding) ViewDataBinding.bind(component, view, R.layout.include_error_try_again);
    }
}
