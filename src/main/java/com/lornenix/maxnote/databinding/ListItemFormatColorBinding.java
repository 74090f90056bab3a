/*
 * Exposes the two MaterialCardViews of the format color row as final fields. Static inflate and
 * bind build or wrap that layout and return the layout-specific subclass. The overloads without a
 * component argument take DataBindingUtil's default component and forward to the overloads that
 * accept one, and those call ViewDataBinding with the list_item_format_color layout id.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemFormatColorBinding extends ViewDataBinding {
  /**
   * The inner card. The subclass fills it from the slot it found by id.
   */
  @NonNull
  public final MaterialCardView colorCard;

  /**
   * The root card of the row. It is the same view that getRoot() returns.
   */
  @NonNull
  public final MaterialCardView rootCard;

  /**
   * Both cards are stored once. They are final and non-null for the life of the binding.
   */
  public ListItemFormatColorBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialCardView colorCard,
      @NonNull MaterialCardView rootCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorCard = colorCard;
    this.rootCard = rootCard;
  }

  /**
   * With attachToRoot true, the row is attached to root at once. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ListItemFormatColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFormatColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving it to the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFormatColorBinding bind(@NonNull View view) {
    // The view must be the root of this layout's inflated tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by mnaually instantiated clients of the binding. They
   * will need to manually pass in the target component.
   */
  @Deprecated
  @NonNull
  public static ListItemFormatColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call. The layout id decides which binding class is created.
    return ViewDataBinding.<ListItemFormatColorBinding>inflateInternal(inflater, R.layout.list_item_format_color, root, attachToRoot, component);
  }

  /**
   * This varient should be used by mnaually instantiated clients of the binding. They
   * will need to manually pass in the target component.
   */
  @Deprecated
  @NonNull
  public static ListItemFormatColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFormatColorBinding>inflateInternal(inflater, R.layout.list_item_format_color, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemFormatColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class from the layout id.
    return (ListItemFormatColorBinding)bind(component, view, R.layout.list_item_format_color);
  }
}
