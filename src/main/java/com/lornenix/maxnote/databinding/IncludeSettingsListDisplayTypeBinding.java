/*
 * Holds the list display type settings views of R.layout.include_settings_list_display_type as
 * final, non-null fields. These are a radio group, three display-type radio buttons, a staggered
 * grid switch, and a slider with a label and value for additional columns. Static inflate
 * overloads create the views through ViewDataBinding.inflateInternal, and bind overloads attach to
 * an already inflated root. Both supply DataBindingUtil's default component when the caller gives
 * none. The constructor only stores views that a subclass has resolved.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lornenix.maxnote.R;

public abstract class IncludeSettingsListDisplayTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView additionalColumnsLabel;
    @NonNull
    public final Slider additionalColumnsSlider;
    @NonNull
    public final TextView additionalColumnsValue;
    @NonNull
    public final RadioGroup buttonGroupNotesDisplayType;
    @NonNull
    public final MaterialRadioButton cardGridDisplayTypeButton;
    @NonNull
    public final MaterialRadioButton compactDisplayTypeButton;
    @NonNull
    public final MaterialRadioButton detailedDisplayTypeButton;
    @NonNull
    public final TextView headerListDisplayType;
    @NonNull
    public final LinearLayout iconLayout2;
    @NonNull
    public final SwitchMaterial staggeredGridSwitch;

    /**
     * Order matters here. cardGridDisplayTypeButton, compactDisplayTypeButton and
     * detailedDisplayTypeButton share one type, so swapping their arguments compiles and runs but
     * binds the wrong buttons.
     */
    public IncludeSettingsListDisplayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView additionalColumnsLabel
            , Slider additionalColumnsSlider
            , TextView additionalColumnsValue
            , RadioGroup buttonGroupNotesDisplayType
            , MaterialRadioButton cardGridDisplayTypeButton
            , MaterialRadioButton compactDisplayTypeButton
            , MaterialRadioButton detailedDisplayTypeButton
            , TextView headerListDisplayType
            , LinearLayout iconLayout2
            , SwitchMaterial staggeredGridSwitch
    ) {
        // Hands the observed field count to the base before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalColumnsLabel = additionalColumnsLabel;
        this.additionalColumnsSlider = additionalColumnsSlider;
        this.additionalColumnsValue = additionalColumnsValue;
        this.buttonGroupNotesDisplayType = buttonGroupNotesDisplayType;
        this.cardGridDisplayTypeButton = cardGridDisplayTypeButton;
        this.compactDisplayTypeButton = compactDisplayTypeButton;
        this.detailedDisplayTypeButton = detailedDisplayTypeButton;
        this.headerListDisplayType = headerListDisplayType;
        this.iconLayout2 = iconLayout2;
        this.staggeredGridSwitch = staggeredGridSwitch;
    }

    @NonNull
    public static IncludeSettingsListDisplayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component through the deprecated overload, so the layout is inflated
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passes root and attachToRoot through unchanged, together with the default component.
     */
    @NonNull
    public static IncludeSettingsListDisplayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation ends here; the component is an untyped Object handed to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static IncludeSettingsListDisplayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeSettingsListDisplayTypeBinding>inflateInternal(inflater, R.layout.include_settings_list_display_type, root, attachToRoot, component);
    }

    /**
     * Reached from the one-argument inflate; a null parent leaves the root without container
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static IncludeSettingsListDisplayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeSettingsListDisplayTypeBinding>inflateInternal(inflater, R.layout.include_settings_list_display_type, null, false, component);
    }

    /**
     * The view must be the root of an inflated instance of this layout.
     */
    @NonNull
    public static IncludeSettingsListDisplayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves through the base bind, keyed by the layout id, and casts the result to this type.
     */
    @Deprecated
    @NonNull
    public static IncludeSettingsListDisplayTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeSettingsListDisplayTypeBinding) bind(component, view, R.layout.include_settings_list_display_type);
    }
}
