/*
 * Binding for the dialog_category_editor layout. It holds the action buttons, a header, the scroll
 * and content containers, and, for both colors and icons, a button, a card and a RecyclerView.
 * Static inflate overloads supply the default component when none is given and end in
 * ViewDataBinding.inflateInternal with that layout id; bind wraps a view that was already
 * inflated. Unlike the other fields, form and settings are typed as IncludeCategoryFormBinding and
 * IncludeCategorySettingBinding rather than as views.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class DialogCategoryEditorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final MaterialButton colorsButton;

  @NonNull
  public final MaterialCardView colorsLayout;

  @NonNull
  public final RecyclerView colorsRecyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton deleteButton;

  /**
   * Held as a binding object, not a view; it is passed in through the constructor like the views
   * and kept final.
   */
  @NonNull
  public final IncludeCategoryFormBinding form;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialButton iconsButton;

  @NonNull
  public final MaterialCardView iconsLayout;

  @NonNull
  public final RecyclerView iconsRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Like form, this is a nested binding rather than a view.
   */
  @NonNull
  public final IncludeCategorySettingBinding settings;

  /**
   * The fifteen parameters after the local field count are stored in the same alphabetical order
   * as the fields are declared. A subclass must pass them in exactly this order, because several
   * share a type: four MaterialButton, two MaterialCardView, two RecyclerView and two
   * ConstraintLayout. A swap among these would still compile but would mix up the views.
   */
  public DialogCategoryEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttonsLayout, MaterialButton colorsButton,
      MaterialCardView colorsLayout, RecyclerView colorsRecyclerView, LinearLayout contentLayout,
      MaterialButton deleteButton, IncludeCategoryFormBinding form, TextView header,
      MaterialButton iconsButton, MaterialCardView iconsLayout, RecyclerView iconsRecyclerView,
      ConstraintLayout rootLayout, MaterialButton saveButton, NestedScrollView scrollView,
      IncludeCategorySettingBinding settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.colorsButton = colorsButton;
    this.colorsLayout = colorsLayout;
    this.colorsRecyclerView = colorsRecyclerView;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.form = form;
    this.header = header;
    this.iconsButton = iconsButton;
    this.iconsLayout = iconsLayout;
    this.iconsRecyclerView = iconsRecyclerView;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.settings = settings;
  }

  @NonNull
  public static DialogCategoryEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and the caller decides where it goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCategoryEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the inflated view or only lends it layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCategoryEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCategoryEditorBinding>inflateInternal(inflater, R.layout.dialog_category_editor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCategoryEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false, matching the one-argument inflate.
    return ViewDataBinding.<DialogCategoryEditorBinding>inflateInternal(inflater, R.layout.dialog_category_editor, null, false, component);
  }

  public static DialogCategoryEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoryEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // A null result of the superclass bind passes through the cast unchanged.
    return (DialogCategoryEditorBinding)bind(component, view, R.layout.dialog_category_editor);
  }
}
