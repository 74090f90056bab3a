/*
 * Abstract binding type for widget_list_item_text, whose only exposed view is a TextView named
 * text. Static inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to the overloads that take one. Those call ViewDataBinding with
 * R.layout.widget_list_item_text and cast the result to this type.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class WidgetListItemTextBinding extends ViewDataBinding {
  public final TextView text;

  /**
   * The subclass resolves the TextView from the inflated tree and passes it in; this constructor
   * only stores it.
   */
  public WidgetListItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public static WidgetListItemTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetListItemTextBinding inflate(LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and attachToParent
    // false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetListItemTextBinding bind(View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetListItemTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // parent and attachToParent pass through unchanged, so attaching follows the usual
    // LayoutInflater rules.
    return (WidgetListItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_list_item_text, parent, attachToParent, component);
  }

  @Deprecated
  public static WidgetListItemTextBinding inflate(LayoutInflater inflater,
      Object component) {
    return (WidgetListItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_list_item_text, null, false, component);
  }

  @Deprecated
  public static WidgetListItemTextBinding bind(View view, Object component) {
    return (WidgetListItemTextBinding)ViewDataBinding.bind(component, view, R.layout.widget_list_item_text);
  }
}
