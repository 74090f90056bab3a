/*
 * Holds the eight views of the include_settings_about layout: a header, four clickable
 * LinearLayout rows, two labels and a badge image. It also provides the inflate and bind entry
 * points that build a concrete binding for that layout id. The public fields are final and set
 * only by the constructor, so callers read the views directly and never look them up again.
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

public abstract class IncludeSettingsAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appUuidLabel;

  @NonNull
  public final ImageView badgeTranslations;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout pageInPlayMarketButton;

  @NonNull
  public final LinearLayout privacyPolicyButton;

  @NonNull
  public final LinearLayout translationsButton;

  @NonNull
  public final LinearLayout versionButton;

  @NonNull
  public final TextView versionLabel;

  /**
   * The view parameters come in alphabetical order by name. The concrete subclass must pass the
   * bindings slots in this same order, since the types alone cannot catch two swapped
   * LinearLayouts or TextViews.
   */
  public IncludeSettingsAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appUuidLabel, ImageView badgeTranslations, TextView header,
      LinearLayout pageInPlayMarketButton, LinearLayout privacyPolicyButton,
      LinearLayout translationsButton, LinearLayout versionButton, TextView versionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appUuidLabel = appUuidLabel;
    this.badgeTranslations = badgeTranslations;
    this.header = header;
    this.pageInPlayMarketButton = pageInPlayMarketButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.translationsButton = translationsButton;
    this.versionButton = versionButton;
    this.versionLabel = versionLabel;
  }

  @NonNull
  public static IncludeSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's current default component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<IncludeSettingsAboutBinding>inflateInternal(inflater, R.layout.include_settings_about, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, keeping every inflate path
    // on one helper call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id here must match the one in bind so that both paths produce the same binding
    // class.
    return ViewDataBinding.<IncludeSettingsAboutBinding>inflateInternal(inflater, R.layout.include_settings_about, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static IncludeSettingsAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSettingsAboutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from include_settings_about, or the helper cannot map it to this class
    // and the cast has nothing valid to act on.
    return (IncludeSettingsAboutBinding)bind(bindingComponent, view, R.layout.include_settings_about);
  }
}
