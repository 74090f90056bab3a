/*
 * Exposes the single list view of the fragment_categories layout, and offers static factories that
 * inflate that layout or wrap an existing view. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_categories. Overloads with no component use DataBindingUtil's default
 * one.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenix.maxnote.R;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  /**
   * Stores the list view as passed. The subclass passes 0 for _localFieldCount.
   */
  public FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  public static FragmentCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout params. With attachToRoot true, the view is also added to root.
   */
  public static FragmentCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCategoriesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }

  /**
   * Looks up the binding for fragment_categories on an existing view and casts it to this type.
   */
  public static FragmentCategoriesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesBinding bind(View view, Object component) {
    return (FragmentCategoriesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_categories);
  }
}
