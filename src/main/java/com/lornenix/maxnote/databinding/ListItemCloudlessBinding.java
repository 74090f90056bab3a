/*
 * Gives typed access to the views of the list_item_cloudless layout, an ImageView named icon and a
 * TextView named text. The inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id. The one-argument form uses no parent, while the three-argument form passes the
 * caller's root and attachToRoot. bind attaches to a view already inflated from the same layout,
 * and the result is cast to this type. Both fields are final and set only in the constructor.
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

import com.lornenix.maxnote.R;

public abstract class ListItemCloudlessBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Holds views located by a subclass; _localFieldCount sizes the base class's table of observed
   * objects.
   */
  public ListItemCloudlessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ListItemCloudlessBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component picks the deprecated two-argument overload, so there is no parent and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component and forwards to the four-argument form, which names
   * list_item_cloudless.
   */
  @NonNull
  public static ListItemCloudlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted, as the annotation shows.
   */
  @NonNull
  @Deprecated
  public static ListItemCloudlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCloudlessBinding>inflateInternal(inflater, R.layout.list_item_cloudless, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCloudlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCloudlessBinding>inflateInternal(inflater, R.layout.list_item_cloudless, null, false, component);
  }

  /**
   * The cast in the two-argument bind expects a view inflated from list_item_cloudless.
   */
  public static ListItemCloudlessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCloudlessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCloudlessBinding)bind(component, view, R.layout.list_item_cloudless);
  }
}
