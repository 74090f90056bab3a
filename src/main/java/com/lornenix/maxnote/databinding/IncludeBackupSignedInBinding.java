/*
 * Gives typed access to eleven views of the include_backup_signed_in layout and static factories
 * that inflate the layout or attach to a tree built from it. Every factory ends in one of two
 * base-class calls, inflateInternal or bind, each given R.layout.include_backup_signed_in, and the
 * binding component picks the concrete subclass for that id. That subclass locates the views and
 * passes them to the constructor in one call, so the fields are final and filled before the
 * instance is returned. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lornenix.maxnote.R;

public abstract class IncludeBackupSignedInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarBackground;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final MaterialButton backupButton;

  @NonNull
  public final AppCompatImageView backupHelpButton;

  /**
   * The implementation in this document passes the root view, slot 0 of its bindings array, as
   * this field.
   */
  @NonNull
  public final ConstraintLayout backupSignedInLayout;

  /**
   * A ConstraintLayout helper that other views can be constrained against; it is laid out but
   * draws nothing.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final MaterialButton signOutButton;

  @NonNull
  public final TextView statusText;

  /**
   * Receives views already found by a subclass; _localFieldCount is the number of observable
   * fields the base class registers listeners for.
   */
  public IncludeBackupSignedInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarBackground, AppCompatImageView avatarImage,
      MaterialButton backupButton, AppCompatImageView backupHelpButton,
      ConstraintLayout backupSignedInLayout, Barrier buttonsBarrier, TextView emailText,
      TextView nameText, ProgressBar progressCircular, MaterialButton signOutButton,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBackground = avatarBackground;
    this.avatarImage = avatarImage;
    this.backupButton = backupButton;
    this.backupHelpButton = backupHelpButton;
    this.backupSignedInLayout = backupSignedInLayout;
    this.buttonsBarrier = buttonsBarrier;
    this.emailText = emailText;
    this.nameText = nameText;
    this.progressCircular = progressCircular;
    this.signOutButton = signOutButton;
    this.statusText = statusText;
  }

  @NonNull
  @Deprecated
  public static IncludeBackupSignedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only measured against root's
    // layout parameters and returned unattached.
    return ViewDataBinding.<IncludeBackupSignedInBinding>inflateInternal(inflater, R.layout.include_backup_signed_in, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBackupSignedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBackupSignedInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is the detached tree from the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBackupSignedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root has no layout parameters from a container; the caller
    // must attach it.
    return ViewDataBinding.<IncludeBackupSignedInBinding>inflateInternal(inflater, R.layout.include_backup_signed_in, null, false, component);
  }

  public static IncludeBackupSignedInBinding bind(@NonNull View view) {
    // The view should come from this layout, since the base lookup below uses this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBackupSignedInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to produce a subclass of this type for this layout id.
    return (IncludeBackupSignedInBinding)bind(component, view, R.layout.include_backup_signed_in);
  }
}
