/*
 * Declares the binding for the sorting options: four MaterialCardView buttons for sorting by
 * alphabet, category, create and update, held as public final fields set once in the constructor.
 * Each static inflate and bind method fills in the default binding component when none is given.
 * Each of them ends in a ViewDataBinding call for R.layout.include_options_sorting.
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

public abstract class IncludeOptionsSortingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView sortByAlphabetButton;

  @NonNull
  public final MaterialCardView sortByCategoryButton;

  @NonNull
  public final MaterialCardView sortByCreateButton;

  @NonNull
  public final MaterialCardView sortByUpdateButton;

  /**
   * Parameters follow the alphabetical field order; _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  public IncludeOptionsSortingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView sortByAlphabetButton,
      MaterialCardView sortByCategoryButton, MaterialCardView sortByCreateButton,
      MaterialCardView sortByUpdateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortByAlphabetButton = sortByAlphabetButton;
    this.sortByCategoryButton = sortByCategoryButton;
    this.sortByCreateButton = sortByCreateButton;
    this.sortByUpdateButton = sortByUpdateButton;
  }

  @NonNull
  public static IncludeOptionsSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component, and forwards to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeOptionsSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOptionsSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view joins root; root may be null.
    return ViewDataBinding.<IncludeOptionsSortingBinding>inflateInternal(inflater, R.layout.include_options_sorting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeOptionsSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attached, since no parent is passed.
    return ViewDataBinding.<IncludeOptionsSortingBinding>inflateInternal(inflater, R.layout.include_options_sorting, null, false, component);
  }

  public static IncludeOptionsSortingBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOptionsSortingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of include_options_sorting, cast to this type.
    return (IncludeOptionsSortingBinding)bind(component, view, R.layout.include_options_sorting);
  }
}
