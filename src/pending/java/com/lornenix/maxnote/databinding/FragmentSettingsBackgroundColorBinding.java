/*
 * Declares the base binding for the background color settings layout. It holds public references
 * to the layout's views, the binding of the included color settings layout, and a bindable view
 * model field. Concrete subclasses fill these through the constructor. Every static inflate and
 * bind method ends in ViewDataBinding with layout fragment_settings_background_color, whose mapper
 * creates the subclass for the inflated layout variant. Overloads without a component pass null.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.widget.DraggableCoordinatorLayout;

import app.notes.core.ui.settings.BackgroundColorViewModel;

public abstract class FragmentSettingsBackgroundColorBinding extends ViewDataBinding {
    @Bindable
    public BackgroundColorViewModel mViewModel;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialCardView cardViewForeground;
    @NonNull
    public final MaterialCardView colorLabel;
    @NonNull
    public final MaterialCardView colorLabelForeground;
    @NonNull
    public final FrameLayout colorPreviewLayout;
    @NonNull
    public final ConstraintLayout colorPreviewRootLayout;
    /**
     * Holds the binding of the included layout, not a plain view; subclasses register it as their
     * contained binding.
     */
    @NonNull
    public final IncludeBackgroundColorSettingBinding colorSettings;
    @NonNull
    public final FrameLayout compareTooltip;
    @NonNull
    public final DraggableCoordinatorLayout draggableLayout;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * One subclass passes null here and another passes null for scrollView, because each layout
     * variant lacks one of these views.
     */
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView noteTitle;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final ScrollView scrollView;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track. Each view argument
     * is stored unchanged in the field of the same name.
     */
    public FragmentSettingsBackgroundColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     LinearLayout buttonsLayout, MaterialButton cancelButton,
                                                     MaterialCardView cardViewForeground, MaterialCardView colorLabel,
                                                     MaterialCardView colorLabelForeground, FrameLayout colorPreviewLayout,
                                                     ConstraintLayout colorPreviewRootLayout, IncludeBackgroundColorSettingBinding colorSettings,
                                                     FrameLayout compareTooltip, DraggableCoordinatorLayout draggableLayout,
                                                     FrameLayout frameLayout, LinearLayout linearLayout, TextView noteText,
                                                     TextView noteTitle, MaterialButton saveButton, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.cancelButton = cancelButton;
        this.cardViewForeground = cardViewForeground;
        this.colorLabel = colorLabel;
        this.colorLabelForeground = colorLabelForeground;
        this.colorPreviewLayout = colorPreviewLayout;
        this.colorPreviewRootLayout = colorPreviewRootLayout;
        this.colorSettings = colorSettings;
        this.compareTooltip = compareTooltip;
        this.draggableLayout = draggableLayout;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.noteText = noteText;
        this.noteTitle = noteTitle;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
    }

    /**
     * Each subclass decides what assigning a view model does; the two shown only store the
     * reference.
     */
    public abstract void setViewModel(@Nullable BackgroundColorViewModel viewModel);

    @Nullable
    public BackgroundColorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a component by passing null.
     */
    @NonNull
    public static FragmentSettingsBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSettingsBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * The result may be null; delegates with a null component.
     */
    @Nullable
    public static FragmentSettingsBackgroundColorBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the data binding mapper
        // creates for it, typed through generics as this base class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_background_color, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_background_color, null, false, component);
    }

    @Nullable
    @Deprecated
    public static FragmentSettingsBackgroundColorBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view of this layout and casts it to this
        // base type.
        return (FragmentSettingsBackgroundColorBinding)bind(component, view, R.layout.fragment_settings_background_color);
    }
}
