/*
 * Exposes the ten views of the settings app bar layout as public final fields and offers static
 * ways to inflate that layout or bind an existing view to it. Each public inflate and bind
 * overload forwards to a deprecated variant, passing the default binding component. Those variants
 * hand the layout resource to the library, which builds the concrete subclass. The constructor
 * fixes the field values once.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAppBarSettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appBarContentLayout;
    @NonNull
    public final android.view.View backBackground;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.view.View expandBackground;
    @NonNull
    public final android.widget.ImageView expandButton;
    @NonNull
    public final android.view.View extraBottomPadding;
    @NonNull
    public final android.view.View helpBackground;
    @NonNull
    public final android.widget.ImageView helpButton;
    @NonNull
    public final android.view.View openInBrowserBackground;
    @NonNull
    public final android.widget.ImageView openInBrowserButton;
    /**
     * Subclasses pass the looked-up views in this exact parameter order, which is alphabetical by
     * field name. The local field count tells the base class how many observable fields to track.
     */
    public ViewAppBarSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout appBarContentLayout
        , android.view.View backBackground
        , android.widget.ImageView backButton
        , android.view.View expandBackground
        , android.widget.ImageView expandButton
        , android.view.View extraBottomPadding
        , android.view.View helpBackground
        , android.widget.ImageView helpButton
        , android.view.View openInBrowserBackground
        , android.widget.ImageView openInBrowserButton
    ) {
        // The base constructor must run first. The fields are then assigned once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarContentLayout = appBarContentLayout;
        this.backBackground = backBackground;
        this.backButton = backButton;
        this.expandBackground = expandBackground;
        this.expandButton = expandButton;
        this.extraBottomPadding = extraBottomPadding;
        this.helpBackground = helpBackground;
        this.helpButton = helpButton;
        this.openInBrowserBackground = openInBrowserBackground;
        this.openInBrowserButton = openInBrowserButton;
    }

    @NonNull
    public static ViewAppBarSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAppBarSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no container layout parameters and is
        // not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAppBarSettingsBinding bind(@NonNull android.view.View view) {
        // The view should be the root of a view inflated from the settings app bar layout, because
        // the delegate binds against that layout id and casts the result.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAppBarSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Deprecated @Nullable Object component) {
        // inflateInternal inflates the settings app bar resource and returns the binding the
        // library creates for it. The component is passed through to that binding.
        return androidx.databinding.ViewDataBinding.<ViewAppBarSettingsBinding>inflateInternal(inflater, com.lornenix.maxnote.R.layout.view_app_bar_settings, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewAppBarSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attaching.
        return androidx.databinding.ViewDataBinding.<ViewAppBarSettingsBinding>inflateInternal(inflater, com.lornenix.maxnote.R.layout.view_app_bar_settings, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewAppBarSettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, which holds only because the layout id passed in is
        // this layout's.
        return (ViewAppBarSettingsBinding) bind(component, view, com.lornenix.maxnote.R.layout.view_app_bar_settings);
    }
}
