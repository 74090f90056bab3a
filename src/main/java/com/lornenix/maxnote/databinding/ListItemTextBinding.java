/*
 * Binds list_item_text, whose only exposed view is an ExtendedEditText, and offers static
 * factories that inflate that layout or wrap an existing view from it. Every factory passes
 * R.layout.list_item_text to ViewDataBinding, supplying DataBindingUtil.getDefaultComponent() when
 * no component is given.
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
import com.lornenix.maxnote.views.ExtendedEditText;

public abstract class ListItemTextBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedEditText textField;

  /**
   * The subclass passes the layout root as textField, since the edit field is the whole layout.
   */
  public ListItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedEditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  /**
   * Inflates with no parent and routes through the component overload.
   */
  @NonNull
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Give the parent as root so layout params resolve against it, and keep attachToRoot false when
   * the caller adds the view.
   */
  @NonNull
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTextBinding>inflateInternal(inflater, R.layout.list_item_text, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTextBinding>inflateInternal(inflater, R.layout.list_item_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_text.
   */
  public static ListItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTextBinding)bind(component, view, R.layout.list_item_text);
  }
}
