/*
 * Binds the views of view_tutorial_long_tap_settings to six typed final fields, and provides
 * static inflate and bind factories for that layout. The short overloads add DataBindingUtil's
 * default component and a null parent where none is given. They all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the subclass
 * that comes back fills the fields in its constructor.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Each field refers to a view inside the one inflated layout and never changes after construction.
 */
public abstract class ViewTutorialLongTapSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appCompatImageView2;

  @NonNull
  public final ImageView hideTutorialButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout tutorialLongTapSettingsLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Receives the views that were already found in the layout and stores them. The count of
   * observable fields is passed up to ViewDataBinding.
   */
  public ViewTutorialLongTapSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appCompatImageView2, ImageView hideTutorialButton,
      TextView textView2, ConstraintLayout tutorialLongTapSettingsLayout, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.hideTutorialButton = hideTutorialButton;
    this.textView2 = textView2;
    this.tutorialLongTapSettingsLayout = tutorialLongTapSettingsLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ViewTutorialLongTapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTutorialLongTapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot true inserts the layout into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTutorialLongTapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point of the inflate overloads, with view_tutorial_long_tap_settings as the
    // layout.
    return ViewDataBinding.<ViewTutorialLongTapSettingsBinding>inflateInternal(inflater, R.layout.view_tutorial_long_tap_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTutorialLongTapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the one-argument overload: a null parent and no attaching.
    return ViewDataBinding.<ViewTutorialLongTapSettingsBinding>inflateInternal(inflater, R.layout.view_tutorial_long_tap_settings, null, false, component);
  }

  public static ViewTutorialLongTapSettingsBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorialLongTapSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding the library builds, which is why this cast is expected
    // to hold.
    return (ViewTutorialLongTapSettingsBinding)bind(component, view, R.layout.view_tutorial_long_tap_settings);
  }
}
