/*
 * Declares the binding type for the app security settings layout. It exposes a header, three
 * LinearLayout rows for creating, changing and deleting a PIN, the scroll view, and two child
 * bindings of the same settings card layout. The constructor only stores what the implementation
 * class pulls from the mapped views. The static inflate and bind overloads resolve to
 * ViewDataBinding with R.layout.fragment_settings_app_security, and they fill in DataBindingUtil's
 * default component when none is given.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class FragmentSettingsAppSecurityBinding extends ViewDataBinding {
  /**
   * Child binding of include_settings_card; statusCard is a second binding of the same layout, so
   * the two cards are told apart only by which field holds them.
   */
  public final IncludeSettingsCardBinding biometricCard;

  /**
   * The three PIN actions are LinearLayout rows rather than Button widgets.
   */
  public final LinearLayout changePinButton;

  public final LinearLayout createPinButton;

  public final LinearLayout deletePinButton;

  public final TextView header;

  /**
   * Root view of the layout (slot 0 in the implementation).
   */
  public final NestedScrollView settingsScrollView;

  public final IncludeSettingsCardBinding statusCard;

  public FragmentSettingsAppSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSettingsCardBinding biometricCard, LinearLayout changePinButton,
      LinearLayout createPinButton, LinearLayout deletePinButton, TextView header,
      NestedScrollView settingsScrollView, IncludeSettingsCardBinding statusCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricCard = biometricCard;
    this.changePinButton = changePinButton;
    this.createPinButton = createPinButton;
    this.deletePinButton = deletePinButton;
    this.header = header;
    this.settingsScrollView = settingsScrollView;
    this.statusCard = statusCard;
  }

  /**
   * Passes the default component to the deprecated overload; root stays null.
   */
  public static FragmentSettingsAppSecurityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged and adds only the default component.
   */
  public static FragmentSettingsAppSecurityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsAppSecurityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsAppSecurityBinding>inflateInternal(inflater, R.layout.fragment_settings_app_security, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentSettingsAppSecurityBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsAppSecurityBinding>inflateInternal(inflater, R.layout.fragment_settings_app_security, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from fragment_settings_app_security; the base bind result is cast to
   * this type.
   */
  public static FragmentSettingsAppSecurityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsAppSecurityBinding bind(View view,
      Object bindingComponent) {
    return (FragmentSettingsAppSecurityBinding)bind(bindingComponent, view, R.layout.fragment_settings_app_security);
  }
}
