/*
 * Abstract binding type for widget_view_create_note_panel_small, exposing two ImageViews, addNote
 * and editSmall, and a TextView, header. It can be used on its own through its static inflate and
 * bind factories, or nested as the createNotePanelSmall field of the notes-list binding. Overloads
 * that take no component pass DataBindingUtil's default component to the ones that do. Those call
 * ViewDataBinding with R.layout.widget_view_create_note_panel_small and cast the result.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class WidgetViewCreateNotePanelSmallBinding extends ViewDataBinding {
  public final ImageView addNote;

  public final ImageView editSmall;

  public final TextView header;

  /**
   * Stores the views that the subclass resolves; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public WidgetViewCreateNotePanelSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addNote, ImageView editSmall, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNote = addNote;
    this.editSmall = editSmall;
    this.header = header;
  }

  public static WidgetViewCreateNotePanelSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The three-argument form lets the caller choose whether the inflated root is added to parent
    // right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetViewCreateNotePanelSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetViewCreateNotePanelSmallBinding bind(View view) {
    // Binds to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetViewCreateNotePanelSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (WidgetViewCreateNotePanelSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_view_create_note_panel_small, parent, attachToParent, component);
  }

  @Deprecated
  public static WidgetViewCreateNotePanelSmallBinding inflate(LayoutInflater inflater,
      Object component) {
    return (WidgetViewCreateNotePanelSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_view_create_note_panel_small, null, false, component);
  }

  @Deprecated
  public static WidgetViewCreateNotePanelSmallBinding bind(View view,
      Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (WidgetViewCreateNotePanelSmallBinding)ViewDataBinding.bind(component, view, R.layout.widget_view_create_note_panel_small);
  }
}
