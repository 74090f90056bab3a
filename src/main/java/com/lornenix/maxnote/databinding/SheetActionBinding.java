/*
 * Exposes the container, header and scroll view of the sheet_action layout as typed, non-null
 * fields. It offers static factories that inflate that layout or wrap a view already inflated from
 * it. Every factory reaches ViewDataBinding with R.layout.sheet_action, and the overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class SheetActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Views arrive in field declaration order; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields tracked.
   */
  public SheetActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView header, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.scrollView = scrollView;
  }

  /**
   * Inflates with no parent and routes through the component overload.
   */
  @NonNull
  public static SheetActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Give the parent as root so layout params resolve against it; keep attachToRoot false when the
   * caller adds the view itself.
   */
  @NonNull
  public static SheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetActionBinding>inflateInternal(inflater, R.layout.sheet_action, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static SheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetActionBinding>inflateInternal(inflater, R.layout.sheet_action, null, false, component);
  }

  /**
   * Wraps a view already inflated from sheet_action.
   */
  public static SheetActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding found for R.layout.sheet_action to this type.
   */
  @Deprecated
  public static SheetActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetActionBinding)bind(component, view, R.layout.sheet_action);
  }
}
