/*
 * Exposes the clearSearchButton and closeSearchButton text views of
 * include_stub_empty_categories_search_buttons. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, either detached or under a given parent. The bind overloads
 * wrap a root view that is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class IncludeStubEmptyCategoriesSearchButtonsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; both buttons are plain TextView references and never change
   * afterward.
   */
  public final TextView clearSearchButton;

  public final TextView closeSearchButton;

  /**
   * The concrete subclass calls this with the two views it found in the layout.
   */
  public IncludeStubEmptyCategoriesSearchButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearSearchButton, TextView closeSearchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchButton = clearSearchButton;
    this.closeSearchButton = closeSearchButton;
  }

  /**
   * The simplest path: it uses the default component and returns the layout with no parent and not
   * attached.
   */
  public static IncludeStubEmptyCategoriesSearchButtonsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static IncludeStubEmptyCategoriesSearchButtonsBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // The root is returned without a parent; the caller adds it wherever it is needed.
    return (IncludeStubEmptyCategoriesSearchButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_categories_search_buttons, null, false, bindingComponent);
  }

  public static IncludeStubEmptyCategoriesSearchButtonsBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static IncludeStubEmptyCategoriesSearchButtonsBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root before the method returns.
    return (IncludeStubEmptyCategoriesSearchButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_stub_empty_categories_search_buttons, root, attachToRoot, bindingComponent);
  }

  public static IncludeStubEmptyCategoriesSearchButtonsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling {@link #bind(View)}.
   */
  @Deprecated
  public static IncludeStubEmptyCategoriesSearchButtonsBinding bind(View view,
      Object bindingComponent) {
    // The view should be the root of an include_stub_empty_categories_search_buttons layout,
    // because that layout id is the one passed to the base bind.
    return (IncludeStubEmptyCategoriesSearchButtonsBinding)bind(bindingComponent, view, R.layout.include_stub_empty_categories_search_buttons);
  }
}
