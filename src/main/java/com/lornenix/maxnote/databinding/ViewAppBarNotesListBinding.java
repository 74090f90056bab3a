/*
 * Gives typed, final access to the views of the notes-list app bar, so callers can reach them
 * without id lookups. The constructor receives every view already resolved and stores each one in
 * the field of the same name; nothing in this class changes them afterwards. Static inflate
 * methods hand the view_app_bar_notes_list layout id to ViewDataBinding, which inflates the layout
 * and builds the binding, and bind does the same for a view inflated earlier. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * forms that take one.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.ExtendedEditText;
import com.lornenix.maxnote.views.RoundButtonView;
import com.lornenix.maxnote.views.images.AnimatableImageView;
import com.lornenix.maxnote.views.progress.ProgressView;

/**
 * Holder for view_app_bar_notes_list exposing thirty views. Several are app views from
 * com.lornenix.maxnote.views: RoundButtonView, AnimatableImageView, ProgressView and
 * ExtendedEditText.
 */
public abstract class ViewAppBarNotesListBinding extends ViewDataBinding {
  @NonNull
  public final RoundButtonView allCategoriesButton;

  @NonNull
  public final ConstraintLayout appBarContentLayout;

  /**
   * badgeNav and badgeSettings are ImageViews held apart from navButton and settingsButton, so
   * each badge can be shown, hidden or changed on its own.
   */
  @NonNull
  public final ImageView badgeNav;

  @NonNull
  public final ImageView badgeSettings;

  @NonNull
  public final ImageView categoriesButton;

  @NonNull
  public final View categoriesSearchBackground;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set, and this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView categoriesSearchRecyclerView;

  @NonNull
  public final ImageView categoriesSelectionButton;

  @NonNull
  public final ImageView closeCategoriesSearchButton;

  @NonNull
  public final ImageView closeSelectionButton;

  @NonNull
  public final ImageView deleteAllTrashButton;

  @NonNull
  public final TextView emptyCategoriesText;

  @NonNull
  public final AnimatableImageView expandCategoriesButton;

  /**
   * extraBottomPadding is typed as a plain View, so only generic View operations such as sizing
   * and visibility are available through this field.
   */
  @NonNull
  public final View extraBottomPadding;

  @NonNull
  public final AnimatableImageView fuzzySearchButton;

  @NonNull
  public final ImageView moreSelectionButton;

  @NonNull
  public final AnimatableImageView navButton;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final MaterialCardView recyclerViewCard;

  @NonNull
  public final AnimatableImageView searchButton;

  @NonNull
  public final ExtendedEditText searchField;

  @NonNull
  public final ImageView selectAllSelectionButton;

  @NonNull
  public final View selectionBackground;

  @NonNull
  public final TextView selectionHeader;

  /**
   * Barrier is a ConstraintLayout helper that positions other views and draws nothing itself;
   * settingsTopBarrier below works the same way.
   */
  @NonNull
  public final Barrier settingsBottomBarrier;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final FrameLayout settingsButtonLayout;

  /**
   * Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space settingsButtonSpace;

  @NonNull
  public final Barrier settingsTopBarrier;

  @NonNull
  public final ImageView shareSelectionButton;

  /**
   * Parameters follow alphabetical field order rather than the order of views in the layout. Many
   * of them share the type ImageView or View, so arguments passed in the wrong order would still
   * compile and leave fields pointing at the wrong views.
   */
  public ViewAppBarNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButtonView allCategoriesButton, ConstraintLayout appBarContentLayout,
      ImageView badgeNav, ImageView badgeSettings, ImageView categoriesButton,
      View categoriesSearchBackground, RecyclerView categoriesSearchRecyclerView,
      ImageView categoriesSelectionButton, ImageView closeCategoriesSearchButton,
      ImageView closeSelectionButton, ImageView deleteAllTrashButton, TextView emptyCategoriesText,
      AnimatableImageView expandCategoriesButton, View extraBottomPadding,
      AnimatableImageView fuzzySearchButton, ImageView moreSelectionButton,
      AnimatableImageView navButton, ProgressView progressView, MaterialCardView recyclerViewCard,
      AnimatableImageView searchButton, ExtendedEditText searchField,
      ImageView selectAllSelectionButton, View selectionBackground, TextView selectionHeader,
      Barrier settingsBottomBarrier, ImageView settingsButton, FrameLayout settingsButtonLayout,
      Space settingsButtonSpace, Barrier settingsTopBarrier, ImageView shareSelectionButton) {
    // _localFieldCount reserves base-class slots for observed fields; the views passed here are
    // not counted in it.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategoriesButton = allCategoriesButton;
    this.appBarContentLayout = appBarContentLayout;
    this.badgeNav = badgeNav;
    this.badgeSettings = badgeSettings;
    this.categoriesButton = categoriesButton;
    this.categoriesSearchBackground = categoriesSearchBackground;
    this.categoriesSearchRecyclerView = categoriesSearchRecyclerView;
    this.categoriesSelectionButton = categoriesSelectionButton;
    this.closeCategoriesSearchButton = closeCategoriesSearchButton;
    this.closeSelectionButton = closeSelectionButton;
    this.deleteAllTrashButton = deleteAllTrashButton;
    this.emptyCategoriesText = emptyCategoriesText;
    this.expandCategoriesButton = expandCategoriesButton;
    this.extraBottomPadding = extraBottomPadding;
    this.fuzzySearchButton = fuzzySearchButton;
    this.moreSelectionButton = moreSelectionButton;
    this.navButton = navButton;
    this.progressView = progressView;
    this.recyclerViewCard = recyclerViewCard;
    this.searchButton = searchButton;
    this.searchField = searchField;
    this.selectAllSelectionButton = selectAllSelectionButton;
    this.selectionBackground = selectionBackground;
    this.selectionHeader = selectionHeader;
    this.settingsBottomBarrier = settingsBottomBarrier;
    this.settingsButton = settingsButton;
    this.settingsButtonLayout = settingsButtonLayout;
    this.settingsButtonSpace = settingsButtonSpace;
    this.settingsTopBarrier = settingsTopBarrier;
    this.shareSelectionButton = shareSelectionButton;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the app bar is returned
   * unattached; with true it is added to root.
   */
  @NonNull
  public static ViewAppBarNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ViewAppBarNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate overloads end in inflateInternal with view_app_bar_notes_list as
   * the layout id.
   */
  @Deprecated
  @NonNull
  public static ViewAppBarNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAppBarNotesListBinding>inflateInternal(inflater, R.layout.view_app_bar_notes_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAppBarNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAppBarNotesListBinding>inflateInternal(inflater, R.layout.view_app_bar_notes_list, null, false, component);
  }

  /**
   * For a view already inflated from view_app_bar_notes_list; no new views are created.
   */
  public static ViewAppBarNotesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAppBarNotesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to view_app_bar_notes_list, the layout id passed
    // alongside it.
    return (ViewAppBarNotesListBinding) bind(component, view, R.layout.view_app_bar_notes_list);
  }
}
