/*
 * Gives the reachability settings layout a typed binding: a header, a scroll view, three image
 * views, an icon layout, three checkboxes and a radio group with four radio buttons. The
 * constructor stores views that a subclass has already located and cast. The static inflate and
 * bind helpers give an instance from a LayoutInflater or an existing root view. Helpers without a
 * component pass the default component from DataBindingUtil to the overloads that take one.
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

public abstract class FragmentSettingsReachabilityBinding extends ViewDataBinding {
    /**
     * All fields are final, so each one refers to the same view from construction onward.
     */
    @NonNull
    public final MaterialRadioButton autumnReachabilityTypeButton;
    @NonNull
    public final TextView header;
    @NonNull
    public final LinearLayout iconLayout;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    /**
     * These three checkboxes are separate fields and sit outside the radio group, so checking one
     * does not uncheck the others.
     */
    @NonNull
    public final MaterialCheckBox noteReachabilityCheckBox;
    @NonNull
    public final MaterialCheckBox notesListReachabilityCheckBox;
    /**
     * The four radio buttons stored below are fields of their own; this group field is the
     * container view.
     */
    @NonNull
    public final RadioGroup reachabilityTypeButtonGroup;
    @NonNull
    public final MaterialCheckBox settingsReachabilityCheckBox;
    @NonNull
    public final NestedScrollView settingsScrollView;
    @NonNull
    public final MaterialRadioButton springReachabilityTypeButton;
    @NonNull
    public final MaterialRadioButton summerReachabilityTypeButton;
    @NonNull
    public final MaterialRadioButton winterReachabilityTypeButton;
    /**
     * Parameters follow field-name order, and there are 14 views in all. Three image views and
     * four radio buttons share types, so a subclass that swaps two of them still compiles and
     * binds the wrong view.
     */
    public FragmentSettingsReachabilityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , MaterialRadioButton autumnReachabilityTypeButton
        , TextView header
        , LinearLayout iconLayout
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , MaterialCheckBox noteReachabilityCheckBox
        , MaterialCheckBox notesListReachabilityCheckBox
        , RadioGroup reachabilityTypeButtonGroup
        , MaterialCheckBox settingsReachabilityCheckBox
        , NestedScrollView settingsScrollView
        , MaterialRadioButton springReachabilityTypeButton
        , MaterialRadioButton summerReachabilityTypeButton
        , MaterialRadioButton winterReachabilityTypeButton
    ) {
        // The parent receives the component, the root and the local field count before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.autumnReachabilityTypeButton = autumnReachabilityTypeButton;
        this.header = header;
        this.iconLayout = iconLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.noteReachabilityCheckBox = noteReachabilityCheckBox;
        this.notesListReachabilityCheckBox = notesListReachabilityCheckBox;
        this.reachabilityTypeButtonGroup = reachabilityTypeButtonGroup;
        this.settingsReachabilityCheckBox = settingsReachabilityCheckBox;
        this.settingsScrollView = settingsScrollView;
        this.springReachabilityTypeButton = springReachabilityTypeButton;
        this.summerReachabilityTypeButton = summerReachabilityTypeButton;
        this.winterReachabilityTypeButton = winterReachabilityTypeButton;
    }

    /**
     * The parent, when given, supplies layout parameters; attachToRoot decides whether the root is
     * added to it.
     */
    @NonNull
    public static FragmentSettingsReachabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsReachabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id chooses the reachability layout, and the result is cast to this type.
        return (FragmentSettingsReachabilityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_reachability, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingsReachabilityBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument call resolves to the Object overload with the default component, giving no
        // parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsReachabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is fixed to null and attachment to false, so the caller must add the root
        // view to a parent itself.
        return (FragmentSettingsReachabilityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_reachability, null, false, bindingComponent);
    }

    /**
     * Binds an existing view tree using the default component.
     */
    @NonNull
    public static FragmentSettingsReachabilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsReachabilityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The reachability layout id is passed so the library can match the view to that layout
        // before the cast.
        return (FragmentSettingsReachabilityBinding)bind(bindingComponent, view, R.layout.fragment_settings_reachability);
    }
}
