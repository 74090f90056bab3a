/*
 * Holds typed references to the views and the two included bindings of the notes-list widget
 * configuration layout. The constructor sets these references once and they are never reassigned.
 * The static factories either inflate that layout or bind to an already inflated root, both
 * through ViewDataBinding with R.layout.fragment_notes_list_widget_configuration. Overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lornenix.maxnote.R;

public abstract class FragmentNotesListWidgetConfigurationBinding extends ViewDataBinding {
  public final MaterialButton addButton;

  public final MaterialButton cancelButton;

  public final RecyclerView categoriesRecyclerView;

  /**
   * Binding of an included layout rather than a plain view; its own views are reached through it.
   */
  public final IncludeOptionNoteStatusBinding noteStatus;

  public final NestedScrollView scrollView;

  public final MaterialCheckBox showAllListCheckBox;

  public final ImageView showCategoryInPanelImage;

  public final SwitchMaterial showCategoryInPanelSwitch;

  public final ImageView showImagesImage;

  public final SwitchMaterial showImagesSwitch;

  public final IncludeOptionsSortingBinding sorting;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed local fields; each
   * other argument is stored in the field of the same name.
   */
  public FragmentNotesListWidgetConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addButton, MaterialButton cancelButton,
      RecyclerView categoriesRecyclerView, IncludeOptionNoteStatusBinding noteStatus,
      NestedScrollView scrollView, MaterialCheckBox showAllListCheckBox,
      ImageView showCategoryInPanelImage, SwitchMaterial showCategoryInPanelSwitch,
      ImageView showImagesImage, SwitchMaterial showImagesSwitch,
      IncludeOptionsSortingBinding sorting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.noteStatus = noteStatus;
    this.scrollView = scrollView;
    this.showAllListCheckBox = showAllListCheckBox;
    this.showCategoryInPanelImage = showCategoryInPanelImage;
    this.showCategoryInPanelSwitch = showCategoryInPanelSwitch;
    this.showImagesImage = showImagesImage;
    this.showImagesSwitch = showImagesSwitch;
    this.sorting = sorting;
  }

  public static FragmentNotesListWidgetConfigurationBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, so the layout is inflated with no parent and not
   * attached.
   */
  public static FragmentNotesListWidgetConfigurationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesListWidgetConfigurationBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null when
    // attachToRoot is false, as in the overload below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notes_list_widget_configuration, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentNotesListWidgetConfigurationBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notes_list_widget_configuration, null, false, component);
  }

  /**
   * view is expected to be the root of the fragment_notes_list_widget_configuration layout, and
   * the result is cast to this type.
   */
  public static FragmentNotesListWidgetConfigurationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesListWidgetConfigurationBinding bind(View view,
      Object component) {
    return (FragmentNotesListWidgetConfigurationBinding)bind(component, view, R.layout.fragment_notes_list_widget_configuration);
  }
}
