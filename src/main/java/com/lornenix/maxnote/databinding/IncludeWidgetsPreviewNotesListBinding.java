/*
 * Gives typed access to the views of the include_widgets_preview_notes_list layout: nested
 * bindings for the notes list and for one note item, the scroll view that holds that note, and the
 * settings image. The inflate methods create the layout, and the bind methods attach to a view
 * that is already inflated. Each overload without a component passes the default binding component
 * to the overload that takes one. A subclass that locates the views passes them to the
 * constructor.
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

public abstract class IncludeWidgetsPreviewNotesListBinding extends ViewDataBinding {
  public final WidgetListItemNoteBinding note;

  public final WidgetNotesListBinding notesList;

  public final NestedScrollView notesListScrollView;

  public final ImageView settingsNotesList;

  /**
   * Only stores the views. _localFieldCount is handed to the base class, which sizes its table of
   * observed fields from it; the subclass passes 2, one per nested binding.
   */
  public IncludeWidgetsPreviewNotesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WidgetListItemNoteBinding note, WidgetNotesListBinding notesList,
      NestedScrollView notesListScrollView, ImageView settingsNotesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
    this.notesList = notesList;
    this.notesListScrollView = notesListScrollView;
    this.settingsNotesList = settingsNotesList;
  }

  public static IncludeWidgetsPreviewNotesListBinding inflate(LayoutInflater inflater) {
    // The default component picks the default binding component. The result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWidgetsPreviewNotesListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Because no parent is given, layout params declared on the layout's root view are not
    // applied.
    return ViewDataBinding.<IncludeWidgetsPreviewNotesListBinding>inflateInternal(inflater, R.layout.include_widgets_preview_notes_list, null, false, component);
  }

  public static IncludeWidgetsPreviewNotesListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings(value = "unchecked")
  public static IncludeWidgetsPreviewNotesListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params. The binding is returned in both cases.
    return ViewDataBinding.<IncludeWidgetsPreviewNotesListBinding>inflateInternal(inflater, R.layout.include_widgets_preview_notes_list, root, attachToRoot, component);
  }

  public static IncludeWidgetsPreviewNotesListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings(value = "unchecked")
  public static IncludeWidgetsPreviewNotesListBinding bind(View view, Object component) {
    // The view should be the root inflated from include_widgets_preview_notes_list, because the
    // lookup is keyed by that layout id and the result is cast to this type.
    return (IncludeWidgetsPreviewNotesListBinding)bind(component, view, R.layout.include_widgets_preview_notes_list);
  }
}
