/*
 * Holds the binding for include_stub_empty_categories_search, whose only public member is the
 * nested binding of the buttons layout. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. The concrete subclass fills buttons in its constructor.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class IncludeStubEmptyCategoriesSearchBinding extends ViewDataBinding {
  /**
   * This is a nested binding, so its clearSearchButton and closeSearchButton views are reached
   * through it rather than directly.
   */
  public final IncludeStubEmptyCategoriesSearchButtonsBinding buttons;

  /**
   * The subclasses pass a local field count of 1, which reserves id 0 for observing buttons.
   */
  public IncludeStubEmptyCategoriesSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeStubEmptyCategoriesSearchButtonsBinding buttons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
  }

  public static IncludeStubEmptyCategoriesSearchBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static IncludeStubEmptyCategoriesSearchBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // Detached inflation: the caller must add the returned root to a view group.
    return (IncludeStubEmptyCategoriesSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_categories_search, null, false, bindingComponent);
  }

  public static IncludeStubEmptyCategoriesSearchBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static IncludeStubEmptyCategoriesSearchBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // Uses the same layout id as the other inflate overloads; only the handling of the parent
    // differs.
    return (IncludeStubEmptyCategoriesSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_categories_search, root, attachToRoot, bindingComponent);
  }

  public static IncludeStubEmptyCategoriesSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling {@link #bind(View)}.
   */
  @Deprecated
  public static IncludeStubEmptyCategoriesSearchBinding bind(View view,
      Object bindingComponent) {
    // Looks up the binding for view under the include_stub_empty_categories_search layout id, so
    // view must be the root of that layout.
    return (IncludeStubEmptyCategoriesSearchBinding)bind(bindingComponent, view, R.layout.include_stub_empty_categories_search);
  }
}
