/*
 * Declares the binding for the note-status options: three MaterialCardView buttons (normal,
 * archive and trash), set once by the subclass constructor and exposed as public final fields. The
 * static inflate and bind methods fill in the default binding component when none is given. All of
 * them resolve to ViewDataBinding calls for R.layout.include_option_note_status.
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

public abstract class IncludeOptionNoteStatusBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView archiveButton;

  @NonNull
  public final MaterialCardView normalButton;

  @NonNull
  public final MaterialCardView trashButton;

  /**
   * Parameters come in the order archiveButton, normalButton, trashButton; the implementation
   * passes its slots 2, 1 and 3 to match.
   */
  public IncludeOptionNoteStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView archiveButton, MaterialCardView normalButton,
      MaterialCardView trashButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveButton = archiveButton;
    this.normalButton = normalButton;
    this.trashButton = trashButton;
  }

  @NonNull
  public static IncludeOptionNoteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeOptionNoteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOptionNoteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOptionNoteStatusBinding>inflateInternal(inflater, R.layout.include_option_note_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeOptionNoteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached.
    return ViewDataBinding.<IncludeOptionNoteStatusBinding>inflateInternal(inflater, R.layout.include_option_note_status, null, false, component);
  }

  public static IncludeOptionNoteStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOptionNoteStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view inflated from this layout and casts it to this type.
    return (IncludeOptionNoteStatusBinding)bind(component, view, R.layout.include_option_note_status);
  }
}
