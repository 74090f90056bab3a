/*
 * Holds the icon, title and value views of the include_settings_card layout as final fields for
 * callers that set up one settings card. The static inflate and bind overloads resolve through
 * ViewDataBinding using this layout's id, and overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.images.AnimatableImageView;

public abstract class IncludeSettingsCardBinding extends ViewDataBinding {
    @NonNull
    public final AnimatableImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    /**
     * The concrete binding passes 0 for _localFieldCount. It passes the icon first even though the
     * icon sits in slot 2 of its mapped array, so the parameter order, not the slot order, decides
     * which view lands in each field.
     */
    public IncludeSettingsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnimatableImageView icon
        , TextView title
        , TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    @NonNull
    public static IncludeSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeSettingsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The shorter overloads reach this one with the default component. A root with attachToRoot
     * false only supplies layout params to the inflated card.
     */
    @Deprecated
    @NonNull
    public static IncludeSettingsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeSettingsCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_settings_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeSettingsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeSettingsCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_settings_card, null, false, component);
    }

    public static IncludeSettingsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeSettingsCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an include_settings_card layout for the cast to hold.
        return (IncludeSettingsCardBinding)bind(component, view, R.layout.include_settings_card);
    }
}
