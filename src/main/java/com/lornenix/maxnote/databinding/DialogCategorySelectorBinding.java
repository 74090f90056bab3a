/*
 * Declares the typed view references for the category selector dialog layout and the static ways
 * to obtain them by inflating dialog_category_selector or binding an existing view. Each inflate
 * overload funnels into inflateInternal with that layout id. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * DialogCategorySelectorBindingImpl supplies the three views.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenix.maxnote.R;

public abstract class DialogCategorySelectorBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Typed only as a plain View, so just View methods are available on it without a cast.
   */
  public final View recyclerViewBackground;

  public final ConstraintLayout rootLayout;

  /**
   * The parameters are in alphabetical order by field name; a subclass must pass recyclerView,
   * recyclerViewBackground and rootLayout in that order.
   */
  public DialogCategorySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View recyclerViewBackground, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewBackground = recyclerViewBackground;
    this.rootLayout = rootLayout;
  }

  public static DialogCategorySelectorBinding inflate(LayoutInflater inflater) {
    // Creates a binding with no parent: null root, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCategorySelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategorySelectorBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<DialogCategorySelectorBinding>inflateInternal(inflater, R.layout.dialog_category_selector, null, false, bindingComponent);
  }

  @Deprecated
  public static DialogCategorySelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<DialogCategorySelectorBinding>inflateInternal(inflater, R.layout.dialog_category_selector, root, attachToRoot, bindingComponent);
  }

  public static DialogCategorySelectorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategorySelectorBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view is the root of a dialog_category_selector layout.
    return (DialogCategorySelectorBinding)bind(bindingComponent, view, R.layout.dialog_category_selector);
  }
}
