/*
 * Abstract binding type for widget_notes_list, exposing background and settings ImageViews, a
 * ListView, the root LinearLayout and a plain View named createNotePanel. It also holds
 * createNotePanelSmall, the nested binding of an included widget_view_create_note_panel_small
 * layout. Inflate and bind overloads without a component fall back to DataBindingUtil's default
 * and forward to the overloads that take one. Those call ViewDataBinding with
 * R.layout.widget_notes_list and cast to this type. Views are resolved by the subclass and passed
 * to the constructor.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class WidgetNotesListBinding extends ViewDataBinding {
  public final ImageView backgroundList;

  public final ImageView backgroundPanel;

  /**
   * Typed as a plain View, so callers needing a specific view class must cast it themselves.
   */
  public final View createNotePanel;

  /**
   * A nested binding whose own fields give access to the included panel's views; the subclass
   * forwards invalidation, lifecycle owner and pending checks to it.
   */
  public final WidgetViewCreateNotePanelSmallBinding createNotePanelSmall;

  public final ListView listView;

  public final LinearLayout rootContainer;

  public final ImageView settings;

  /**
   * Stores each argument as given; the subclass decides which bindings slot feeds which parameter.
   */
  public WidgetNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundList, ImageView backgroundPanel, View createNotePanel,
      WidgetViewCreateNotePanelSmallBinding createNotePanelSmall, ListView listView,
      LinearLayout rootContainer, ImageView settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundList = backgroundList;
    this.backgroundPanel = backgroundPanel;
    this.createNotePanel = createNotePanel;
    this.createNotePanelSmall = createNotePanelSmall;
    this.listView = listView;
    this.rootContainer = rootContainer;
    this.settings = settings;
  }

  public static WidgetNotesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetNotesListBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetNotesListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetNotesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (WidgetNotesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_notes_list, parent, attachToParent, component);
  }

  @Deprecated
  public static WidgetNotesListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (WidgetNotesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_notes_list, null, false, component);
  }

  @Deprecated
  public static WidgetNotesListBinding bind(View view, Object component) {
    return (WidgetNotesListBinding)ViewDataBinding.bind(component, view, R.layout.widget_notes_list);
  }
}
