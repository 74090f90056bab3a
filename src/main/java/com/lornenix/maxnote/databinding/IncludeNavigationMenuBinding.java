/*
 * Declares the navigation menu's binding: five LinearLayout buttons and four nested count-label
 * bindings, all assigned once by the subclass constructor. Each static inflate and bind entry
 * point fills in the default binding component when none is given. Every one of them ends in a
 * ViewDataBinding call keyed on R.layout.include_navigation_menu, so each returned object belongs
 * to that layout.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class IncludeNavigationMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout archiveButton;

  /**
   * Binding of the count label included inside the archive button; the other Count fields follow
   * the same pattern for their buttons.
   */
  @NonNull
  public final IncludeCountLabelBinding archiveCount;

  @NonNull
  public final LinearLayout categoriesButton;

  @NonNull
  public final IncludeCountLabelBinding categoriesCount;

  @NonNull
  public final LinearLayout notesListButton;

  @NonNull
  public final IncludeCountLabelBinding notesListCount;

  @NonNull
  public final LinearLayout settingsButton;

  @NonNull
  public final LinearLayout trashButton;

  @NonNull
  public final IncludeCountLabelBinding trashCount;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the implementation passes
   * 4, one per count binding.
   */
  public IncludeNavigationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout archiveButton, IncludeCountLabelBinding archiveCount,
      LinearLayout categoriesButton, IncludeCountLabelBinding categoriesCount,
      LinearLayout notesListButton, IncludeCountLabelBinding notesListCount,
      LinearLayout settingsButton, LinearLayout trashButton, IncludeCountLabelBinding trashCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveButton = archiveButton;
    this.archiveCount = archiveCount;
    this.categoriesButton = categoriesButton;
    this.categoriesCount = categoriesCount;
    this.notesListButton = notesListButton;
    this.notesListCount = notesListCount;
    this.settingsButton = settingsButton;
    this.trashButton = trashButton;
    this.trashCount = trashCount;
  }

  @NonNull
  public static IncludeNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, and forwards to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with a null root nothing
    // is attached.
    return ViewDataBinding.<IncludeNavigationMenuBinding>inflateInternal(inflater, R.layout.include_navigation_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is never attached and no parent layout params are
    // produced for it.
    return ViewDataBinding.<IncludeNavigationMenuBinding>inflateInternal(inflater, R.layout.include_navigation_menu, null, false, component);
  }

  public static IncludeNavigationMenuBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNavigationMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the binding for that
    // layout id being of this type.
    return (IncludeNavigationMenuBinding)bind(component, view, R.layout.include_navigation_menu);
  }
}
