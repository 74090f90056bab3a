/*
 * Exposes the general settings views of R.layout.include_settings_general as final, non-null
 * fields, along with the static inflate and bind entry points. Every overload without a component
 * argument substitutes DataBindingUtil's default component. All inflate paths end in
 * ViewDataBinding.inflateInternal with this layout id. The constructor only assigns views that a
 * subclass has already found.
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

import com.lornenix.maxnote.R;

public abstract class IncludeSettingsGeneralBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout appSecurityButton;
    @NonNull
    public final ImageView appSecurityIcon;
    @NonNull
    public final ImageView badgeAppSecurity;
    @NonNull
    public final ImageView badgeInterface;
    @NonNull
    public final TextView header;
    @NonNull
    public final LinearLayout interfaceButton;
    @NonNull
    public final LinearLayout languageButton;
    @NonNull
    public final TextView languageLabel;
    @NonNull
    public final LinearLayout notesButton;

    /**
     * Parameters are positional, so a subclass must pass each view in this order. Otherwise a view
     * of the same type would land in the wrong field with no cast error; badgeAppSecurity and
     * badgeInterface, for example, are both ImageView.
     */
    public IncludeSettingsGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout appSecurityButton
            , ImageView appSecurityIcon
            , ImageView badgeAppSecurity
            , ImageView badgeInterface
            , TextView header
            , LinearLayout interfaceButton
            , LinearLayout languageButton
            , TextView languageLabel
            , LinearLayout notesButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appSecurityButton = appSecurityButton;
        this.appSecurityIcon = appSecurityIcon;
        this.badgeAppSecurity = badgeAppSecurity;
        this.badgeInterface = badgeInterface;
        this.header = header;
        this.interfaceButton = interfaceButton;
        this.languageButton = languageButton;
        this.languageLabel = languageLabel;
        this.notesButton = notesButton;
    }

    @NonNull
    public static IncludeSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component through the deprecated overload, which inflates detached with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passes root and attachToRoot straight through; with attachToRoot false, the caller must add
     * the returned root view itself.
     */
    @NonNull
    public static IncludeSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the inflation for every non-deprecated path, using this layout's id.
     */
    @Deprecated
    @NonNull
    public static IncludeSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeSettingsGeneralBinding>inflateInternal(inflater, R.layout.include_settings_general, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the view gets no layout parameters from a
        // container.
        return ViewDataBinding.<IncludeSettingsGeneralBinding>inflateInternal(inflater, R.layout.include_settings_general, null, false, component);
    }

    @NonNull
    public static IncludeSettingsGeneralBinding bind(@NonNull View view) {
        // Only valid on a view that is the root of this layout, already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeSettingsGeneralBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by layout id; its result is cast to this type.
        return (IncludeSettingsGeneralBinding) bind(component, view, R.layout.include_settings_general);
    }
}
