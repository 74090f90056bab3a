/*
 * Exposes the views of the list_item_images_settings layout as typed fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component. They then forward to the
 * component-taking overloads. Those call ViewDataBinding's inflateInternal or bind with this
 * layout's id and cast the result back to this type.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemImagesSettingsBinding extends ViewDataBinding {@NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final MaterialCardView imageCoverButton;

  @NonNull
  public final MaterialCardView manyColumnButton;

  @NonNull
  public final MaterialCardView oneColumnButton;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ImageView visibilityButton;

  /**
   * Each field is set once here and is final. The caller decides which view lands in each slot, so
   * the argument order must follow this parameter list and not the order of ids in the layout.
   */
  public ListItemImagesSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, MaterialCardView imageCoverButton, MaterialCardView manyColumnButton,
      MaterialCardView oneColumnButton, LinearLayout textLayout, ImageView visibilityButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.imageCoverButton = imageCoverButton;
    this.manyColumnButton = manyColumnButton;
    this.oneColumnButton = oneColumnButton;
    this.textLayout = textLayout;
    this.visibilityButton = visibilityButton;
  }

  @NonNull
  public static ListItemImagesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent-taking path. The four-argument overload therefore gets a null parent and
    // attachToParent false, and the root comes back unattached with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemImagesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, the parent only supplies layout params and the root is not added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImagesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here decides what every inflate overload builds.
    return ViewDataBinding.<ListItemImagesSettingsBinding>inflateInternal(inflater, R.layout.list_item_images_settings, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListItemImagesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemImagesSettingsBinding>inflateInternal(inflater, R.layout.list_item_images_settings, null, false, component);
  }

  @NonNull
  public static ListItemImagesSettingsBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImagesSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding for view to be of this type.
    return (ListItemImagesSettingsBinding)bind(component, view, R.layout.list_item_images_settings);
  }
}
