/*
 * Gives typed access to the two labels of the app update view, plus static helpers that inflate
 * that layout or bind an existing view of it. Non-deprecated overloads fill in the default binding
 * component and delegate to the deprecated ones, which pass the layout resource to the library.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAppUpdateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView timeLabel;
    @NonNull
    public final android.widget.TextView versionLabel;
    /**
     * Subclasses pass the time label before the version label, matching the alphabetical field
     * order. Both fields are fixed here.
     */
    public ViewAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView timeLabel
        , android.widget.TextView versionLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeLabel = timeLabel;
        this.versionLabel = versionLabel;
    }

    @NonNull
    public static ViewAppUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAppUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAppUpdateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAppUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Deprecated @Nullable Object component) {
        // The library picks the concrete binding for this layout id and returns it typed as this
        // class.
        return androidx.databinding.ViewDataBinding.<ViewAppUpdateBinding>inflateInternal(inflater, com.lornenix.maxnote.R.layout.view_app_update, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewAppUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewAppUpdateBinding>inflateInternal(inflater, com.lornenix.maxnote.R.layout.view_app_update, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewAppUpdateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view was built from the app update layout, whose id is
        // passed here.
        return (ViewAppUpdateBinding) bind(component, view, com.lornenix.maxnote.R.layout.view_app_update);
    }
}
