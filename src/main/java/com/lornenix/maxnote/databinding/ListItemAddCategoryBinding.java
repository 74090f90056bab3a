/*
 * Binds R.layout.list_item_add_category and exposes three views: the root MaterialCardView
 * rootLayout, an ImageView icon and a TextView categoryTitle. As in the other bindings, the
 * inflate overloads create the tree and the bind overloads wrap an existing view. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() before forwarding.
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

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemAddCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView rootLayout;

  /**
   * The parameter order is title, icon, card. The subclass passes bindings slots 2, 1 and 0 in
   * that order, so reordering these parameters would put the wrong view into a field.
   */
  public ListItemAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle, ImageView icon, MaterialCardView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.icon = icon;
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the card gets no layout params from a
   * container.
   */
  @NonNull
  public static ListItemAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddCategoryBinding>inflateInternal(inflater, R.layout.list_item_add_category, null, false, component);
  }

  /**
   * A non-null root with attachToRoot false supplies layout params without adding the card to
   * root.
   */
  @NonNull
  public static ListItemAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddCategoryBinding>inflateInternal(inflater, R.layout.list_item_add_category, root, attachToRoot, component);
  }

  public static ListItemAddCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from list_item_add_category; the cast narrows the base-class result to
   * this type.
   */
  @Deprecated
  public static ListItemAddCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAddCategoryBinding)bind(component, view, R.layout.list_item_add_category);
  }
}
