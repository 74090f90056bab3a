/*
 * Exposes the single ProfileView of the include_profile_group_button_top layout and the static
 * entry points that create a binding for it. The overloads without a component argument pass
 * DataBindingUtil's default component. Every path ends in a ViewDataBinding helper keyed by the
 * same layout id, which supplies the concrete binding class.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.profile.ProfileView;

public abstract class IncludeProfileGroupButtonTopBinding extends ViewDataBinding {
  @NonNull
  public final ProfileView profileView;

  /**
   * The local field count goes straight to the parent, which sizes its observer storage from it.
   */
  public IncludeProfileGroupButtonTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileView profileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileView = profileView;
  }

  @NonNull
  public static IncludeProfileGroupButtonTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProfileGroupButtonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view, which the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<IncludeProfileGroupButtonTopBinding>inflateInternal(inflater, R.layout.include_profile_group_button_top, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeProfileGroupButtonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProfileGroupButtonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<IncludeProfileGroupButtonTopBinding>inflateInternal(inflater, R.layout.include_profile_group_button_top, root, attachToRoot, bindingComponent);
  }

  public static IncludeProfileGroupButtonTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProfileGroupButtonTopBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from include_profile_group_button_top. The cast is needed because the
    // helper returns the base ViewDataBinding type.
    return (IncludeProfileGroupButtonTopBinding)bind(bindingComponent, view, R.layout.include_profile_group_button_top);
  }
}
