/*
 * Abstract binding type for widget_note, exposing two background ImageViews, a ListView, a
 * settings ImageView and the root LinearLayout. It also holds panel, the nested binding of an
 * included widget_view_edit_widget_panel layout. Its static factories inflate or bind widget_note,
 * substituting DataBindingUtil's default component when none is given, and cast the result to this
 * type. The subclass finds each view in the inflated tree and passes it to the constructor.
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

public abstract class WidgetNoteBinding extends ViewDataBinding {
  public final ImageView backgroundList;

  public final ImageView backgroundPanel;

  public final ListView listView;

  /**
   * A binding object rather than a view: the included layout keeps its own binding, and the
   * subclass forwards invalidation, lifecycle owner and pending checks to it.
   */
  public final WidgetViewEditWidgetPanelBinding panel;

  /**
   * Same view as the binding's root, which the subclass takes from slot 0.
   */
  public final LinearLayout rootContainer;

  public final ImageView settings;

  /**
   * Stores each argument as given; which array slot feeds which field is decided by the subclass
   * when it calls this.
   */
  public WidgetNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundList, ImageView backgroundPanel, ListView listView,
      WidgetViewEditWidgetPanelBinding panel, LinearLayout rootContainer, ImageView settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundList = backgroundList;
    this.backgroundPanel = backgroundPanel;
    this.listView = listView;
    this.panel = panel;
    this.rootContainer = rootContainer;
    this.settings = settings;
  }

  /**
   * With attachToParent true, the inflated root is added to parent; with false, parent only
   * supplies layout parameters.
   */
  public static WidgetNoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetNoteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetNoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (WidgetNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_note, parent, attachToParent, component);
  }

  @Deprecated
  public static WidgetNoteBinding inflate(LayoutInflater inflater,
      Object component) {
    return (WidgetNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_note, null, false, component);
  }

  @Deprecated
  public static WidgetNoteBinding bind(View view, Object component) {
    return (WidgetNoteBinding)ViewDataBinding.bind(component, view, R.layout.widget_note);
  }
}
