/*
 * Gives typed access to the views of the list_item_category_small layout, a MaterialCardView named
 * categoryCard and an ImageView named icon. The one-argument inflate relies on the default
 * component and a null parent. The three-argument form forwards root and attachToRoot to the
 * deprecated four-argument form, which asks ViewDataBinding.inflateInternal for a binding of
 * list_item_category_small. The bind methods attach a binding to a view that already exists.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemCategorySmallBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView categoryCard;

  @NonNull
  public final ImageView icon;

  /**
   * Stores views a subclass has already located; _localFieldCount tells the base class how many
   * observed objects to track.
   */
  public ListItemCategorySmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView categoryCard, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryCard = categoryCard;
    this.icon = icon;
  }

  /**
   * Routed through the deprecated two-argument overload with the default component, so the view
   * has no parent and is not attached.
   */
  @NonNull
  public static ListItemCategorySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, attachToRoot has no effect and the view comes back without parent layout
   * parameters.
   */
  @NonNull
  public static ListItemCategorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategorySmallBinding>inflateInternal(inflater, R.layout.list_item_category_small, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCategorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCategorySmallBinding>inflateInternal(inflater, R.layout.list_item_category_small, null, false, component);
  }

  /**
   * Casts the shared binding for the view, so the view must have been inflated from
   * list_item_category_small.
   */
  public static ListItemCategorySmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategorySmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCategorySmallBinding)bind(component, view, R.layout.list_item_category_small);
  }
}
