/*
 * Gives typed access to the views of the list_item_category_icon layout, an ImageView named icon
 * and a MaterialCardView named iconCard. Each inflate overload eventually calls
 * ViewDataBinding.inflateInternal with that layout id. The bind methods return the binding for a
 * view that already exists from that layout. The fields are final and assigned only in the
 * constructor, so callers can read them directly without null checks.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemCategoryIconBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  /**
   * Receives views a subclass has already located; _localFieldCount sizes the base class's table
   * of observed objects.
   */
  public ListItemCategoryIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MaterialCardView iconCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconCard = iconCard;
  }

  @NonNull
  public static ListItemCategoryIconBinding inflate(@NonNull LayoutInflater inflater) {
    // A default component routes to the deprecated two-argument overload, giving no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The default component is added here, and the call lands in the deprecated four-argument form;
   * a null root means no layout parameters come from a parent.
   */
  @NonNull
  public static ListItemCategoryIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryIconBinding>inflateInternal(inflater, R.layout.list_item_category_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryIconBinding>inflateInternal(inflater, R.layout.list_item_category_icon, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view inflated from list_item_category_icon, casting it
   * to this type.
   */
  public static ListItemCategoryIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCategoryIconBinding)bind(component, view, R.layout.list_item_category_icon);
  }
}
