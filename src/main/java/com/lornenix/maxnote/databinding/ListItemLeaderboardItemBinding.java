/*
 * Exposes eight views of list_item_leaderboard_item as typed fields: the card, its constraint
 * content layout, three image layers, and the position, name and points texts. It also offers
 * static factories that inflate the layout or wrap a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the
 * component-taking overloads. Those pass this layout's id to ViewDataBinding's inflateInternal or
 * bind and cast the result back.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemLeaderboardItemBinding extends ViewDataBinding {@NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView backgroundLayerBottom;

  @NonNull
  public final ImageView backgroundLayerTop;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView position;

  /**
   * Parameters come in alphabetical field order, not the layout's order. Callers must match this
   * list, because the implementation numbers views differently.
   */
  public ListItemLeaderboardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, ImageView backgroundLayerBottom,
      ImageView backgroundLayerTop, MaterialCardView cardLayout, ConstraintLayout contentLayout,
      TextView name, TextView points, TextView position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.backgroundLayerBottom = backgroundLayerBottom;
    this.backgroundLayerTop = backgroundLayerTop;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.name = name;
    this.points = points;
    this.position = position;
  }

  @NonNull
  public static ListItemLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false supplies layout params without adding the card
    // to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here decides what every inflate overload builds.
    return ViewDataBinding.<ListItemLeaderboardItemBinding>inflateInternal(inflater, R.layout.list_item_leaderboard_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListItemLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLeaderboardItemBinding>inflateInternal(inflater, R.layout.list_item_leaderboard_item, null, false, component);
  }

  @NonNull
  public static ListItemLeaderboardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLeaderboardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the binding found for view to be of this type.
    return (ListItemLeaderboardItemBinding)bind(component, view, R.layout.list_item_leaderboard_item);
  }
}
