/*
 * Gives typed access to the two views of the list_item_category_color layout, a MaterialCardView
 * named colorCard and a plain View named color, and offers static ways to obtain a binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, which inflates the
 * layout and returns the matching binding. The bind methods wrap a view that was already inflated
 * from the same layout. Both view fields are final and set only in the constructor, so a binding
 * keeps pointing at the same views for its whole life.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemCategoryColorBinding extends ViewDataBinding {

  @NonNull
  public final View color;

  @NonNull
  public final MaterialCardView colorCard;

  /**
   * Takes views already located by a subclass; _localFieldCount sizes the base class's table of
   * observed objects, so it must match how many observable fields the subclass tracks.
   */
  public ListItemCategoryColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View color, MaterialCardView colorCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.colorCard = colorCard;
  }

  @NonNull
  public static ListItemCategoryColorBinding inflate(@NonNull LayoutInflater inflater) {
    // A default component selects the deprecated two-argument overload, so there is no parent and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses root only for the layout
   * parameters and leaves the new view unattached.
   */
  @NonNull
  public static ListItemCategoryColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryColorBinding>inflateInternal(inflater, R.layout.list_item_category_color, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryColorBinding>inflateInternal(inflater, R.layout.list_item_category_color, null, false, component);
  }

  /**
   * The cast expects a view inflated from list_item_category_color; the default component is
   * passed to the deprecated overload.
   */
  public static ListItemCategoryColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCategoryColorBinding)bind(component, view, R.layout.list_item_category_color);
  }
}
