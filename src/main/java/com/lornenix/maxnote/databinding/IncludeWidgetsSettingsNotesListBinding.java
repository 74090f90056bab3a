/*
 * Exposes the views of the layout R.layout.include_widgets_settings_notes_list as typed public
 * fields, so callers can reach its sliders, labels, colour buttons and round colour previews
 * without calling findViewById. The static inflate overloads build a new view tree, and the bind
 * overloads wrap a view that is already inflated. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that does take
 * one. The concrete subclass locates the views and passes them to the constructor, which only
 * stores them.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.lornenix.maxnote.R;

/**
 * Abstract so that finding the views is left to the Impl subclass, while ViewDataBinding supplies
 * the rebind machinery (requestRebind, executeBindings, dirty tracking).
 */
public abstract class IncludeWidgetsSettingsNotesListBinding extends ViewDataBinding {
  /**
   * Each Slider has a TextView with the same name prefix, and each LinearLayout colour button has
   * a MaterialCardView with the same prefix. Every field is final and is assigned exactly once, in
   * the constructor.
   */
  @NonNull
  public final LinearLayout backgroundColorButton;

  @NonNull
  public final MaterialCardView backgroundColorRoundImage;

  @NonNull
  public final Slider descriptionLinesCountSlider;

  @NonNull
  public final TextView descriptionLinesCountTextView;

  @NonNull
  public final Slider descriptionTextSizeSlider;

  @NonNull
  public final TextView descriptionTextSizeTextView;

  @NonNull
  public final TextView header;

  @NonNull
  public final Slider listItemsCountSlider;

  @NonNull
  public final TextView listItemsCountTextView;

  @NonNull
  public final LinearLayout panelColorButton;

  @NonNull
  public final MaterialCardView panelColorRoundImage;

  /**
   * textView1 to textView6 are six further labels, exposed under their layout IDs; no code here
   * reads or writes them.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Slider titleLinesCountSlider;

  @NonNull
  public final TextView titleLinesCountTextView;

  @NonNull
  public final Slider titleTextSizeSlider;

  @NonNull
  public final TextView titleTextSizeTextView;

  @NonNull
  public final Slider transparencySlider;

  @NonNull
  public final TextView transparencyTextView;

  /**
   * Only stores the references it receives and looks up nothing. Several parameters share a type
   * (thirteen TextViews, six Sliders), so a caller that swaps two of them still compiles but wires
   * the wrong view into a field.
   */
  public IncludeWidgetsSettingsNotesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backgroundColorButton,
      MaterialCardView backgroundColorRoundImage, Slider descriptionLinesCountSlider,
      TextView descriptionLinesCountTextView, Slider descriptionTextSizeSlider,
      TextView descriptionTextSizeTextView, TextView header, Slider listItemsCountSlider,
      TextView listItemsCountTextView, LinearLayout panelColorButton,
      MaterialCardView panelColorRoundImage, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      Slider titleLinesCountSlider, TextView titleLinesCountTextView, Slider titleTextSizeSlider,
      TextView titleTextSizeTextView, Slider transparencySlider, TextView transparencyTextView) {
    // _localFieldCount is the number of observable fields the base class watches; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundColorButton = backgroundColorButton;
    this.backgroundColorRoundImage = backgroundColorRoundImage;
    this.descriptionLinesCountSlider = descriptionLinesCountSlider;
    this.descriptionLinesCountTextView = descriptionLinesCountTextView;
    this.descriptionTextSizeSlider = descriptionTextSizeSlider;
    this.descriptionTextSizeTextView = descriptionTextSizeTextView;
    this.header = header;
    this.listItemsCountSlider = listItemsCountSlider;
    this.listItemsCountTextView = listItemsCountTextView;
    this.panelColorButton = panelColorButton;
    this.panelColorRoundImage = panelColorRoundImage;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.titleLinesCountSlider = titleLinesCountSlider;
    this.titleLinesCountTextView = titleLinesCountTextView;
    this.titleTextSizeSlider = titleTextSizeSlider;
    this.titleTextSizeTextView = titleTextSizeTextView;
    this.transparencySlider = transparencySlider;
    this.transparencyTextView = transparencyTextView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static IncludeWidgetsSettingsNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root null and attachToRoot false to inflateInternal, with the caller's own binding
   * component.
   */
  @Deprecated
  @NonNull
  public static IncludeWidgetsSettingsNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeWidgetsSettingsNotesListBinding>inflateInternal(inflater, R.layout.include_widgets_settings_notes_list, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only supplies layout
   * params. A null root gives the same result as the one-argument overload.
   */
  @NonNull
  public static IncludeWidgetsSettingsNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeWidgetsSettingsNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeWidgetsSettingsNotesListBinding>inflateInternal(inflater, R.layout.include_widgets_settings_notes_list, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from this same layout.
   */
  public static IncludeWidgetsSettingsNotesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWidgetsSettingsNotesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout ID, and the cast narrows its
    // ViewDataBinding result to this type.
    return (IncludeWidgetsSettingsNotesListBinding)bind(component, view, R.layout.include_widgets_settings_notes_list);
  }
}
