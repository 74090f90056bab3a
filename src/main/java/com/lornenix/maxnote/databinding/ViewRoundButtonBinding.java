/*
 * Declares the binding type for view_round_button, exposing a MaterialCardView background and an
 * AutofitTextView label as final fields. The inflate overloads hand R.layout.view_round_button to
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component add DataBindingUtil's default component. A concrete
 * subclass must pass both views in background, then text order.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

import me.grantland.widget.AutofitTextView;

public abstract class ViewRoundButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView allButtonBackground;

  @NonNull
  public final AutofitTextView allButtonText;

  /**
   * Parameters come in background, then text order. Both fields are final and are set only here.
   */
  public ViewRoundButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView allButtonBackground, AutofitTextView allButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allButtonBackground = allButtonBackground;
    this.allButtonText = allButtonText;
  }

  @NonNull
  public static ViewRoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the deprecated overload, which inflates view_round_button with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The root and attachToRoot values pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding through inflateInternal for the given parent and attach flag and returns
    // it typed.
    return ViewDataBinding.<ViewRoundButtonBinding>inflateInternal(inflater, R.layout.view_round_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ViewRoundButtonBinding>inflateInternal(inflater, R.layout.view_round_button, null, false, component);
  }

  @NonNull
  public static ViewRoundButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the lookup by R.layout.view_round_button returns.
   */
  @Deprecated
  public static ViewRoundButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRoundButtonBinding)bind(component, view, R.layout.view_round_button);
  }
}
