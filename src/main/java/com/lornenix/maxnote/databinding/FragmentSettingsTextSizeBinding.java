/*
 * Declares the view holder for the text-size settings screen: two nested bindings for the preview
 * and settings includes, the two scroll views that host them, and the root layout, all fixed at
 * construction. Callers get an instance from inflate, which creates the layout's view tree, or
 * from bind, which wraps a tree that already exists. The short overloads pass the default binding
 * component down to the overloads that take it as Object.
 */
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

public abstract class FragmentSettingsTextSizeBinding extends ViewDataBinding {
    /**
     * Binding of the preview include; the include's own views are reached through it rather than
     * as fields here.
     */
    @NonNull
    public final IncludeTextSizePreviewBinding preview;

    @NonNull
    public final NestedScrollView previewScrollView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Binding of the settings include. The implementation gives it and the preview binding the
     * same lifecycle owner and rebinds both together.
     */
    @NonNull
    public final IncludeTextSizeSettingsBinding settings;

    @NonNull
    public final NestedScrollView settingsScrollView;

    /**
     * Stores the views exactly as given, with no null checks. _localFieldCount goes to the parent,
     * which sizes its table of observed fields from it.
     */
    public FragmentSettingsTextSizeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IncludeTextSizePreviewBinding preview,
        NestedScrollView previewScrollView, LinearLayout rootLayout,
        IncludeTextSizeSettingsBinding settings, NestedScrollView settingsScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preview = preview;
        this.previewScrollView = previewScrollView;
        this.rootLayout = rootLayout;
        this.settings = settings;
        this.settingsScrollView = settingsScrollView;
    }

    @NonNull
    public static FragmentSettingsTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component, so the overload below inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsTextSizeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Behaves like the four-argument form with the default component; attachToRoot decides
        // whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsTextSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree, so the root's layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<FragmentSettingsTextSizeBinding>inflateInternal(inflater, R.layout.fragment_settings_text_size, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsTextSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged, so with attachToRoot true the inflated
        // tree is added under root.
        return ViewDataBinding.<FragmentSettingsTextSizeBinding>inflateInternal(inflater, R.layout.fragment_settings_text_size, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsTextSizeBinding bind(@NonNull View view) {
        // Delegates with the default component and casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentSettingsTextSizeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for the view against this layout id and narrows the result to this
        // type.
        return (FragmentSettingsTextSizeBinding)bind(component, view, R.layout.fragment_settings_text_size);
    }
}
