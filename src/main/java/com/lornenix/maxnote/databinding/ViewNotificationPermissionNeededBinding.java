/*
 * Holds the single version label of the notification-permission layout and provides static helpers
 * to inflate that layout or bind a view made from it. The plain overloads fill in the default
 * binding component and delegate to the deprecated ones, which pass the layout resource to the
 * library.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNotificationPermissionNeededBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView versionLabel;
    /**
     * Subclasses pass the looked-up label, and the field is set once here.
     */
    public ViewNotificationPermissionNeededBinding(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.TextView versionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionLabel = versionLabel;
    }

    @NonNull
    public static ViewNotificationPermissionNeededBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNotificationPermissionNeededBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and not attached, so the caller places the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNotificationPermissionNeededBinding bind(@NonNull android.view.View view) {
        // The view should come from the notification-permission layout, whose id the delegate
        // uses.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNotificationPermissionNeededBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Deprecated @Nullable Object component) {
        // The library inflates this resource and returns its concrete binding typed as this class.
        return androidx.databinding.ViewDataBinding.<ViewNotificationPermissionNeededBinding>inflateInternal(inflater, com.lornenix.maxnote.R.layout.view_notification_permission_needed, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewNotificationPermissionNeededBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewNotificationPermissionNeededBinding>inflateInternal(inflater, com.lornenix.maxnote.R.layout.view_notification_permission_needed, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewNotificationPermissionNeededBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the layout id passed in being this layout's.
        return (ViewNotificationPermissionNeededBinding) bind(component, view, com.lornenix.maxnote.R.layout.view_notification_permission_needed);
    }
}
