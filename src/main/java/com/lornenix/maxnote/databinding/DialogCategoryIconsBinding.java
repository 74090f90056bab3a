/*
 * Declares the typed view references for the category icons dialog layout and the static ways to
 * obtain them, either by inflating that layout or by binding a view that is already inflated.
 * Every inflate overload ends in inflateInternal with R.layout.dialog_category_icons. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(), and bind follows the
 * same pattern. A concrete subclass such as DialogCategoryIconsBindingImpl supplies the four views
 * to the constructor.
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

public abstract class DialogCategoryIconsBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from views already found in the tree; none is
   * looked up again later.
   */
  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final MaterialButton selectButton;

  public final View separator;

  /**
   * The parameters are in alphabetical order by field name, and a subclass must pass its views in
   * that order.
   */
  public DialogCategoryIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout rootLayout, MaterialButton selectButton,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.selectButton = selectButton;
    this.separator = separator;
  }

  public static DialogCategoryIconsBinding inflate(LayoutInflater inflater) {
    // Creates a binding not attached to any parent: the chained overload passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCategoryIconsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoryIconsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<DialogCategoryIconsBinding>inflateInternal(inflater, R.layout.dialog_category_icons, null, false, bindingComponent);
  }

  @Deprecated
  public static DialogCategoryIconsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<DialogCategoryIconsBinding>inflateInternal(inflater, R.layout.dialog_category_icons, root, attachToRoot, bindingComponent);
  }

  public static DialogCategoryIconsBinding bind(View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoryIconsBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view is the root of a dialog_category_icons layout.
    return (DialogCategoryIconsBinding)bind(bindingComponent, view, R.layout.dialog_category_icons);
  }
}
