/*
 * Exposes the single RecyclerView of the list_item_categories_box layout and supplies static
 * factories that inflate the layout or wrap an existing view of it. The overloads without a
 * component pass null to their deprecated counterparts, which hand the layout id to
 * ViewDataBinding.inflateInternal or to the inherited bind. The recyclerView field is final and
 * set once by the constructor that a subclass calls.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenix.maxnote.R;

public abstract class ListItemCategoriesBoxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the list after ViewDataBinding has recorded the component, the root and the number of
   * observed fields.
   */
  public ListItemCategoriesBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListItemCategoriesBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view is not attached and gets no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemCategoriesBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoriesBoxBinding>inflateInternal(inflater, R.layout.list_item_categories_box, null, false, component);
  }

  @NonNull
  public static ListItemCategoriesBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemCategoriesBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoriesBoxBinding>inflateInternal(inflater, R.layout.list_item_categories_box, root, attachToRoot, component);
  }

  public static ListItemCategoriesBoxBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemCategoriesBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCategoriesBoxBinding)bind(component, view, R.layout.list_item_categories_box);
  }
}
