/*
 * Exposes the views of a list_item_category row, including notesCount, which is a nested binding
 * for an included count label rather than a plain view. Static factories inflate the layout or
 * wrap an existing view of it. Component-less overloads forward null to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or the inherited bind with R.layout.list_item_category. All
 * eight fields are final and are set once by the constructor, in the order the subclass supplies
 * them.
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

public abstract class ListItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaultCategoryIcon;

  @NonNull
  public final ImageView hiddenCategoryIcon;

  @NonNull
  public final ImageView hiddenDescIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView moveItemButton;

  /**
   * A child binding: its own views are reached through it, and the subclass keeps its pending
   * state in step with this parent.
   */
  @NonNull
  public final IncludeCountLabelBinding notesCount;

  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final TextView title;

  /**
   * Passes the component, root and observed-field count up first; the subclass reports one
   * observed field, the nested notesCount binding.
   */
  public ListItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView defaultCategoryIcon, ImageView hiddenCategoryIcon, ImageView hiddenDescIcon,
      ImageView icon, ImageView moveItemButton, IncludeCountLabelBinding notesCount,
      MaterialCardView rootLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultCategoryIcon = defaultCategoryIcon;
    this.hiddenCategoryIcon = hiddenCategoryIcon;
    this.hiddenDescIcon = hiddenDescIcon;
    this.icon = icon;
    this.moveItemButton = moveItemButton;
    this.notesCount = notesCount;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the root view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, null, false, component);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the row is added to root during inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, root, attachToRoot, component);
  }

  public static ListItemCategoryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCategoryBinding)bind(component, view, R.layout.list_item_category);
  }
}
