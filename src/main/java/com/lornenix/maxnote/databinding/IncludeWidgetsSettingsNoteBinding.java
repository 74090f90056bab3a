/*
 * Gives typed access to the note widget settings views: three sliders, three text views, three
 * further numbered labels and a header. The inflate methods create the
 * include_widgets_settings_note layout, and the bind methods attach to an existing view. Each
 * overload without a component passes the default binding component to the overload that takes
 * one. There are no variables or observed fields; the subclass passes 0 local fields and supplies
 * the views through the constructor.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.lornenix.maxnote.R;

public abstract class IncludeWidgetsSettingsNoteBinding extends ViewDataBinding {
  public final Slider backgroundTransparencySlider;

  public final TextView backgroundTransparencyTextView;

  public final TextView header;

  public final Slider textSizeSlider;

  public final TextView textSizeTextView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final Slider transparencySlider;

  public final TextView transparencyTextView;

  /**
   * Stores the ten views exactly as given, without checking them. A subclass must pass them in
   * this parameter order, because several share the TextView or Slider type and would be swapped
   * silently.
   */
  public IncludeWidgetsSettingsNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Slider backgroundTransparencySlider,
      TextView backgroundTransparencyTextView, TextView header, Slider textSizeSlider,
      TextView textSizeTextView, TextView textView1, TextView textView2, TextView textView3,
      Slider transparencySlider, TextView transparencyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundTransparencySlider = backgroundTransparencySlider;
    this.backgroundTransparencyTextView = backgroundTransparencyTextView;
    this.header = header;
    this.textSizeSlider = textSizeSlider;
    this.textSizeTextView = textSizeTextView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.transparencySlider = transparencySlider;
    this.transparencyTextView = transparencyTextView;
  }

  public static IncludeWidgetsSettingsNoteBinding inflate(LayoutInflater inflater) {
    // The default component falls back to the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWidgetsSettingsNoteBinding inflate(LayoutInflater inflater,
      Object component) {
    // The result is detached; add its root view to a parent before it can be shown.
    return ViewDataBinding.<IncludeWidgetsSettingsNoteBinding>inflateInternal(inflater, R.layout.include_widgets_settings_note, null, false, component);
  }

  public static IncludeWidgetsSettingsNoteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings(value = "unchecked")
  public static IncludeWidgetsSettingsNoteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Delegates to the shared inflater with this layout's id, and the returned binding is cast to
    // this type.
    return ViewDataBinding.<IncludeWidgetsSettingsNoteBinding>inflateInternal(inflater, R.layout.include_widgets_settings_note, root, attachToRoot, component);
  }

  public static IncludeWidgetsSettingsNoteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings(value = "unchecked")
  public static IncludeWidgetsSettingsNoteBinding bind(View view, Object component) {
    // Expects a view inflated from include_widgets_settings_note, because the lookup is keyed on
    // that layout id.
    return (IncludeWidgetsSettingsNoteBinding)bind(component, view, R.layout.include_widgets_settings_note);
  }
}
