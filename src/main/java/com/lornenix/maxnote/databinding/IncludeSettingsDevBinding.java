/*
 * Holds non-null references to the developer settings views and the static ways to obtain them for
 * R.layout.include_settings_dev. Each inflate overload ends in ViewDataBinding.inflateInternal,
 * and each bind overload ends in the base bind lookup. Both fill in DataBindingUtil's default
 * component when none is given. The constructor does no lookup; it only stores views that a
 * subclass has already resolved.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lornenix.maxnote.R;

public abstract class IncludeSettingsDevBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout devAccountSettings;
    @NonNull
    public final LinearLayout disableDevModeButton;
    @NonNull
    public final LinearLayout enableBadgeWidgetsButton;
    @NonNull
    public final TextView header;
    @NonNull
    public final LinearLayout resetFormatColorsTutorialButton;
    @NonNull
    public final LinearLayout resetGradientBackgroundTutorialButton;
    @NonNull
    public final LinearLayout resetTutorialButton;
    @NonNull
    public final AutoCompleteTextView serverUrlInput;
    @NonNull
    public final TextInputLayout serverUrlInputLayout;

    /**
     * Views are matched by position, so a subclass must pass them in this exact order;
     * _localFieldCount tells the base how many observed fields to track.
     */
    public IncludeSettingsDevBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout devAccountSettings
            , LinearLayout disableDevModeButton
            , LinearLayout enableBadgeWidgetsButton
            , TextView header
            , LinearLayout resetFormatColorsTutorialButton
            , LinearLayout resetGradientBackgroundTutorialButton
            , LinearLayout resetTutorialButton
            , AutoCompleteTextView serverUrlInput
            , TextInputLayout serverUrlInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devAccountSettings = devAccountSettings;
        this.disableDevModeButton = disableDevModeButton;
        this.enableBadgeWidgetsButton = enableBadgeWidgetsButton;
        this.header = header;
        this.resetFormatColorsTutorialButton = resetFormatColorsTutorialButton;
        this.resetGradientBackgroundTutorialButton = resetGradientBackgroundTutorialButton;
        this.resetTutorialButton = resetTutorialButton;
        this.serverUrlInput = serverUrlInput;
        this.serverUrlInputLayout = serverUrlInputLayout;
    }

    @NonNull
    public static IncludeSettingsDevBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component through the deprecated overload, which inflates with no parent
        // and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters, and a null root gives none.
     */
    @NonNull
    public static IncludeSettingsDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated inflate overloads take the component as a plain Object and hand it to
     * inflateInternal unchanged.
     */
    @Deprecated
    @NonNull
    public static IncludeSettingsDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeSettingsDevBinding>inflateInternal(inflater, R.layout.include_settings_dev, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeSettingsDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false, so the result is
        // detached.
        return ViewDataBinding.<IncludeSettingsDevBinding>inflateInternal(inflater, R.layout.include_settings_dev, null, false, component);
    }

    /**
     * The view must be the root of an inflated include_settings_dev; its views are resolved using
     * the default component.
     */
    @NonNull
    public static IncludeSettingsDevBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeSettingsDevBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the layout id, and the result is cast down to this type.
        return (IncludeSettingsDevBinding) bind(component, view, R.layout.include_settings_dev);
    }
}
