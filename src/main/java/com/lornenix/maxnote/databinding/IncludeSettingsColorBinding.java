/*
 * Holds the views of the include_settings_color layout as final fields: three LinearLayout rows,
 * three badge ImageViews, a SwitchMaterial, a header and a label TextView, and a MaterialCardView.
 * The static inflate overloads end in ViewDataBinding.inflateInternal with this layout's id, and
 * the bind overloads wrap a view that has already been inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies every field
 * through the constructor.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class IncludeSettingsColorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backgroundColorButton;
    @NonNull
    public final ImageView badgeBackgroundColor;
    @NonNull
    public final ImageView badgeDimColors;
    @NonNull
    public final ImageView badgeTheme;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial dimColorsSwitch;
    @NonNull
    public final TextView header;
    @NonNull
    public final LinearLayout mainColorButton;
    @NonNull
    public final MaterialCardView mainColorRoundImage;
    @NonNull
    public final LinearLayout themeButton;
    @NonNull
    public final TextView themeLabel;
    /**
     * _localChildCount goes into the same ViewDataBinding constructor argument that the other
     * bindings here fill with their local field count. The ten views that follow are positional,
     * and several share a type (three LinearLayouts, three ImageViews, two TextViews), so swapping
     * two of the same type compiles but binds the wrong view.
     */
    public IncludeSettingsColorBinding(Object _bindingComponent, View _root, int _localChildCount
        , LinearLayout backgroundColorButton
        , ImageView badgeBackgroundColor
        , ImageView badgeDimColors
        , ImageView badgeTheme
        , com.google.android.material.switchmaterial.SwitchMaterial dimColorsSwitch
        , TextView header
        , LinearLayout mainColorButton
        , MaterialCardView mainColorRoundImage
        , LinearLayout themeButton
        , TextView themeLabel
    ) {
        super(_bindingComponent, _root, _localChildCount);
        this.backgroundColorButton = backgroundColorButton;
        this.badgeBackgroundColor = badgeBackgroundColor;
        this.badgeDimColors = badgeDimColors;
        this.badgeTheme = badgeTheme;
        this.dimColorsSwitch = dimColorsSwitch;
        this.header = header;
        this.mainColorButton = mainColorButton;
        this.mainColorRoundImage = mainColorRoundImage;
        this.themeButton = themeButton;
        this.themeLabel = themeLabel;
    }

    @NonNull
    public static IncludeSettingsColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
     * supplies layout params.
     */
    @NonNull
    public static IncludeSettingsColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeSettingsColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeSettingsColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_settings_color, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeSettingsColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is left detached and gets no parent layout params.
        return (IncludeSettingsColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_settings_color, null, false, component);
    }

    public static IncludeSettingsColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeSettingsColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an include_settings_color layout.
        return (IncludeSettingsColorBinding)bind(component, view, R.layout.include_settings_color);
    }
}
