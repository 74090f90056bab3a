/*
 * Exposes the twelve views of the image viewer overlay layout as public final fields, including
 * its root ConstraintLayout, and offers static inflate and bind helpers for that layout. The
 * non-deprecated helpers supply the default binding component and call the deprecated ones. Those
 * give the layout resource to the library so it can build the matching concrete binding. The
 * constructor assigns every field once.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewImageViewerOverlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView deleteButton;
    @NonNull
    public final android.widget.ImageView firstPageButton;
    @NonNull
    public final android.widget.FrameLayout firstPageButtonBackground;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final android.widget.ImageView lastPageButton;
    @NonNull
    public final android.widget.FrameLayout lastPageButtonBackground;
    @NonNull
    public final android.widget.ImageView openButton;
    /**
     * The concrete binding fills this from slot 0, the layout's root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView saveButton;
    @NonNull
    public final android.widget.ImageView shareButton;
    @NonNull
    public final android.widget.TextView sizeLabel;
    @NonNull
    public final android.widget.Space spaceBottom;
    /**
     * Views arrive in alphabetical order by field name, and any subclass must pass them in that
     * order.
     */
    public ViewImageViewerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView deleteButton
        , android.widget.ImageView firstPageButton
        , android.widget.FrameLayout firstPageButtonBackground
        , android.widget.TextView header
        , android.widget.ImageView lastPageButton
        , android.widget.FrameLayout lastPageButtonBackground
        , android.widget.ImageView openButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView saveButton
        , android.widget.ImageView shareButton
        , android.widget.TextView sizeLabel
        , android.widget.Space spaceBottom
    ) {
        // Base setup runs before the fields are filled. The local field count is the number of
        // observable fields the base class watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.firstPageButton = firstPageButton;
        this.firstPageButtonBackground = firstPageButtonBackground;
        this.header = header;
        this.lastPageButton = lastPageButton;
        this.lastPageButtonBackground = lastPageButtonBackground;
        this.openButton = openButton;
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.sizeLabel = sizeLabel;
        this.spaceBottom = spaceBottom;
    }

    @NonNull
    public static ViewImageViewerOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root lends only layout parameters and the overlay is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewImageViewerOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root to a container
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewImageViewerOverlayBinding bind(@NonNull android.view.View view) {
        // Binds against the overlay layout id with the default component, so the view should come
        // from that layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImageViewerOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Deprecated @Nullable Object component) {
        // inflateInternal inflates the overlay resource under the given parent and returns the
        // binding the library creates for it, typed to this class.
        return androidx.databinding.ViewDataBinding.<ViewImageViewerOverlayBinding>inflateInternal(inflater, com.lornenix.maxnote.R.layout.view_image_viewer_overlay, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewImageViewerOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ViewImageViewerOverlayBinding>inflateInternal(inflater, com.lornenix.maxnote.R.layout.view_image_viewer_overlay, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewImageViewerOverlayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is valid because the layout id given is the overlay's, so the library returns a
        // binding of this family.
        return (ViewImageViewerOverlayBinding) bind(component, view, com.lornenix.maxnote.R.layout.view_image_viewer_overlay);
    }
}
