/*
 * Declares the base binding for R.layout.toolbar_search: it holds the search text field, the
 * toolbar and the app bar layout as final non-null views, plus a bindable view model that a
 * subclass sets through setViewModel. Each inflate or bind overload without a component fetches
 * the default component and passes it to the overload that takes one, which hands the layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.ExtendedEditText;

import app.notes.list.NotesListViewModel;

public abstract class ToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedEditText textInputSearch;

  @NonNull
  public final Toolbar toolbarSearch;

  @NonNull
  public final AppBarLayout toolbarSearchLayout;

  /**
   * Assigned by setViewModel in ToolbarSearchBindingImpl, which also sets a dirty bit and requests
   * a rebind; a direct write to this field schedules nothing.
   */
  @Bindable
  public NotesListViewModel mViewModel;

  public ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedEditText textInputSearch, Toolbar toolbarSearch, AppBarLayout toolbarSearchLayout) {
    // _localFieldCount sizes the observable slots the subclass registers, two in
    // ToolbarSearchBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputSearch = textInputSearch;
    this.toolbarSearch = toolbarSearch;
    this.toolbarSearchLayout = toolbarSearchLayout;
  }

  public abstract void setViewModel(@Nullable NotesListViewModel viewModel);

  @Nullable
  public NotesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on as is, and may be null if none has been set.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root still supplies layout
    // params when it is not null.
    return ViewDataBinding.<ToolbarSearchBinding>inflateInternal(inflater, R.layout.toolbar_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ToolbarSearchBinding>inflateInternal(inflater, R.layout.toolbar_search, null, false, component);
  }

  public static ToolbarSearchBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view tree inflated from R.layout.toolbar_search.
    return (ToolbarSearchBinding)bind(component, view, R.layout.toolbar_search);
  }
}
