/*
 * Gives typed access to the views of include_profile_group_button_bottom: a description TextView,
 * an end ImageView, a spacer, an icon ImageView and the app's ProgressView. The static inflate and
 * bind methods are the entry points. The short forms add DataBindingUtil's default component and
 * forward to the deprecated long forms, which pass the layout id to ViewDataBinding and cast the
 * result. A subclass supplies the views from the inflated tree, and the constructor stores them in
 * final fields.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for include_profile_group_button_bottom: the last profile group row, with its progress, icon, description and end button.
 */
public abstract class IncludeProfileGroupButtonBottomBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView description;
    public final android.widget.ImageView endButton;
    /**
     * A Space draws nothing and only takes up room next to the end button.
     */
    public final android.widget.Space endSpace;
    public final android.widget.ImageView image;
    /**
     * The app's own progress view type, so the cast in the subclass expects exactly this class in
     * the layout.
     */
    public final com.lornenix.maxnote.views.progress.ProgressView progressView;

    /**
     * Parameters run description, endButton, endSpace, image, progressView; subclasses must pass
     * views in this order.
     */
    public IncludeProfileGroupButtonBottomBinding(Object component,
            View root, int localFieldCount
            , android.widget.TextView description
            , android.widget.ImageView endButton
            , android.widget.Space endSpace
            , android.widget.ImageView image
            , com.lornenix.maxnote.views.progress.ProgressView progressView
            ) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(component, root, localFieldCount);
        this.description = description;
        this.endButton = endButton;
        this.endSpace = endSpace;
        this.image = image;
        this.progressView = progressView;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.IncludeProfileGroupButtonBottomBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied against any container and
        // nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.IncludeProfileGroupButtonBottomBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root at once; false only uses root to read the layout
        // parameters of the row's root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.IncludeProfileGroupButtonBottomBinding bind(View view) {
        // The view must be the root of an inflated include_profile_group_button_bottom layout,
        // because the lookup goes by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeProfileGroupButtonBottomBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal returns the binding that belongs to this layout
        // id.
        return (com.lornenix.maxnote.databinding.IncludeProfileGroupButtonBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_profile_group_button_bottom, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeProfileGroupButtonBottomBinding inflate(LayoutInflater inflater,
            Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return (com.lornenix.maxnote.databinding.IncludeProfileGroupButtonBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_profile_group_button_bottom, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeProfileGroupButtonBottomBinding bind(View view, Object component) {
        // Narrows the ViewDataBinding found for this layout id on the view.
        return (com.lornenix.maxnote.databinding.IncludeProfileGroupButtonBottomBinding) ViewDataBinding.bind(component, view, R.layout.include_profile_group_button_bottom);
    }
}
