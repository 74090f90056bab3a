/*
 * Holds typed references to the views of the fragment_settings_card_appearance layout: a root
 * LinearLayout, two NestedScrollViews, and the bindings of two included layouts, preview and
 * settings. All five fields are final and set once by the constructor, which a concrete subclass
 * calls after it has located the views. The inflate overloads create the view tree and its binding
 * together. The bind overloads attach a binding to a view tree that already exists. The shorter
 * overloads only add DataBindingUtil's default component and delegate to the longer ones.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class FragmentSettingsCardAppearanceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSettingsCardAppearancePreviewBinding preview;

  @NonNull
  public final NestedScrollView previewScrollView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final IncludeSettingsCardAppearanceSettingsBinding settings;

  @NonNull
  public final NestedScrollView settingsScrollView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks by local
   * id.
   */
  public FragmentSettingsCardAppearanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSettingsCardAppearancePreviewBinding preview,
      NestedScrollView previewScrollView, LinearLayout rootLayout,
      IncludeSettingsCardAppearanceSettingsBinding settings,
      NestedScrollView settingsScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.previewScrollView = previewScrollView;
    this.rootLayout = rootLayout;
    this.settings = settings;
    this.settingsScrollView = settingsScrollView;
  }

  @NonNull
  public static FragmentSettingsCardAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so no parent's layout parameters are applied
    // to the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsCardAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsCardAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsCardAppearanceBinding>inflateInternal(inflater, R.layout.fragment_settings_card_appearance, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsCardAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsCardAppearanceBinding>inflateInternal(inflater, R.layout.fragment_settings_card_appearance, root, attachToRoot, component);
  }

  public static FragmentSettingsCardAppearanceBinding bind(@NonNull View view) {
    // The view must be the root of fragment_settings_card_appearance, because the binding is
    // resolved from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsCardAppearanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsCardAppearanceBinding)bind(component, view, R.layout.fragment_settings_card_appearance);
  }
}
