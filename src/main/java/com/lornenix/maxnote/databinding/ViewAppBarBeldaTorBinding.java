/*
 * Abstract holder for the app bar inflated from view_app_bar_detailed_note. It exposes fourteen
 * views, among them several image buttons, a progress indicator, a format card holding a
 * RecyclerView, shadow views and spacing views, with a ConstraintLayout as the root. Each
 * reference is final and set once by the constructor. Static inflate and bind methods pass that
 * layout id to ViewDataBinding so it builds the concrete class, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lornenix.maxnote.R;

public abstract class ViewAppBarBeldaTorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAttachmentButton;

  @NonNull
  public final ConstraintLayout appBarContentLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View backButtonBackground;

  @NonNull
  public final Space backButtonSpace;

  @NonNull
  public final ImageView categoriesButton;

  @NonNull
  public final View extraBottomPadding;

  @NonNull
  public final View formatBackground;

  @NonNull
  public final MaterialCardView formatCard;

  @NonNull
  public final RecyclerView formatRecyclerView;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final View shadowEnd;

  @NonNull
  public final View shadowStart;

  /**
   * Parameters follow alphabetical field order, not the order of views in the layout. The concrete
   * class pulls each one from its own array slot, so adding a view means changing both the
   * parameter list and that mapping. Several parameters share the type ImageView or View, so a
   * swapped argument would still compile.
   */
  public ViewAppBarBeldaTorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addAttachmentButton, ConstraintLayout appBarContentLayout,
      ImageView backButton, View backButtonBackground, Space backButtonSpace,
      ImageView categoriesButton, View extraBottomPadding, View formatBackground,
      MaterialCardView formatCard, RecyclerView formatRecyclerView, ImageView moreButton,
      CircularProgressIndicator progressIndicator, View shadowEnd, View shadowStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentButton = addAttachmentButton;
    // appBarContentLayout is the layout's root view, slot 0 in the concrete class, not a nested
    // child.
    this.appBarContentLayout = appBarContentLayout;
    this.backButton = backButton;
    this.backButtonBackground = backButtonBackground;
    this.backButtonSpace = backButtonSpace;
    this.categoriesButton = categoriesButton;
    this.extraBottomPadding = extraBottomPadding;
    this.formatBackground = formatBackground;
    this.formatCard = formatCard;
    this.formatRecyclerView = formatRecyclerView;
    this.moreButton = moreButton;
    this.progressIndicator = progressIndicator;
    this.shadowEnd = shadowEnd;
    this.shadowStart = shadowStart;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the app bar is returned
   * unattached.
   */
  @NonNull
  public static ViewAppBarBeldaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ViewAppBarBeldaTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAppBarBeldaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses view_app_bar_detailed_note as the layout id; every inflate path and bind use this same
    // id.
    return ViewDataBinding.<ViewAppBarBeldaTorBinding>inflateInternal(inflater, R.layout.view_app_bar_detailed_note, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAppBarBeldaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAppBarBeldaTorBinding>inflateInternal(inflater, R.layout.view_app_bar_detailed_note, null, false, component);
  }

  /**
   * Attaches to a view already inflated from that layout; nothing is inflated.
   */
  public static ViewAppBarBeldaTorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the component-taking inflate overloads this is deprecated, while the one-argument bind
   * above is not.
   */
  @Deprecated
  public static ViewAppBarBeldaTorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAppBarBeldaTorBinding) bind(component, view, R.layout.view_app_bar_detailed_note);
  }
}
