/*
 * Holds the views of the include_settings_card_appearance_settings layout as final fields: a
 * header and other TextViews, several Material Sliders, several SwitchMaterial toggles, and the
 * root LinearLayout. A concrete subclass fills every field through the constructor from the mapped
 * view tree. The static inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout's id, and the bind overloads wrap a view that has already been inflated. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(), so callers without a custom
 * component can use the shorter forms.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class IncludeSettingsCardAppearanceSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView imageCountLabel;
    @NonNull
    public final com.google.android.material.slider.Slider imageCountSlider;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView lineBreaksChecklistsTextView;
    /**
     * This field is the layout's root view, which the concrete binding takes from slot 0 of its
     * mapped array.
     */
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final com.google.android.material.slider.Slider linesCountDescOneColumnSlider;
    @NonNull
    public final TextView linesCountDescOneColumnTextView;
    @NonNull
    public final com.google.android.material.slider.Slider linesCountDescTwoColumnsSlider;
    @NonNull
    public final TextView linesCountDescTwoColumnsTextView;
    @NonNull
    public final com.google.android.material.slider.Slider linesCountTitleOneColumnSlider;
    @NonNull
    public final TextView linesCountTitleOneColumnTextView;
    @NonNull
    public final com.google.android.material.slider.Slider linesCountTitleTwoColumnsSlider;
    @NonNull
    public final TextView linesCountTitleTwoColumnsTextView;
    @NonNull
    public final TextView newSettingsHeader;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial oneColumnLineBreaksChecklistSwitchButton;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial showCategoryTitleSwitchButton;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial showContentIconsSwitch;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial showTimeSwitchButton;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial twoColumnsLineBreaksChecklistSwitchButton;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial useSystemFontSwitchButton;
    /**
     * _localFieldCount goes straight to ViewDataBinding to size its table of observed fields, and
     * the concrete binding passes 0. The views are positional, and many share a type (eleven
     * TextViews, four Sliders and seven switches). Swapping two arguments of the same type would
     * still compile, but it would attach the wrong view to a field.
     */
    public IncludeSettingsCardAppearanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView header
        , TextView imageCountLabel
        , com.google.android.material.slider.Slider imageCountSlider
        , TextView label1
        , TextView lineBreaksChecklistsTextView
        , LinearLayout linearLayout
        , com.google.android.material.slider.Slider linesCountDescOneColumnSlider
        , TextView linesCountDescOneColumnTextView
        , com.google.android.material.slider.Slider linesCountDescTwoColumnsSlider
        , TextView linesCountDescTwoColumnsTextView
        , com.google.android.material.slider.Slider linesCountTitleOneColumnSlider
        , TextView linesCountTitleOneColumnTextView
        , com.google.android.material.slider.Slider linesCountTitleTwoColumnsSlider
        , TextView linesCountTitleTwoColumnsTextView
        , TextView newSettingsHeader
        , com.google.android.material.switchmaterial.SwitchMaterial oneColumnLineBreaksChecklistSwitchButton
        , com.google.android.material.switchmaterial.SwitchMaterial showCategoryTitleSwitchButton
        , com.google.android.material.switchmaterial.SwitchMaterial showContentIconsSwitch
        , com.google.android.material.switchmaterial.SwitchMaterial showTimeSwitchButton
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , com.google.android.material.switchmaterial.SwitchMaterial twoColumnsLineBreaksChecklistSwitchButton
        , com.google.android.material.switchmaterial.SwitchMaterial useSystemFontSwitchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.imageCountLabel = imageCountLabel;
        this.imageCountSlider = imageCountSlider;
        this.label1 = label1;
        this.lineBreaksChecklistsTextView = lineBreaksChecklistsTextView;
        this.linearLayout = linearLayout;
        this.linesCountDescOneColumnSlider = linesCountDescOneColumnSlider;
        this.linesCountDescOneColumnTextView = linesCountDescOneColumnTextView;
        this.linesCountDescTwoColumnsSlider = linesCountDescTwoColumnsSlider;
        this.linesCountDescTwoColumnsTextView = linesCountDescTwoColumnsTextView;
        this.linesCountTitleOneColumnSlider = linesCountTitleOneColumnSlider;
        this.linesCountTitleOneColumnTextView = linesCountTitleOneColumnTextView;
        this.linesCountTitleTwoColumnsSlider = linesCountTitleTwoColumnsSlider;
        this.linesCountTitleTwoColumnsTextView = linesCountTitleTwoColumnsTextView;
        this.newSettingsHeader = newSettingsHeader;
        this.oneColumnLineBreaksChecklistSwitchButton = oneColumnLineBreaksChecklistSwitchButton;
        this.showCategoryTitleSwitchButton = showCategoryTitleSwitchButton;
        this.showContentIconsSwitch = showContentIconsSwitch;
        this.showTimeSwitchButton = showTimeSwitchButton;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.twoColumnsLineBreaksChecklistSwitchButton = twoColumnsLineBreaksChecklistSwitchButton;
        this.useSystemFontSwitchButton = useSystemFontSwitchButton;
    }

    /**
     * This shortest form uses the default component and no parent, so it ends in the four-argument
     * overload with a null root and attachToRoot false.
     */
    @NonNull
    public static IncludeSettingsCardAppearanceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot act as in LayoutInflater.inflate. With attachToRoot false, root only
     * supplies layout params, and the returned binding's root is not added to it.
     */
    @NonNull
    public static IncludeSettingsCardAppearanceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both component overloads are marked deprecated, and the non-deprecated overloads reach them
     * by passing the default component. The cast assumes that inflateInternal returns a binding
     * created for this layout id.
     */
    @Deprecated
    @NonNull
    public static IncludeSettingsCardAppearanceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeSettingsCardAppearanceSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_settings_card_appearance_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeSettingsCardAppearanceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the layout's root gets no layout params from a
        // parent, so the caller must add it to a container itself.
        return (IncludeSettingsCardAppearanceSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_settings_card_appearance_settings, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout, using the default component.
     */
    public static IncludeSettingsCardAppearanceSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeSettingsCardAppearanceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout, and the cast to this type relies on
        // that.
        return (IncludeSettingsCardAppearanceSettingsBinding)bind(component, view, R.layout.include_settings_card_appearance_settings);
    }
}
