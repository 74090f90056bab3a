/*
 * Declares the typed view references for the color format dialog layout and the static factories
 * that inflate dialog_format_color or bind a view already inflated from it. The eleven public
 * final fields cover action buttons, headers, labels, the scroll and content containers, and two
 * recycler lists. Each is assigned once by the constructor. Every inflate overload funnels into
 * inflateInternal with R.layout.dialog_format_color, and overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). Binding an existing view goes through the same
 * cast-to-type route.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lornenix.maxnote.R;

public abstract class DialogFormatColorBinding extends ViewDataBinding {
  public final MaterialButton addColorButton;

  public final LinearLayout contentLayout;

  public final TextView myColorsHeader;

  public final RecyclerView myColorsRecyclerView;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  public final TextView suggestedColorsHeader;

  public final RecyclerView suggestedColorsRecyclerView;

  public final TextView tapToAddLabel;

  public final TextView tapToDeleteLabel;

  public final MaterialButton withoutColorButton;

  /**
   * Parameters are in alphabetical order by field name, from addColorButton to withoutColorButton,
   * and a subclass must pass its views in exactly that order, because two RecyclerViews, two
   * MaterialButtons and four TextViews could be swapped without a type error.
   */
  public DialogFormatColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addColorButton, LinearLayout contentLayout, TextView myColorsHeader,
      RecyclerView myColorsRecyclerView, ConstraintLayout rootLayout, NestedScrollView scrollView,
      TextView suggestedColorsHeader, RecyclerView suggestedColorsRecyclerView,
      TextView tapToAddLabel, TextView tapToDeleteLabel, MaterialButton withoutColorButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addColorButton = addColorButton;
    this.contentLayout = contentLayout;
    this.myColorsHeader = myColorsHeader;
    this.myColorsRecyclerView = myColorsRecyclerView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.suggestedColorsHeader = suggestedColorsHeader;
    this.suggestedColorsRecyclerView = suggestedColorsRecyclerView;
    this.tapToAddLabel = tapToAddLabel;
    this.tapToDeleteLabel = tapToDeleteLabel;
    this.withoutColorButton = withoutColorButton;
  }

  public static DialogFormatColorBinding inflate(LayoutInflater inflater) {
    // Creates a binding with no parent: null root, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFormatColorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged, so the caller decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFormatColorBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<DialogFormatColorBinding>inflateInternal(inflater, R.layout.dialog_format_color, null, false, bindingComponent);
  }

  @Deprecated
  public static DialogFormatColorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<DialogFormatColorBinding>inflateInternal(inflater, R.layout.dialog_format_color, root, attachToRoot, bindingComponent);
  }

  public static DialogFormatColorBinding bind(View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFormatColorBinding bind(View view, Object bindingComponent) {
    // The cast assumes the view is the root of a dialog_format_color layout.
    return (DialogFormatColorBinding)bind(bindingComponent, view, R.layout.dialog_format_color);
  }
}
