/*
 * Abstract binding type for the widget_list_item_note layout. It exposes seven child views as
 * public final fields and offers static factories that inflate or bind that layout. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one. Those pass R.layout.widget_list_item_note to ViewDataBinding and cast the result.
 * The concrete subclass finds each view in the inflated tree and supplies it through the
 * constructor.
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

public abstract class WidgetListItemNoteBinding extends ViewDataBinding {
  public final ImageView background;

  public final ImageView clickable;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final TextView text;

  public final TextView title;

  /**
   * Views arrive already resolved; this constructor only stores them, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public WidgetListItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView clickable, ImageView image1, ImageView image2,
      ImageView image3, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.clickable = clickable;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.text = text;
    this.title = title;
  }

  public static WidgetListItemNoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the caller must add
    // the returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetListItemNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetListItemNoteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetListItemNoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (WidgetListItemNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_list_item_note, parent, attachToParent, component);
  }

  @Deprecated
  public static WidgetListItemNoteBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToParent false, so the root comes back detached and
    // without layout parameters from a container.
    return (WidgetListItemNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_list_item_note, null, false, component);
  }

  @Deprecated
  public static WidgetListItemNoteBinding bind(View view, Object component) {
    // Wraps a view tree that already exists instead of inflating a new one; the layout id tells
    // ViewDataBinding which binding to build.
    return (WidgetListItemNoteBinding)ViewDataBinding.bind(component, view, R.layout.widget_list_item_note);
  }
}
