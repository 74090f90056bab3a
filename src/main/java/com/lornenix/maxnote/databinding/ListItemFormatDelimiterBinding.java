package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Binding for a delimiter row. It exposes no views and declares no variables, so it only carries
 * the root.
 */
public abstract class ListItemFormatDelimiterBinding extends ViewDataBinding {
  public ListItemFormatDelimiterBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    // _localFieldCount is passed straight to ViewDataBinding. Subclasses here observe no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemFormatDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the delimiter is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFormatDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFormatDelimiterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by mnaually instantiated clients of the binding. They
   * will need to manually pass in the target component.
   */
  @Deprecated
  @NonNull
  public static ListItemFormatDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFormatDelimiterBinding>inflateInternal(inflater, R.layout.list_item_format_delimiter, root, attachToRoot, component);
  }

  /**
   * This varient should be used by mnaually instantiated clients of the binding. They
   * will need to manually pass in the target component.
   */
  @Deprecated
  @NonNull
  public static ListItemFormatDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFormatDelimiterBinding>inflateInternal(inflater, R.layout.list_item_format_delimiter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemFormatDelimiterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a list_item_format_delimiter layout.
    return (ListItemFormatDelimiterBinding)bind(component, view, R.layout.list_item_format_delimiter);
  }
}
