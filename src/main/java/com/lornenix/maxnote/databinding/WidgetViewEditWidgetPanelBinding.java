/*
 * Declares the binding type for the widget_view_edit_widget_panel layout and exposes its edit
 * ImageView and header TextView as final fields. Callers get an instance in one of two ways: they
 * inflate the layout through an inflate overload, or they wrap an already inflated view with bind.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads do the work through ViewDataBinding's inflateInternal or
 * bind.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class WidgetViewEditWidgetPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView header;

  /**
   * The concrete subclass finds the child views in the view tree and hands them in.
   * _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  public WidgetViewEditWidgetPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView edit, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.header = header;
  }

  @NonNull
  public static WidgetViewEditWidgetPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetViewEditWidgetPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent's layout parameters are applied.
    return ViewDataBinding.<WidgetViewEditWidgetPanelBinding>inflateInternal(inflater, R.layout.widget_view_edit_widget_panel, null, false, component);
  }

  @NonNull
  public static WidgetViewEditWidgetPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetViewEditWidgetPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<WidgetViewEditWidgetPanelBinding>inflateInternal(inflater, R.layout.widget_view_edit_widget_panel, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetViewEditWidgetPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetViewEditWidgetPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view. The cast expects a view
    // that was inflated from this layout.
    return (WidgetViewEditWidgetPanelBinding)bind(component, view, R.layout.widget_view_edit_widget_panel);
  }
}
