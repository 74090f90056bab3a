package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Typed view holder for fragment_settings_widgets. Preview and settings are included-layout
 * bindings, and the other fields are the scroll views and the root layout.
 */
public abstract class FragmentSettingsWidgetsBinding extends ViewDataBinding {
    @NonNull
    public final IncludeWidgetsPreviewBinding preview;

    @NonNull
    public final NestedScrollView previewScrollView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final IncludeWidgetsSettingsBinding settings;

    @NonNull
    public final NestedScrollView settingsScrollView;

    /**
     * Parameters are in alphabetical order of field name, and subclasses must pass their cast
     * slots in this order.
     */
    public FragmentSettingsWidgetsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IncludeWidgetsPreviewBinding preview,
        NestedScrollView previewScrollView, LinearLayout rootLayout,
        IncludeWidgetsSettingsBinding settings, NestedScrollView settingsScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preview = preview;
        this.previewScrollView = previewScrollView;
        this.rootLayout = rootLayout;
        this.settings = settings;
        this.settingsScrollView = settingsScrollView;
    }

    @NonNull
    public static FragmentSettingsWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
        // A default component means the layout is inflated with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsWidgetsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // root is declared non-null here, while the overload it calls accepts a null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsWidgetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsWidgetsBinding>inflateInternal(inflater, R.layout.fragment_settings_widgets, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsWidgetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsWidgetsBinding>inflateInternal(inflater, R.layout.fragment_settings_widgets, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsWidgetsBinding bind(@NonNull View view) {
        // Delegates with the default component, and the result is cast to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentSettingsWidgetsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSettingsWidgetsBinding)bind(component, view, R.layout.fragment_settings_widgets);
    }
}
