/*
 * Exposes the switch and card of the list_item_categories_settings layout and provides static
 * factories that inflate the layout or wrap a view already inflated from it. Overloads without a
 * component delegate with null to the deprecated versions. These call
 * ViewDataBinding.inflateInternal, or the inherited bind, with the layout id. Note the constructor
 * order: the switch comes before the card, and a subclass must pass them in that order because
 * both parameters are plain views of different types.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lornenix.maxnote.R;

public abstract class ListItemCategoriesSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial dynamicDefaultCategorySwitch;

  @NonNull
  public final MaterialCardView rootLayout;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores both views
   * once.
   */
  public ListItemCategoriesSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial dynamicDefaultCategorySwitch,
      MaterialCardView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicDefaultCategorySwitch = dynamicDefaultCategorySwitch;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ListItemCategoriesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; attach the returned root yourself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemCategoriesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoriesSettingsBinding>inflateInternal(inflater, R.layout.list_item_categories_settings, null, false, component);
  }

  @NonNull
  public static ListItemCategoriesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, inflation adds the layout to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemCategoriesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoriesSettingsBinding>inflateInternal(inflater, R.layout.list_item_categories_settings, root, attachToRoot, component);
  }

  public static ListItemCategoriesSettingsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemCategoriesSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCategoriesSettingsBinding)bind(component, view, R.layout.list_item_categories_settings);
  }
}
