/*
 * Exposes the include_widgets_preview_note layout: a NestedScrollView, a settings ImageView, and
 * two nested bindings, one for a note widget and one for a list item text. Static factories
 * inflate the layout or bind an existing copy, routing to ViewDataBinding's inflateInternal or
 * bind with R.layout.include_widgets_preview_note; the overloads without a component pass
 * DataBindingUtil's default.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * note and text are whole child bindings whose own views are reached through them, while
 * noteScrollView and settingsNote are plain views.
 */
public abstract class IncludeWidgetsPreviewNoteBinding extends ViewDataBinding {
  public final WidgetNoteBinding note;

  public final NestedScrollView noteScrollView;

  public final ImageView settingsNote;

  public final WidgetListItemTextBinding text;

  public IncludeWidgetsPreviewNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WidgetNoteBinding note, NestedScrollView noteScrollView,
      ImageView settingsNote, WidgetListItemTextBinding text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
    this.noteScrollView = noteScrollView;
    this.settingsNote = settingsNote;
    this.text = text;
  }

  public static IncludeWidgetsPreviewNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWidgetsPreviewNoteBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates unattached; the caller adds the root to a container.
    return ViewDataBinding.<IncludeWidgetsPreviewNoteBinding>inflateInternal(inflater, R.layout.include_widgets_preview_note, null, false, component);
  }

  public static IncludeWidgetsPreviewNoteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWidgetsPreviewNoteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeWidgetsPreviewNoteBinding>inflateInternal(inflater, R.layout.include_widgets_preview_note, root, attachToRoot, component);
  }

  /**
   * Attaches to an already inflated include_widgets_preview_note tree instead of inflating a new
   * one.
   */
  public static IncludeWidgetsPreviewNoteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWidgetsPreviewNoteBinding bind(View view,
      Object component) {
    return (IncludeWidgetsPreviewNoteBinding)bind(component, view, R.layout.include_widgets_preview_note);
  }
}
