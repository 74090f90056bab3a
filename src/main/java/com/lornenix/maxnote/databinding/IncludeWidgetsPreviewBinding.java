/*
 * Exposes the two nested bindings of include_widgets_preview, one for a single note widget and one
 * for a notes list widget, plus static factories that inflate or bind that layout. The fields hold
 * whole child bindings rather than views, so callers reach inner views through note and notesList.
 * Factories without a component use DataBindingUtil's default and forward to the deprecated ones.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class IncludeWidgetsPreviewBinding extends ViewDataBinding {
  public final IncludeWidgetsPreviewNoteBinding note;

  public final IncludeWidgetsPreviewNotesListBinding notesList;

  /**
   * The child bindings arrive already built by the subclass from the two included layouts.
   */
  public IncludeWidgetsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeWidgetsPreviewNoteBinding note, IncludeWidgetsPreviewNotesListBinding notesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
    this.notesList = notesList;
  }

  public static IncludeWidgetsPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWidgetsPreviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates unattached; the caller adds the returned root to a container.
    return ViewDataBinding.<IncludeWidgetsPreviewBinding>inflateInternal(inflater, R.layout.include_widgets_preview, null, false, component);
  }

  public static IncludeWidgetsPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWidgetsPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeWidgetsPreviewBinding>inflateInternal(inflater, R.layout.include_widgets_preview, root, attachToRoot, component);
  }

  public static IncludeWidgetsPreviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWidgetsPreviewBinding bind(View view, Object component) {
    return (IncludeWidgetsPreviewBinding)bind(component, view, R.layout.include_widgets_preview);
  }
}
