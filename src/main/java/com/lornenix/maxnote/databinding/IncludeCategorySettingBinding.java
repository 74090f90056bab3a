/*
 * Holds the three card rows of the category settings layout and creates bindings for it. The short
 * inflate and bind overloads pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads either inflate R.layout.include_category_setting through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind, and cast
 * the result to this type.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Base type for include_category_setting, a merge layout: its three rows (default category, hidden category, hidden description) are the roots.
 */
public abstract class IncludeCategorySettingBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.card.MaterialCardView defaultCategoryButton;
    public final com.google.android.material.card.MaterialCardView hiddenCategoryButton;
    public final com.google.android.material.card.MaterialCardView hiddenDescriptionButton;

    /**
     * Stores the rows; localFieldCount is the number of observable fields the subclass tracks.
     */
    public IncludeCategorySettingBinding(Object component,
            View root, int localFieldCount
            , com.google.android.material.card.MaterialCardView defaultCategoryButton
            , com.google.android.material.card.MaterialCardView hiddenCategoryButton
            , com.google.android.material.card.MaterialCardView hiddenDescriptionButton
            ) {
        super(component, root, localFieldCount);
        this.defaultCategoryButton = defaultCategoryButton;
        this.hiddenCategoryButton = hiddenCategoryButton;
        this.hiddenDescriptionButton = hiddenDescriptionButton;
    }
    // inflate
    public static com.lornenix.maxnote.databinding.IncludeCategorySettingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // inflate
    public static com.lornenix.maxnote.databinding.IncludeCategorySettingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the rows are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // static bind methods
    public static com.lornenix.maxnote.databinding.IncludeCategorySettingBinding bind(View view) {
        // Binds views that are already inflated instead of inflating the layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeCategorySettingBinding inflate(LayoutInflater inflater,
           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast expects the binding built for R.layout.include_category_setting to be of this
        // type.
        return (com.lornenix.maxnote.databinding.IncludeCategorySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_category_setting, root, attachToRoot, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeCategorySettingBinding inflate(LayoutInflater inflater,
            Object component) {
        // Same as the four-argument overload with a null parent and no attachment.
        return (com.lornenix.maxnote.databinding.IncludeCategorySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_category_setting, null, false, component);
    }

    @Deprecated
    public static com.lornenix.maxnote.databinding.IncludeCategorySettingBinding bind(View view, Object component) {
        // Looks up or creates the binding for view under this layout id.
        return (com.lornenix.maxnote.databinding.IncludeCategorySettingBinding) ViewDataBinding.bind(component, view, R.layout.include_category_setting);
    }
}
