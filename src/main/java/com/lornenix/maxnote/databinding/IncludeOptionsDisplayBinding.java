/*
 * Declares the binding for the display options: a TextView for additional columns and four
 * MaterialCardView display-type buttons (compact, detailed, card grid and staggered grid), all
 * assigned once in the constructor. The static inflate and bind methods supply the default binding
 * component when none is passed. All of them target R.layout.include_options_display.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class IncludeOptionsDisplayBinding extends ViewDataBinding {
  /**
   * A plain TextView, unlike the four card buttons below.
   */
  @NonNull
  public final TextView additionalColumnsButton;

  @NonNull
  public final MaterialCardView cardGridDisplayTypeButton;

  @NonNull
  public final MaterialCardView compactDisplayTypeButton;

  @NonNull
  public final MaterialCardView detailedDisplayTypeButton;

  @NonNull
  public final MaterialCardView staggeredGridButton;

  /**
   * Parameters follow the field order. _localFieldCount goes to ViewDataBinding, and the
   * implementation passes 0.
   */
  public IncludeOptionsDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalColumnsButton, MaterialCardView cardGridDisplayTypeButton,
      MaterialCardView compactDisplayTypeButton, MaterialCardView detailedDisplayTypeButton,
      MaterialCardView staggeredGridButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalColumnsButton = additionalColumnsButton;
    this.cardGridDisplayTypeButton = cardGridDisplayTypeButton;
    this.compactDisplayTypeButton = compactDisplayTypeButton;
    this.detailedDisplayTypeButton = detailedDisplayTypeButton;
    this.staggeredGridButton = staggeredGridButton;
  }

  @NonNull
  public static IncludeOptionsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, and forwards to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeOptionsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOptionsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent; attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<IncludeOptionsDisplayBinding>inflateInternal(inflater, R.layout.include_options_display, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeOptionsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and never attached.
    return ViewDataBinding.<IncludeOptionsDisplayBinding>inflateInternal(inflater, R.layout.include_options_display, null, false, component);
  }

  public static IncludeOptionsDisplayBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOptionsDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from include_options_display.
    return (IncludeOptionsDisplayBinding)bind(component, view, R.layout.include_options_display);
  }
}
