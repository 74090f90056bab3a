/*
 * Exposes the message TextView of list_item_info_message, with static factories that inflate that
 * layout or wrap an already inflated view. The overloads without a component fetch
 * DataBindingUtil's default component. They then forward to the component-taking overloads, which
 * call ViewDataBinding's inflateInternal or bind with this layout's id and cast back.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class ListItemInfoMessageBinding extends ViewDataBinding {@NonNull
  public final TextView message;

  /**
   * message is final and assigned only here, so it always refers to the view passed at
   * construction.
   */
  public ListItemInfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static ListItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, so the inflated root is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent. False only uses parent for layout params, and a
    // null parent gives none.
    return ViewDataBinding.<ListItemInfoMessageBinding>inflateInternal(inflater, R.layout.list_item_info_message, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemInfoMessageBinding>inflateInternal(inflater, R.layout.list_item_info_message, null, false, component);
  }

  @NonNull
  public static ListItemInfoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInfoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for view to be of this type.
    return (ListItemInfoMessageBinding)bind(component, view, R.layout.list_item_info_message);
  }
}
