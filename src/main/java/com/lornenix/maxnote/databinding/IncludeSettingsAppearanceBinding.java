/*
 * Holds the views of the include_settings_appearance layout: a header, five clickable LinearLayout
 * rows and two badge images. It offers inflate and bind entry points that end in ViewDataBinding
 * helpers for that layout id. Callers reach each row through the final public fields to attach
 * listeners or toggle the badges, and the subclass decides which inflated view fills each field.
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

public abstract class IncludeSettingsAppearanceBinding extends ViewDataBinding {
  /**
   * The badge images are the only ImageViews here; both are filled from id-mapped slots, not
   * tagged ones.
   */
  @NonNull
  public final ImageView badgeCardAppearance;

  @NonNull
  public final ImageView badgeWidgets;

  @NonNull
  public final LinearLayout cardAppearanceButton;

  /**
   * The header is the one TextView, filled from slot 0 of the first root.
   */
  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout notesListSettingsButton;

  @NonNull
  public final LinearLayout reachabilitySettingsButton;

  @NonNull
  public final LinearLayout textSizeButton;

  @NonNull
  public final LinearLayout widgetsSettingsButton;

  /**
   * Parameters follow alphabetical name order. The subclass passes five LinearLayouts in a row, so
   * a slot mix-up among them compiles and only shows up as a wrong row at runtime.
   */
  public IncludeSettingsAppearanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeCardAppearance, ImageView badgeWidgets,
      LinearLayout cardAppearanceButton, TextView header, LinearLayout notesListSettingsButton,
      LinearLayout reachabilitySettingsButton, LinearLayout textSizeButton,
      LinearLayout widgetsSettingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCardAppearance = badgeCardAppearance;
    this.badgeWidgets = badgeWidgets;
    this.cardAppearanceButton = cardAppearanceButton;
    this.header = header;
    this.notesListSettingsButton = notesListSettingsButton;
    this.reachabilitySettingsButton = reachabilitySettingsButton;
    this.textSizeButton = textSizeButton;
    this.widgetsSettingsButton = widgetsSettingsButton;
  }

  @NonNull
  public static IncludeSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back on the default component; the two-argument form does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A detached inflation: no parent, no attach, so the caller must add the returned binding's
    // root to a hierarchy.
    return ViewDataBinding.<IncludeSettingsAppearanceBinding>inflateInternal(inflater, R.layout.include_settings_appearance, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the detached form but with a parent, which supplies layout params and, when
    // attachToRoot is true, receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths and bind share R.layout.include_settings_appearance, which ties them all
    // to one concrete class.
    return ViewDataBinding.<IncludeSettingsAppearanceBinding>inflateInternal(inflater, R.layout.include_settings_appearance, root, attachToRoot, bindingComponent);
  }

  public static IncludeSettingsAppearanceBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSettingsAppearanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must already be inflated from include_settings_appearance; the cast narrows the
    // helper's base-type result.
    return (IncludeSettingsAppearanceBinding)bind(bindingComponent, view, R.layout.include_settings_appearance);
  }
}
