/*
 * Declares typed, final references to the views of the fragment_note_widget_configuration layout:
 * buttons, a search field, a checkbox and a RecyclerView. Static inflate and bind overloads turn a
 * LayoutInflater or an existing view into an instance, through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with the layout id. The overloads without a component argument delegate
 * using DataBindingUtil.getDefaultComponent().
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.ExtendedEditText;

public abstract class FragmentNoteWidgetConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addButton;
  @NonNull
  public final ConstraintLayout appBarContentLayout;
  @NonNull
  public final MaterialButton cancelButton;
  @NonNull
  public final ImageView fuzzySearchButton;
  @NonNull
  public final RecyclerView notesRecyclerView;
  @NonNull
  public final ImageView searchButton;
  @NonNull
  public final ExtendedEditText searchField;
  @NonNull
  public final MaterialCheckBox showImagesCheckBox;

  /**
   * Each view arrives already cast from the subclass's slot array and is assigned once.
   * _localFieldCount is forwarded for the base class's observer bookkeeping; the subclass here
   * passes 0.
   */
  public FragmentNoteWidgetConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , MaterialButton addButton, ConstraintLayout appBarContentLayout, MaterialButton cancelButton,
      ImageView fuzzySearchButton, RecyclerView notesRecyclerView, ImageView searchButton,
      ExtendedEditText searchField, MaterialCheckBox showImagesCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appBarContentLayout = appBarContentLayout;
    this.cancelButton = cancelButton;
    this.fuzzySearchButton = fuzzySearchButton;
    this.notesRecyclerView = notesRecyclerView;
    this.searchButton = searchButton;
    this.searchField = searchField;
    this.showImagesCheckBox = showImagesCheckBox;
  }

  @NonNull
  public static FragmentNoteWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoteWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root; attachToRoot true also adds
    // the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a subclass of this type.
    return (FragmentNoteWidgetConfigurationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_widget_configuration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNoteWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent-based layout params until it is placed in a
    // container.
    return (FragmentNoteWidgetConfigurationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_widget_configuration, null, false, component);
  }

  public static FragmentNoteWidgetConfigurationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_note_widget_configuration layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteWidgetConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is typed Object and is passed on unchanged.
    return (FragmentNoteWidgetConfigurationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_note_widget_configuration);
  }
}
