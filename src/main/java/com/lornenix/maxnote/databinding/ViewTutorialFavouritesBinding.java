/*
 * Exposes the views of the view_tutorial_favourites layout as typed final fields, and offers
 * static factories that inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind overload leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. When no component is given, DataBindingUtil's default component is used. The subclass
 * that the data binding library builds sets the fields in its constructor.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

/**
 * Callers depend only on this field set. Instances come from inflate or bind, which return a
 * subclass that has matched each field to a view in the layout.
 */
public abstract class ViewTutorialFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hideTutorialButton;

  @NonNull
  public final ImageView imageFavouriteSwipe;

  @NonNull
  public final MaterialCardView tutorialFavouritesBackgroundCardLayout;

  @NonNull
  public final MaterialCardView tutorialFavouritesForegroundCardLayout;

  @NonNull
  public final ConstraintLayout tutorialFavouritesLayout;

  @NonNull
  public final View view2;

  /**
   * Takes views that were already found in the layout and stores them once, so they never change
   * afterwards. The local field count goes to ViewDataBinding, which uses it as the number of
   * observable fields it tracks.
   */
  public ViewTutorialFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hideTutorialButton, ImageView imageFavouriteSwipe,
      MaterialCardView tutorialFavouritesBackgroundCardLayout,
      MaterialCardView tutorialFavouritesForegroundCardLayout,
      ConstraintLayout tutorialFavouritesLayout, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideTutorialButton = hideTutorialButton;
    this.imageFavouriteSwipe = imageFavouriteSwipe;
    this.tutorialFavouritesBackgroundCardLayout = tutorialFavouritesBackgroundCardLayout;
    this.tutorialFavouritesForegroundCardLayout = tutorialFavouritesForegroundCardLayout;
    this.tutorialFavouritesLayout = tutorialFavouritesLayout;
    this.view2 = view2;
  }

  @NonNull
  public static ViewTutorialFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTutorialFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTutorialFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here, with the layout id fixed to view_tutorial_favourites.
    return ViewDataBinding.<ViewTutorialFavouritesBinding>inflateInternal(inflater, R.layout.view_tutorial_favourites, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTutorialFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which gives the same result as the one-argument overload.
    return ViewDataBinding.<ViewTutorialFavouritesBinding>inflateInternal(inflater, R.layout.view_tutorial_favourites, null, false, component);
  }

  public static ViewTutorialFavouritesBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTutorialFavouritesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which subclass the library builds, which is why the cast to this type
    // is expected to succeed.
    return (ViewTutorialFavouritesBinding)bind(component, view, R.layout.view_tutorial_favourites);
  }
}
