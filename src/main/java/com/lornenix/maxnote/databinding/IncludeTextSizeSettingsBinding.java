/*
 * Gives typed, final access to the views of include_text_size_settings, namely three slider and
 * label pairs plus a header and three further text views, along with static factories that inflate
 * that layout or attach to an inflated copy. Each factory routes to ViewDataBinding's
 * inflateInternal or bind with R.layout.include_text_size_settings. The overloads without a
 * component use DataBindingUtil's default component and yield the same binding as the deprecated
 * ones.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.lornenix.maxnote.R;

/**
 * Abstract; instances come from the factories, which return the subclass that fills these final
 * fields once.
 */
public abstract class IncludeTextSizeSettingsBinding extends ViewDataBinding {
  public final TextView header;

  public final LinearLayout linearLayout;

  public final Slider sizeDescriptionSlider;

  public final TextView sizeDescriptionTextView;

  public final Slider sizeTextSlider;

  public final TextView sizeTextTextView;

  public final Slider sizeTitleSlider;

  public final TextView sizeTitleTextView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes zero because nothing in
   * the layout is observed.
   */
  public IncludeTextSizeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, LinearLayout linearLayout,
      Slider sizeDescriptionSlider, TextView sizeDescriptionTextView, Slider sizeTextSlider,
      TextView sizeTextTextView, Slider sizeTitleSlider, TextView sizeTitleTextView,
      TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.linearLayout = linearLayout;
    this.sizeDescriptionSlider = sizeDescriptionSlider;
    this.sizeDescriptionTextView = sizeDescriptionTextView;
    this.sizeTextSlider = sizeTextSlider;
    this.sizeTextTextView = sizeTextTextView;
    this.sizeTitleSlider = sizeTitleSlider;
    this.sizeTitleTextView = sizeTitleTextView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public static IncludeTextSizeSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTextSizeSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so binding.getRoot() must be added to a
    // container before it shows.
    return ViewDataBinding.<IncludeTextSizeSettingsBinding>inflateInternal(inflater, R.layout.include_text_size_settings, null, false, component);
  }

  public static IncludeTextSizeSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root at once; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTextSizeSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeTextSizeSettingsBinding>inflateInternal(inflater, R.layout.include_text_size_settings, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from include_text_size_settings rather than inflating a new
   * tree.
   */
  public static IncludeTextSizeSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTextSizeSettingsBinding bind(View view,
      Object component) {
    return (IncludeTextSizeSettingsBinding)bind(component, view, R.layout.include_text_size_settings);
  }
}
