/*
 * Holds typed references to 23 views of the fragment_settings_gradient_background layout. These
 * run from the root CoordinatorLayout through a scroll view of labels, a speed Slider, a dim
 * switch and a save button, to three RecyclerViews. Every field is final and assigned once by the
 * constructor, which a concrete subclass calls with views it has already found. The inflate
 * overloads create the view tree and binding together. The bind overloads wrap an existing tree.
 * The shorter overloads only add DataBindingUtil's default component before delegating.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lornenix.maxnote.R;

public abstract class FragmentSettingsGradientBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectionHeader;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View collectionSeparator;

  @NonNull
  public final RecyclerView colorsRecyclerView;

  /**
   * Distinct from rootLayout; the root of this layout is the CoordinatorLayout below.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwitchMaterial dimSwitch;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView performanceLabel;

  /**
   * Both separators are plain Views, like collectionSeparator.
   */
  @NonNull
  public final View performanceLabelSeparator1;

  @NonNull
  public final View performanceLabelSeparator2;

  /**
   * Root view of the inflated layout, and the view returned by getRoot().
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final NestedScrollView settingsScrollView;

  @NonNull
  public final TextView speedLabel;

  /**
   * Material Slider values are floats kept within the slider's valueFrom to valueTo range.
   */
  @NonNull
  public final Slider speedSlider;

  @NonNull
  public final TextView tutorialLabel01;

  @NonNull
  public final TextView tutorialLabel02;

  @NonNull
  public final TextView tutorialLabel03;

  @NonNull
  public final ConstraintLayout tutorialLayout;

  @NonNull
  public final TextView variantsHeader;

  @NonNull
  public final RecyclerView variantsRecyclerView;

  /**
   * Views arrive in alphabetical order of field name, not in layout order; the subclass does the
   * mapping from slot to parameter.
   */
  public FragmentSettingsGradientBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView collectionHeader, RecyclerView collectionRecyclerView,
      View collectionSeparator, RecyclerView colorsRecyclerView, LinearLayout contentLayout,
      SwitchMaterial dimSwitch, TextView header, ImageView infoIcon, TextView label1,
      TextView performanceLabel, View performanceLabelSeparator1,
      View performanceLabelSeparator2, CoordinatorLayout rootLayout, MaterialButton saveButton,
      NestedScrollView settingsScrollView, TextView speedLabel, Slider speedSlider,
      TextView tutorialLabel01, TextView tutorialLabel02, TextView tutorialLabel03,
      ConstraintLayout tutorialLayout, TextView variantsHeader, RecyclerView variantsRecyclerView) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionHeader = collectionHeader;
    this.collectionRecyclerView = collectionRecyclerView;
    this.collectionSeparator = collectionSeparator;
    this.colorsRecyclerView = colorsRecyclerView;
    this.contentLayout = contentLayout;
    this.dimSwitch = dimSwitch;
    this.header = header;
    this.infoIcon = infoIcon;
    this.label1 = label1;
    this.performanceLabel = performanceLabel;
    this.performanceLabelSeparator1 = performanceLabelSeparator1;
    this.performanceLabelSeparator2 = performanceLabelSeparator2;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.settingsScrollView = settingsScrollView;
    this.speedLabel = speedLabel;
    this.speedSlider = speedSlider;
    this.tutorialLabel01 = tutorialLabel01;
    this.tutorialLabel02 = tutorialLabel02;
    this.tutorialLabel03 = tutorialLabel03;
    this.tutorialLayout = tutorialLayout;
    this.variantsHeader = variantsHeader;
    this.variantsRecyclerView = variantsRecyclerView;
  }

  @NonNull
  public static FragmentSettingsGradientBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsGradientBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root and also returned as this
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsGradientBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding for it.
    return ViewDataBinding.<FragmentSettingsGradientBackgroundBinding>inflateInternal(inflater, R.layout.fragment_settings_gradient_background, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsGradientBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsGradientBackgroundBinding>inflateInternal(inflater, R.layout.fragment_settings_gradient_background, root, attachToRoot, component);
  }

  public static FragmentSettingsGradientBackgroundBinding bind(@NonNull View view) {
    // The view must be the root of fragment_settings_gradient_background, because the binding is
    // resolved from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsGradientBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsGradientBackgroundBinding)bind(component, view, R.layout.fragment_settings_gradient_background);
  }
}
