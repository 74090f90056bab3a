/*
 * Gives the notes-settings layout a typed binding: one public final field for each view the screen
 * reads, such as the header, the scroll view and the image/switch pairs. The constructor only
 * stores views that a subclass has already located and cast. The static inflate and bind helpers
 * turn a LayoutInflater or an existing root view into an instance of this type. Each helper with
 * no binding component passes the default component from DataBindingUtil to the overload that
 * takes one.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class FragmentSettingsNotesBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor, so it points at the same view for the
     * life of the binding.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial autoLinkSwitch;
    @NonNull
    public final TextView header;
    @NonNull
    public final ImageView imageCoverImage;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial imageCoverSwitch;
    @NonNull
    public final ImageView numberedListsImage;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial numberedListsSwitch;
    @NonNull
    public final NestedScrollView settingsScrollView;
    @NonNull
    public final ImageView sortedListsImage;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial sortedListsSwitch;
    /**
     * The view arguments come in field-name order; a subclass must pass them in exactly this
     * order, because several share a type and would not fail to compile if swapped.
     */
    public FragmentSettingsNotesBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.switchmaterial.SwitchMaterial autoLinkSwitch
        , TextView header
        , ImageView imageCoverImage
        , com.google.android.material.switchmaterial.SwitchMaterial imageCoverSwitch
        , ImageView numberedListsImage
        , com.google.android.material.switchmaterial.SwitchMaterial numberedListsSwitch
        , NestedScrollView settingsScrollView
        , ImageView sortedListsImage
        , com.google.android.material.switchmaterial.SwitchMaterial sortedListsSwitch
    ) {
        // The parent constructor is given the local field count that the subclass chooses before
        // any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoLinkSwitch = autoLinkSwitch;
        this.header = header;
        this.imageCoverImage = imageCoverImage;
        this.imageCoverSwitch = imageCoverSwitch;
        this.numberedListsImage = numberedListsImage;
        this.numberedListsSwitch = numberedListsSwitch;
        this.settingsScrollView = settingsScrollView;
        this.sortedListsImage = sortedListsImage;
        this.sortedListsSwitch = sortedListsSwitch;
    }

    /**
     * Inflates with an optional parent; when attachToRoot is false, the parent only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentSettingsNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the notes-settings layout through the data binding inflater and casts the
        // result to this type.
        return (FragmentSettingsNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_notes, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the layout's root has no parent layout parameters and is not attached.
     */
    @NonNull
    public static FragmentSettingsNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach flag are fixed, so the returned root view is detached.
        return (FragmentSettingsNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_notes, null, false, bindingComponent);
    }

    /**
     * Binds a view tree that already exists, whose root must come from the notes-settings layout.
     */
    @NonNull
    public static FragmentSettingsNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsNotesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the parent class's static bind with the layout id, which lets the data binding
        // library check which layout the view comes from.
        return (FragmentSettingsNotesBinding)bind(bindingComponent, view, R.layout.fragment_settings_notes);
    }
}
