/*
 * Exposes six views of the include_backup_signed_out layout as final fields and supplies static
 * factories that inflate or bind that layout. Each inflate call ends in
 * ViewDataBinding.inflateInternal and each bind call in the base bind, both with
 * R.layout.include_backup_signed_out, and the binding component decides which subclass to create.
 * That subclass finds the views and passes them to the constructor in one step. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class IncludeBackupSignedOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView backupHelpButton;

  /**
   * The implementation in this document fills this field with the root view, slot 0 of its
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout backupSignedInLayout;

  /**
   * A ConstraintLayout helper that other views can be constrained against; it draws nothing.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextView signInForBackupText;

  /**
   * Takes the views a subclass already located; _localFieldCount is how many observable fields the
   * base class tracks.
   */
  public IncludeBackupSignedOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarImage, AppCompatImageView backupHelpButton,
      ConstraintLayout backupSignedInLayout, Barrier bottomBarrier, MaterialButton signInButton,
      TextView signInForBackupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backupHelpButton = backupHelpButton;
    this.backupSignedInLayout = backupSignedInLayout;
    this.bottomBarrier = bottomBarrier;
    this.signInButton = signInButton;
    this.signInForBackupText = signInForBackupText;
  }

  @NonNull
  @Deprecated
  public static IncludeBackupSignedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<IncludeBackupSignedOutBinding>inflateInternal(inflater, R.layout.include_backup_signed_out, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBackupSignedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBackupSignedOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBackupSignedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root to a
    // container.
    return ViewDataBinding.<IncludeBackupSignedOutBinding>inflateInternal(inflater, R.layout.include_backup_signed_out, null, false, component);
  }

  public static IncludeBackupSignedOutBinding bind(@NonNull View view) {
    // The view should be inflated from this layout, because the lookup is keyed by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBackupSignedOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return a subclass of this type for this layout id.
    return (IncludeBackupSignedOutBinding)bind(component, view, R.layout.include_backup_signed_out);
  }
}
