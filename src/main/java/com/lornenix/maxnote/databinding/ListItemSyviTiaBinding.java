/*
 * Gives typed access to the views of the list_item_category_medium layout, a TextView named
 * categoryTitle, an ImageView named icon and a MaterialCardView named rootLayout. The class name
 * does not follow the layout name, so the layout id used by every inflate and bind path is
 * list_item_category_medium. The non-deprecated overloads add the default component and forward to
 * the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that id.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemSyviTiaBinding extends ViewDataBinding {

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView rootLayout;

  /**
   * Stores views a subclass has already located; _localFieldCount sizes the base class's table of
   * observed objects.
   */
  public ListItemSyviTiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle, ImageView icon, MaterialCardView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.icon = icon;
    this.rootLayout = rootLayout;
  }

  /**
   * Passes the default component to the two-argument form, which inflates with no parent and does
   * not attach.
   */
  @NonNull
  public static ListItemSyviTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSyviTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate forms pass the same layout id, so either returns a binding of this
   * type.
   */
  @NonNull
  @Deprecated
  public static ListItemSyviTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSyviTiaBinding>inflateInternal(inflater, R.layout.list_item_category_medium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSyviTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSyviTiaBinding>inflateInternal(inflater, R.layout.list_item_category_medium, null, false, component);
  }

  /**
   * The view handed in must come from list_item_category_medium, or the cast in the two-argument
   * form will not match.
   */
  public static ListItemSyviTiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSyviTiaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSyviTiaBinding)bind(component, view, R.layout.list_item_category_medium);
  }
}
