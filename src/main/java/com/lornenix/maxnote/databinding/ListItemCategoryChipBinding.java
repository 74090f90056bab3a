/*
 * Exposes the title, icon and card of the list_item_category_chip layout and offers static
 * factories that inflate it or wrap an existing view of it. Overloads without a component pass
 * null to their deprecated forms. Those call ViewDataBinding.inflateInternal or the inherited bind
 * with the chip layout id. The three fields are final and are set once by the constructor, whose
 * parameter order a subclass must follow.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemCategoryChipBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView rootLayout;

  /**
   * Stores the views after ViewDataBinding has taken the component, root and observed-field count;
   * the parameter order is title, icon, card.
   */
  public ListItemCategoryChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle, ImageView icon, MaterialCardView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.icon = icon;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ListItemCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryChipBinding>inflateInternal(inflater, R.layout.list_item_category_chip, null, false, component);
  }

  @NonNull
  public static ListItemCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, inflation adds the chip to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryChipBinding>inflateInternal(inflater, R.layout.list_item_category_chip, root, attachToRoot, component);
  }

  public static ListItemCategoryChipBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemCategoryChipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCategoryChipBinding)bind(component, view, R.layout.list_item_category_chip);
  }
}
