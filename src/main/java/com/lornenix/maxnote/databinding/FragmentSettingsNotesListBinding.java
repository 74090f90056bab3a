/*
 * Gives the notes-list settings layout a typed binding over its sort controls and scroll view,
 * plus a nested binding for the included display-type layout. The constructor stores the views and
 * the child binding that a subclass has already located and cast. The static inflate and bind
 * helpers produce an instance from an inflater or an existing root view. Overloads without a
 * component fall back to the default component from DataBindingUtil.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lornenix.maxnote.R;

public abstract class FragmentSettingsNotesListBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup buttonGroupSortBy;
    @NonNull
    public final TextView headerSortingType;
    @NonNull
    public final LinearLayout iconLayout1;
    @NonNull
    public final ImageView imageView1;
    /**
     * This field is itself a binding for the included layout rather than a view, so its own views
     * are reached through its fields.
     */
    @NonNull
    public final IncludeSettingsListDisplayTypeBinding listDisplayType;
    @NonNull
    public final NestedScrollView settingsScrollView;
    @NonNull
    public final MaterialRadioButton sortByAlphabetButton;
    /**
     * The category control is a checkbox while the other sort controls are radio buttons, so the
     * field types are not all alike.
     */
    @NonNull
    public final MaterialCheckBox sortByCategoryButton;
    @NonNull
    public final MaterialRadioButton sortByCreateButton;
    @NonNull
    public final MaterialRadioButton sortByUpdateButton;
    /**
     * Arguments follow field-name order, and the subclass must match this order exactly.
     */
    public FragmentSettingsNotesListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , RadioGroup buttonGroupSortBy
        , TextView headerSortingType
        , LinearLayout iconLayout1
        , ImageView imageView1
        , IncludeSettingsListDisplayTypeBinding listDisplayType
        , NestedScrollView settingsScrollView
        , MaterialRadioButton sortByAlphabetButton
        , MaterialCheckBox sortByCategoryButton
        , MaterialRadioButton sortByCreateButton
        , MaterialRadioButton sortByUpdateButton
    ) {
        // The local field count is passed on so the parent can track this many observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonGroupSortBy = buttonGroupSortBy;
        this.headerSortingType = headerSortingType;
        this.iconLayout1 = iconLayout1;
        this.imageView1 = imageView1;
        this.listDisplayType = listDisplayType;
        this.settingsScrollView = settingsScrollView;
        this.sortByAlphabetButton = sortByAlphabetButton;
        this.sortByCategoryButton = sortByCategoryButton;
        this.sortByCreateButton = sortByCreateButton;
        this.sortByUpdateButton = sortByUpdateButton;
    }

    @NonNull
    public static FragmentSettingsNotesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, with the same parent and attach meaning as the overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsNotesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id decides which layout is inflated; the cast assumes that layout's binding
        // is of this type.
        return (FragmentSettingsNotesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_notes_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingsNotesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Chooses the Object overload, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsNotesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the notes-list layout with a null parent and no attachment, so the root comes
        // back detached.
        return (FragmentSettingsNotesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_notes_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSettingsNotesListBinding bind(@NonNull View view) {
        // Binds an existing root view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsNotesListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the data binding library can match the view to the notes-list
        // layout.
        return (FragmentSettingsNotesListBinding)bind(bindingComponent, view, R.layout.fragment_settings_notes_list);
    }
}
