/*
 * Exposes the views of the dialog_format_font layout as final fields: a list, the root
 * ConstraintLayout, a separator view and a without-font button. Static factories build it. Every
 * inflate overload ends in inflateInternal with R.layout.dialog_format_font. The bind overloads
 * wrap a view that has already been inflated. Overloads that take no component fill in
 * DataBindingUtil's default component.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lornenix.maxnote.R;

public abstract class DialogFormatFontBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final View separator;

  public final MaterialButton withoutFontButton;

  /**
   * Each view is stored exactly as passed, with no null check. The subclass passes 0 for
   * _localFieldCount, so it watches no observable fields.
   */
  public DialogFormatFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout rootLayout, View separator,
      MaterialButton withoutFontButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.withoutFontButton = withoutFontButton;
  }

  /**
   * Delegates with no parent, so the root comes back without layout params from a container and is
   * not attached to anything.
   */
  public static DialogFormatFontBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated view. When attachToRoot is true, the view is also
   * added to root.
   */
  public static DialogFormatFontBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFormatFontBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogFormatFontBinding>inflateInternal(inflater, R.layout.dialog_format_font, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogFormatFontBinding inflate(LayoutInflater inflater,
      Object component) {
    // The same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogFormatFontBinding>inflateInternal(inflater, R.layout.dialog_format_font, null, false, component);
  }

  /**
   * Looks up the binding for dialog_format_font on a view that already exists, then casts the
   * result to this type.
   */
  public static DialogFormatFontBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFormatFontBinding bind(View view, Object component) {
    return (DialogFormatFontBinding)ViewDataBinding.bind(component, view, R.layout.dialog_format_font);
  }
}
