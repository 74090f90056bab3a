/*
 * Holds typed references to a LinearLayout group and three MaterialCardView buttons from
 * list_item_playback_speed_settings. It also offers static factories that inflate that layout or
 * bind an existing view from it. The factories pass R.layout.list_item_playback_speed_settings to
 * ViewDataBinding, filling in DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemPlaybackSpeedSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout speedButtonGroup;

  @NonNull
  public final MaterialCardView speedX15Button;

  @NonNull
  public final MaterialCardView speedX1Button;

  @NonNull
  public final MaterialCardView speedX2Button;

  /**
   * Parameters follow field declaration order, which lists speedX15Button before speedX1Button; a
   * subclass must keep this order when it passes the views up.
   */
  public ListItemPlaybackSpeedSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout speedButtonGroup, MaterialCardView speedX15Button,
      MaterialCardView speedX1Button, MaterialCardView speedX2Button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedButtonGroup = speedButtonGroup;
    this.speedX15Button = speedX15Button;
    this.speedX1Button = speedX1Button;
    this.speedX2Button = speedX2Button;
  }

  /**
   * Inflates with no parent and routes through the component overload.
   */
  @NonNull
  public static ListItemPlaybackSpeedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Give the parent as root so layout params resolve against it, and keep attachToRoot false if
   * the caller adds the view itself.
   */
  @NonNull
  public static ListItemPlaybackSpeedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaybackSpeedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPlaybackSpeedSettingsBinding>inflateInternal(inflater, R.layout.list_item_playback_speed_settings, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ListItemPlaybackSpeedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPlaybackSpeedSettingsBinding>inflateInternal(inflater, R.layout.list_item_playback_speed_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ListItemPlaybackSpeedSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding found for R.layout.list_item_playback_speed_settings to
   * this type.
   */
  @Deprecated
  public static ListItemPlaybackSpeedSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemPlaybackSpeedSettingsBinding)bind(component, view, R.layout.list_item_playback_speed_settings);
  }
}
