/*
 * Gives typed access to six views of the include_stub_empty_list_categories_search layout, among
 * them two FrameLayouts, a LinearLayout, two image views and a ScrollView. Static factories either
 * inflate the layout through ViewDataBinding.inflateInternal or attach to an existing tree through
 * the base bind, always with R.layout.include_stub_empty_list_categories_search. The binding
 * component creates the concrete subclass for that id, which finds the views and passes them to
 * the constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class IncludeStubEmptyListCategoriesSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonClearCategoriesSearch;

  @NonNull
  public final FrameLayout buttonCloseCategoriesSearch;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppCompatImageView leavesPicture;

  @NonNull
  public final AppCompatImageView leavesPictureBackground;

  @NonNull
  public final ScrollView stubScrollView;

  /**
   * Stores views that a subclass has already located; _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  public IncludeStubEmptyListCategoriesSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonClearCategoriesSearch,
      FrameLayout buttonCloseCategoriesSearch, LinearLayout buttonsLayout,
      AppCompatImageView leavesPicture, AppCompatImageView leavesPictureBackground,
      ScrollView stubScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClearCategoriesSearch = buttonClearCategoriesSearch;
    this.buttonCloseCategoriesSearch = buttonCloseCategoriesSearch;
    this.buttonsLayout = buttonsLayout;
    this.leavesPicture = leavesPicture;
    this.leavesPictureBackground = leavesPictureBackground;
    this.stubScrollView = stubScrollView;
  }

  @NonNull
  @Deprecated
  public static IncludeStubEmptyListCategoriesSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends its layout
    // parameters and the caller adds the returned view.
    return ViewDataBinding.<IncludeStubEmptyListCategoriesSearchBinding>inflateInternal(inflater, R.layout.include_stub_empty_list_categories_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStubEmptyListCategoriesSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeStubEmptyListCategoriesSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so this resolves to the component overload below and returns a detached
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStubEmptyListCategoriesSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without container layout parameters
    // until the caller attaches it.
    return ViewDataBinding.<IncludeStubEmptyListCategoriesSearchBinding>inflateInternal(inflater, R.layout.include_stub_empty_list_categories_search, null, false, component);
  }

  public static IncludeStubEmptyListCategoriesSearchBinding bind(@NonNull View view) {
    // The view is expected to come from this layout, since the lookup is keyed by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeStubEmptyListCategoriesSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the base bind to create a subclass of this type for this layout id.
    return (IncludeStubEmptyListCategoriesSearchBinding)bind(component, view, R.layout.include_stub_empty_list_categories_search);
  }
}
