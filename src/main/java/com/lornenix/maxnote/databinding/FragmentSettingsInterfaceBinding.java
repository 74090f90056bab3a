/*
 * Holds typed references to 17 views of the fragment_settings_interface layout: text labels, three
 * ImageViews, one Slider, five SwitchMaterial toggles, a LinearLayout and the NestedScrollView
 * around them. Every field is final and set once in the constructor, which a concrete subclass
 * calls after locating the views. The inflate overloads create the view tree and binding together.
 * The bind overloads wrap an existing tree. The shorter overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which name R.layout.fragment_settings_interface.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lornenix.maxnote.R;

public abstract class FragmentSettingsInterfaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView appBarPaddingLabel;

  /**
   * Material Slider values are floats within the slider's valueFrom to valueTo range;
   * appBarPaddingLabel is a separate TextView.
   */
  @NonNull
  public final Slider appBarPaddingSlider;

  @NonNull
  public final ImageView disableFabHintImage;

  @NonNull
  public final SwitchMaterial disableFabHintSwitchButton;

  /**
   * Typed as a LinearLayout, not a Button subclass, so clicks come from listeners set on the
   * layout itself.
   */
  @NonNull
  public final LinearLayout focusedFieldButton;

  @NonNull
  public final TextView focusedFieldLabel;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView hideToolbarOnScrollLabel;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView newSettingsHeader;

  @NonNull
  public final ImageView noteAnimationImage;

  /**
   * Each SwitchMaterial exposes its on or off state through isChecked and setChecked.
   */
  @NonNull
  public final SwitchMaterial noteAnimationSwitch;

  @NonNull
  public final SwitchMaterial noteHideOnScrollSwitch;

  @NonNull
  public final SwitchMaterial notesListHideOnScrollSwitch;

  @NonNull
  public final NestedScrollView settingsScrollView;

  @NonNull
  public final ImageView swipeToDeleteImage;

  @NonNull
  public final SwitchMaterial swipeToDeleteSwitchButton;

  /**
   * Views arrive in alphabetical order of field name, not in layout order; the subclass maps each
   * slot to its parameter.
   */
  public FragmentSettingsInterfaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appBarPaddingLabel, Slider appBarPaddingSlider,
      ImageView disableFabHintImage, SwitchMaterial disableFabHintSwitchButton,
      LinearLayout focusedFieldButton, TextView focusedFieldLabel, TextView header,
      TextView hideToolbarOnScrollLabel, TextView label1, TextView newSettingsHeader,
      ImageView noteAnimationImage, SwitchMaterial noteAnimationSwitch,
      SwitchMaterial noteHideOnScrollSwitch, SwitchMaterial notesListHideOnScrollSwitch,
      NestedScrollView settingsScrollView, ImageView swipeToDeleteImage,
      SwitchMaterial swipeToDeleteSwitchButton) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarPaddingLabel = appBarPaddingLabel;
    this.appBarPaddingSlider = appBarPaddingSlider;
    this.disableFabHintImage = disableFabHintImage;
    this.disableFabHintSwitchButton = disableFabHintSwitchButton;
    this.focusedFieldButton = focusedFieldButton;
    this.focusedFieldLabel = focusedFieldLabel;
    this.header = header;
    this.hideToolbarOnScrollLabel = hideToolbarOnScrollLabel;
    this.label1 = label1;
    this.newSettingsHeader = newSettingsHeader;
    this.noteAnimationImage = noteAnimationImage;
    this.noteAnimationSwitch = noteAnimationSwitch;
    this.noteHideOnScrollSwitch = noteHideOnScrollSwitch;
    this.notesListHideOnScrollSwitch = notesListHideOnScrollSwitch;
    this.settingsScrollView = settingsScrollView;
    this.swipeToDeleteImage = swipeToDeleteImage;
    this.swipeToDeleteSwitchButton = swipeToDeleteSwitchButton;
  }

  @NonNull
  public static FragmentSettingsInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root as well as bound.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal both inflates the layout and creates its binding.
    return ViewDataBinding.<FragmentSettingsInterfaceBinding>inflateInternal(inflater, R.layout.fragment_settings_interface, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsInterfaceBinding>inflateInternal(inflater, R.layout.fragment_settings_interface, root, attachToRoot, component);
  }

  public static FragmentSettingsInterfaceBinding bind(@NonNull View view) {
    // The view must be the root of fragment_settings_interface, because the binding is resolved
    // from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsInterfaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsInterfaceBinding)bind(component, view, R.layout.fragment_settings_interface);
  }
}
