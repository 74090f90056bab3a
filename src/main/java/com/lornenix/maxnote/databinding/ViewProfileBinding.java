/*
 * Declares the binding type for the view_profile layout, holding nine views as final fields: a
 * ConstraintLayout root plus the avatar, position, name, email and end-button views. The static
 * inflate overloads route to ViewDataBinding.inflateInternal with R.layout.view_profile. The bind
 * overloads attach to a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class ViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarBackground;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView endButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView positionBackground;

  @NonNull
  public final TextView prevPosition;

  /**
   * The root of the layout; ViewProfileBindingImpl fills it from bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * The nine views arrive in field order, not in layout slot order, so a subclass must pass each
   * slot to the parameter with the matching name.
   */
  public ViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarBackground, ImageView avatarImage, TextView email, ImageView endButton,
      TextView name, TextView position, ImageView positionBackground, TextView prevPosition,
      ConstraintLayout profileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBackground = avatarBackground;
    this.avatarImage = avatarImage;
    this.email = email;
    this.endButton = endButton;
    this.name = name;
    this.position = position;
    this.positionBackground = positionBackground;
    this.prevPosition = prevPosition;
    this.profileLayout = profileLayout;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the deprecated overload, which inflates view_profile with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The root and attachToRoot values pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the ViewProfileBinding that inflateInternal builds for R.layout.view_profile with the
   * given parent, attach flag and component.
   */
  @Deprecated
  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout attributes get no LayoutParams from a container, and nothing
   * is attached.
   */
  @Deprecated
  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, null, false, component);
  }

  @NonNull
  public static ViewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding class up by R.layout.view_profile and casts the result to this type.
   */
  @Deprecated
  public static ViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewProfileBinding)bind(component, view, R.layout.view_profile);
  }
}
