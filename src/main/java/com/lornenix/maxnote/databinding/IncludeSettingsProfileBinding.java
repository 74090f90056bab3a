/*
 * Exposes typed references to the views of the include_settings_profile layout, and creates or
 * attaches that binding. Each inflate overload loads the layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated forms. The concrete subclass fills every final field once, in its constructor, from
 * the views found in the layout.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.profile.ProfileAndBackupView;

public abstract class IncludeSettingsProfileBinding extends ViewDataBinding {
  public final ImageView badgeTorreDor;

  public final LinearLayout torreDorButton;

  public final TextView donationsBadge;

  public final TextView header;

  public final ProfileAndBackupView profileAndBackupView;

  public final TextView text;

  /**
   * Holds the binding of an included layout rather than a plain view; the subclass registers it as
   * contained, so a full rebind of this binding also rebinds it.
   */
  public final ViewNotificationPermissionNeededBinding viewNotificationPermissionNeeded;

  /**
   * Fields are assigned only here, so each keeps the reference passed in for the binding's whole
   * life; _localFieldCount tells the base class how many observable fields to track.
   */
  public IncludeSettingsProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeTorreDor, LinearLayout torreDorButton,
      TextView donationsBadge, TextView header, ProfileAndBackupView profileAndBackupView,
      TextView text, ViewNotificationPermissionNeededBinding viewNotificationPermissionNeeded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTorreDor = badgeTorreDor;
    this.torreDorButton = torreDorButton;
    this.donationsBadge = donationsBadge;
    this.header = header;
    this.profileAndBackupView = profileAndBackupView;
    this.text = text;
    this.viewNotificationPermissionNeeded = viewNotificationPermissionNeeded;
  }

  public static IncludeSettingsProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static IncludeSettingsProfileBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached layout, which the caller must add
    // to a container.
    return (IncludeSettingsProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_settings_profile, null, false, bindingComponent);
  }

  public static IncludeSettingsProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the layout is added to root
    // before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static IncludeSettingsProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (IncludeSettingsProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_settings_profile, root, attachToRoot, bindingComponent);
  }

  public static IncludeSettingsProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling {@link #bind(View)}.
   */
  @Deprecated
  public static IncludeSettingsProfileBinding bind(View view,
      Object bindingComponent) {
    // The view must be the root of an include_settings_profile layout, because this layout id is
    // what the base bind looks the view up under.
    return (IncludeSettingsProfileBinding)bind(bindingComponent, view, R.layout.include_settings_profile);
  }
}
