/*
 * Gives typed access to the widget settings section: two switches, a theme button with its image
 * and label, a header, a setting image, and three nested bindings for the available-widgets view,
 * the notes-list settings and the note settings. The inflate methods create the
 * include_widgets_settings layout, and the bind methods attach to an existing view. Each overload
 * without a component delegates with the default binding component. A subclass that locates the
 * views passes them in through the constructor.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lornenix.maxnote.R;

public abstract class IncludeWidgetsSettingsBinding extends ViewDataBinding {
  public final SwitchMaterial dimColorsSwitch;

  public final TextView header1;

  public final IncludeWidgetsSettingsNoteBinding note;

  public final IncludeWidgetsSettingsNotesListBinding notesList;

  public final ImageView settingImage;

  public final SwitchMaterial settingSwitch;

  public final LinearLayout themeButton;

  public final ImageView themeImage;

  public final TextView themeLabel;

  public final ViewWidgetsAvailableBinding widgetsAvailable;

  /**
   * Holds references only. The subclass passes 3 as _localFieldCount, giving one observed slot per
   * nested binding.
   */
  public IncludeWidgetsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial dimColorsSwitch, TextView header1,
      IncludeWidgetsSettingsNoteBinding note, IncludeWidgetsSettingsNotesListBinding notesList,
      ImageView settingImage, SwitchMaterial settingSwitch, LinearLayout themeButton,
      ImageView themeImage, TextView themeLabel, ViewWidgetsAvailableBinding widgetsAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimColorsSwitch = dimColorsSwitch;
    this.header1 = header1;
    this.note = note;
    this.notesList = notesList;
    this.settingImage = settingImage;
    this.settingSwitch = settingSwitch;
    this.themeButton = themeButton;
    this.themeImage = themeImage;
    this.themeLabel = themeLabel;
    this.widgetsAvailable = widgetsAvailable;
  }

  public static IncludeWidgetsSettingsBinding inflate(LayoutInflater inflater) {
    // The default component means the default binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWidgetsSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated without a parent and left unattached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<IncludeWidgetsSettingsBinding>inflateInternal(inflater, R.layout.include_widgets_settings, null, false, component);
  }

  /**
   * Same as the four-argument form, but with the default binding component.
   */
  public static IncludeWidgetsSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings(value = "unchecked")
  public static IncludeWidgetsSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null when attachToRoot is false. When attachToRoot is true the layout is added
    // to root, and the binding, not the view, is returned.
    return ViewDataBinding.<IncludeWidgetsSettingsBinding>inflateInternal(inflater, R.layout.include_widgets_settings, root, attachToRoot, component);
  }

  public static IncludeWidgetsSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings(value = "unchecked")
  public static IncludeWidgetsSettingsBinding bind(View view, Object component) {
    // The cast assumes the view came from include_widgets_settings, because the lookup is keyed on
    // that layout id.
    return (IncludeWidgetsSettingsBinding)bind(component, view, R.layout.include_widgets_settings);
  }
}
