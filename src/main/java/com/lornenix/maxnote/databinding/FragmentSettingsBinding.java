/*
 * Declares the binding type for the main settings layout. It exposes a scroll view and six child
 * bindings, one per settings section: profile, appearance, color, general, about and developer.
 * The constructor stores the views exactly as passed. The static inflate and bind overloads
 * resolve to ViewDataBinding with R.layout.fragment_settings, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  public final IncludeSettingsAboutBinding about;

  public final IncludeSettingsAppearanceBinding appearance;

  public final IncludeSettingsColorBinding color;

  /**
   * Bound from include_settings_dev; the field name differs from the layout name.
   */
  public final IncludeSettingsDevBinding devMode;

  public final IncludeSettingsGeneralBinding general;

  public final IncludeSettingsProfileBinding profile;

  /**
   * Root view of the layout (slot 0 in the implementation).
   */
  public final NestedScrollView settingsScrollView;

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSettingsAboutBinding about, IncludeSettingsAppearanceBinding appearance,
      IncludeSettingsColorBinding color, IncludeSettingsDevBinding devMode,
      IncludeSettingsGeneralBinding general, IncludeSettingsProfileBinding profile,
      NestedScrollView settingsScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.appearance = appearance;
    this.color = color;
    this.devMode = devMode;
    this.general = general;
    this.profile = profile;
    this.settingsScrollView = settingsScrollView;
  }

  /**
   * Reaches inflateInternal through the deprecated two-argument overload with a null parent and
   * attachToRoot false.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged and adds only the default component.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from fragment_settings; the base bind result is cast to this type.
   */
  public static FragmentSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(View view,
      Object bindingComponent) {
    return (FragmentSettingsBinding)bind(bindingComponent, view, R.layout.fragment_settings);
  }
}
