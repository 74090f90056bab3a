/*
 * Binding for the view_widgets_available layout that exposes no view fields, only the root through
 * ViewDataBinding. Its static factories inflate that layout or look up the binding of a view
 * already inflated from it. The short overloads fill in DataBindingUtil's default component and,
 * for inflate, a null parent, before calling ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class ViewWidgetsAvailableBinding extends ViewDataBinding {
  /**
   * No view fields are kept, so only the component, the root and the observable field count are
   * passed up.
   */
  public ViewWidgetsAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewWidgetsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWidgetsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot true adds the layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWidgetsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with view_widgets_available as the layout.
    return ViewDataBinding.<ViewWidgetsAvailableBinding>inflateInternal(inflater, R.layout.view_widgets_available, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewWidgetsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, like the one-argument overload.
    return ViewDataBinding.<ViewWidgetsAvailableBinding>inflateInternal(inflater, R.layout.view_widgets_available, null, false, component);
  }

  public static ViewWidgetsAvailableBinding bind(@NonNull View view) {
    // Returns the binding of an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWidgetsAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding that is built, which is why this cast is expected to hold.
    return (ViewWidgetsAvailableBinding)bind(component, view, R.layout.view_widgets_available);
  }
}
