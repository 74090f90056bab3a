/*
 * Abstract holder for the view_action layout, keeping an icon ImageView and a TextView that are
 * set once by the constructor. Static inflate and bind methods create or attach an instance by
 * passing that layout id to ViewDataBinding, which builds the concrete class. The overloads
 * without a component supply the default one.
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

public abstract class ViewActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Holds no observed fields of its own; the concrete class passes 0 for _localFieldCount.
   */
  public ViewActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_action and adds it to root only when attachToRoot is true; the type argument
    // fixes the return type.
    return ViewDataBinding.<ViewActionBinding>inflateInternal(inflater, R.layout.view_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewActionBinding>inflateInternal(inflater, R.layout.view_action, null, false, component);
  }

  /**
   * For a view already inflated from view_action; no new views are created.
   */
  public static ViewActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewActionBinding) bind(component, view, R.layout.view_action);
  }
}
