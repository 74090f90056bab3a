/*
 * Wraps list_item_margin. It exposes no views as fields, so it serves only to inflate the layout
 * and reach its root through getRoot. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the component-taking ones. Those pass the layout id to
 * ViewDataBinding's inflateInternal or bind and cast back.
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

public abstract class ListItemMarginBinding extends ViewDataBinding {
  /**
   * No view fields exist, so only the root and the local field count reach ViewDataBinding.
   */
  public ListItemMarginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemMarginBinding>inflateInternal(inflater, R.layout.list_item_margin, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListItemMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root is returned detached.
    return ViewDataBinding.<ListItemMarginBinding>inflateInternal(inflater, R.layout.list_item_margin, null, false, component);
  }

  @NonNull
  public static ListItemMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMarginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for view to be of this type.
    return (ListItemMarginBinding)bind(component, view, R.layout.list_item_margin);
  }
}
