package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.ExtendedEditText;

/**
 * Typed view holder for include_category_form. titleField is the app's ExtendedEditText, and the
 * other four fields are ImageViews.
 */
public abstract class IncludeCategoryFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageView defaultCategoryIcon;

    @NonNull
    public final ImageView hiddenCategoryIcon;

    @NonNull
    public final ImageView hiddenDescIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ExtendedEditText titleField;

    /**
     * Parameters are in alphabetical order of field name, and subclasses must pass their slots in
     * this order.
     */
    public IncludeCategoryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView defaultCategoryIcon, ImageView hiddenCategoryIcon, ImageView hiddenDescIcon,
        ImageView icon, ExtendedEditText titleField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultCategoryIcon = defaultCategoryIcon;
        this.hiddenCategoryIcon = hiddenCategoryIcon;
        this.hiddenDescIcon = hiddenDescIcon;
        this.icon = icon;
        this.titleField = titleField;
    }

    @NonNull
    public static IncludeCategoryFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component, so the layout is inflated without a parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeCategoryFormBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // root is annotated non-null here, although the overload it calls allows null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static IncludeCategoryFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeCategoryFormBinding>inflateInternal(inflater, R.layout.include_category_form, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static IncludeCategoryFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeCategoryFormBinding>inflateInternal(inflater, R.layout.include_category_form, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeCategoryFormBinding bind(@NonNull View view) {
        // Delegates with the default component and casts the result to IncludeCategoryFormBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static IncludeCategoryFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeCategoryFormBinding)bind(component, view, R.layout.include_category_form);
    }
}
