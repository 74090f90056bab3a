/*
 * Exposes four views of the format button row as typed final fields, with static inflate and bind
 * entry points that return the layout-specific subclass. The overloads with no component argument
 * fetch DataBindingUtil's default component and forward to the overloads that take one. Those call
 * ViewDataBinding with the list_item_format_button layout id. No bindable variable is declared, so
 * these fields are the only handles this binding gives to the views.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class ListItemFormatButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textLabel;

  /**
   * ViewDataBinding keeps the root and the component. The four views are stored in the order the
   * parameters list them, and the subclass must follow that order when it casts its lookup slots.
   */
  public ListItemFormatButtonBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView colorLabel, @NonNull ImageView icon,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLabel = colorLabel;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.textLabel = textLabel;
  }

  /**
   * With attachToRoot true, the inflated row is added to root at once. With false, root only lends
   * its layout parameters.
   */
  @NonNull
  public static ListItemFormatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFormatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFormatButtonBinding bind(@NonNull View view) {
    // Wraps a view tree that has already been inflated. It expects the root of that layout, not a
    // child view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by mnaually instantiated clients of the binding. They
   * will need to manually pass in the target component.
   */
  @Deprecated
  @NonNull
  public static ListItemFormatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id fixes which binding class is built.
    return ViewDataBinding.<ListItemFormatButtonBinding>inflateInternal(inflater, R.layout.list_item_format_button, root, attachToRoot, component);
  }

  /**
   * This varient should be used by mnaually instantiated clients of the binding. They
   * will need to manually pass in the target component.
   */
  @Deprecated
  @NonNull
  public static ListItemFormatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFormatButtonBinding>inflateInternal(inflater, R.layout.list_item_format_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemFormatButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library choosing the binding class from the layout id given here.
    return (ListItemFormatButtonBinding)bind(component, view, R.layout.list_item_format_button);
  }
}
