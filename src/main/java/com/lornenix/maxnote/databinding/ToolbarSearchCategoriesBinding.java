/*
 * Declares the base binding for R.layout.toolbar_search_categories: seven final views, among them
 * the all button, the expand and collapse button with its image, the list card, the close button,
 * the categories list and an empty-state text, plus a bindable view model set by a subclass
 * through setViewModel. The inflate and bind overloads come in pairs: the one without a component
 * fetches the default component and delegates, and the one with it passes the layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.RoundButtonView;

import app.notes.list.NotesListViewModel;

public abstract class ToolbarSearchCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RoundButtonView allButton;

  @NonNull
  public final TextView emptySearchCategoriesStubText;

  @NonNull
  public final FrameLayout expandCollapseButton;

  @NonNull
  public final AppCompatImageView expandCollapseImage;

  @NonNull
  public final MaterialCardView listCard;

  @NonNull
  public final FrameLayout searchCategoriesCloseMenuButton;

  @NonNull
  public final RecyclerView searchCategoriesRecycleView;

  /**
   * Assigned by setViewModel in ToolbarSearchCategoriesBindingImpl, which also marks the binding
   * dirty and requests a rebind; getViewModel returns this field as is.
   */
  @Bindable
  public NotesListViewModel mViewModel;

  public ToolbarSearchCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButtonView allButton, TextView emptySearchCategoriesStubText,
      FrameLayout expandCollapseButton, AppCompatImageView expandCollapseImage,
      MaterialCardView listCard, FrameLayout searchCategoriesCloseMenuButton,
      RecyclerView searchCategoriesRecycleView) {
    // _localFieldCount is the number of LiveData slots the subclass observes, two in
    // ToolbarSearchCategoriesBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = allButton;
    this.emptySearchCategoriesStubText = emptySearchCategoriesStubText;
    this.expandCollapseButton = expandCollapseButton;
    this.expandCollapseImage = expandCollapseImage;
    this.listCard = listCard;
    this.searchCategoriesCloseMenuButton = searchCategoriesCloseMenuButton;
    this.searchCategoriesRecycleView = searchCategoriesRecycleView;
  }

  public abstract void setViewModel(@Nullable NotesListViewModel viewModel);

  @Nullable
  public NotesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root still supplies layout
    // params when it is not null.
    return ViewDataBinding.<ToolbarSearchCategoriesBinding>inflateInternal(inflater, R.layout.toolbar_search_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params and is not attached anywhere.
    return ViewDataBinding.<ToolbarSearchCategoriesBinding>inflateInternal(inflater, R.layout.toolbar_search_categories, null, false, component);
  }

  public static ToolbarSearchCategoriesBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ToolbarSearchCategoriesBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast holds only for a view tree inflated from R.layout.toolbar_search_categories.
    return (ToolbarSearchCategoriesBinding)bind(component, view, R.layout.toolbar_search_categories);
  }
}
