/*
 * Abstract holder for the sheet_fragment_options layout. It keeps final references to a settings
 * button, a scroll view and two nested bindings for the sorting and display sections, all set once
 * by the constructor. Static inflate and bind methods create or attach an instance by handing the
 * layout id to ViewDataBinding, which builds the concrete class. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated forms that take one.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lornenix.maxnote.R;

public abstract class SheetFragmentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton allSettingsButton;

  @NonNull
  public final IncludeOptionsDisplayBinding display;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IncludeOptionsSortingBinding sorting;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the concrete class
   * passes 2, one for each nested binding.
   */
  public SheetFragmentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton allSettingsButton, IncludeOptionsDisplayBinding display,
      NestedScrollView scrollView, IncludeOptionsSortingBinding sorting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSettingsButton = allSettingsButton;
    this.display = display;
    this.scrollView = scrollView;
    this.sorting = sorting;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the sheet view comes back
   * unattached; with true it is added to root.
   */
  @NonNull
  public static SheetFragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetFragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetFragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetFragmentOptionsBinding>inflateInternal(inflater, R.layout.sheet_fragment_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetFragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetFragmentOptionsBinding>inflateInternal(inflater, R.layout.sheet_fragment_options, null, false, component);
  }

  /**
   * Binds a view already inflated from sheet_fragment_options instead of inflating a new one.
   */
  public static SheetFragmentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetFragmentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetFragmentOptionsBinding)bind(component, view, R.layout.sheet_fragment_options);
  }
}
