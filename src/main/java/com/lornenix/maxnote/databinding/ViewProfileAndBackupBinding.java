/*
 * Declares the binding type for the view_profile_and_backup layout, exposing three included button
 * rows as nested bindings: profile, driveBackup and localBackup. Callers create it through
 * inflate, which hands the layout id to ViewDataBinding.inflateInternal, or through bind for a
 * view that is already inflated. The overloads without a component fill in DataBindingUtil's
 * default component. ViewProfileAndBackupBindingImpl passes the nested bindings up through the
 * constructor.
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

public abstract class ViewProfileAndBackupBinding extends ViewDataBinding {
  @NonNull
  public final IncludeProfileGroupButtonMiddleBinding driveBackup;

  @NonNull
  public final IncludeProfileGroupButtonBottomBinding localBackup;

  @NonNull
  public final IncludeProfileGroupButtonTopBinding profile;

  /**
   * Parameters come in middle, bottom, top order, not the top-to-bottom order of the layout, so a
   * subclass must match each nested binding to its type rather than to its place on screen.
   */
  public ViewProfileAndBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeProfileGroupButtonMiddleBinding driveBackup,
      IncludeProfileGroupButtonBottomBinding localBackup,
      IncludeProfileGroupButtonTopBinding profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driveBackup = driveBackup;
    this.localBackup = localBackup;
    this.profile = profile;
  }

  @NonNull
  public static ViewProfileAndBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the deprecated two-argument overload, which inflates
    // view_profile_and_backup with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the default component is added here; the parent and the attach flag are passed on as
   * given.
   */
  @NonNull
  public static ViewProfileAndBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the typed binding that inflateInternal builds for view_profile_and_backup with the
   * given parent, attach flag and component.
   */
  @Deprecated
  @NonNull
  public static ViewProfileAndBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileAndBackupBinding>inflateInternal(inflater, R.layout.view_profile_and_backup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewProfileAndBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileAndBackupBinding>inflateInternal(inflater, R.layout.view_profile_and_backup, null, false, component);
  }

  @NonNull
  public static ViewProfileAndBackupBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding class by the view_profile_and_backup layout id and casts the result to
   * this type.
   */
  @Deprecated
  public static ViewProfileAndBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewProfileAndBackupBinding)bind(component, view, R.layout.view_profile_and_backup);
  }
}
