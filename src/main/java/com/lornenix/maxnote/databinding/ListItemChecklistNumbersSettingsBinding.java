/*
 * Gives typed access to the six views of the list_item_checklist_numbers_settings layout: three
 * MaterialCardView buttons (autosortingButton, defaultsButton, numbersButton), two LinearLayout
 * containers (buttonsLayout, textLayout) and an ImageView named visibilityButton. Callers can
 * inflate a new copy through the inflate overloads or attach to an existing view through bind. The
 * non-deprecated overloads add the default component and defer to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. All six fields are
 * final and set once in the constructor, so event handlers can be wired to them directly after
 * creation.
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

public abstract class ListItemChecklistNumbersSettingsBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView autosortingButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final MaterialCardView defaultsButton;

  @NonNull
  public final MaterialCardView numbersButton;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ImageView visibilityButton;

  /**
   * Parameters arrive in alphabetical order of the field names, not in layout order, so a subclass
   * must cast each slot to the matching type before passing it.
   */
  public ListItemChecklistNumbersSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView autosortingButton, LinearLayout buttonsLayout,
      MaterialCardView defaultsButton, MaterialCardView numbersButton, LinearLayout textLayout,
      ImageView visibilityButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autosortingButton = autosortingButton;
    this.buttonsLayout = buttonsLayout;
    this.defaultsButton = defaultsButton;
    this.numbersButton = numbersButton;
    this.textLayout = textLayout;
    this.visibilityButton = visibilityButton;
  }

  @NonNull
  public static ListItemChecklistNumbersSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A default component selects the deprecated two-argument overload, so there is no parent and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component; with a non-null root and attachToRoot true, the inflated row is
   * added to root.
   */
  @NonNull
  public static ListItemChecklistNumbersSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form, both of which name
   * list_item_checklist_numbers_settings.
   */
  @NonNull
  @Deprecated
  public static ListItemChecklistNumbersSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChecklistNumbersSettingsBinding>inflateInternal(inflater, R.layout.list_item_checklist_numbers_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemChecklistNumbersSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemChecklistNumbersSettingsBinding>inflateInternal(inflater, R.layout.list_item_checklist_numbers_settings, null, false, component);
  }

  /**
   * Casts the binding found for the view, so the view must come from
   * list_item_checklist_numbers_settings.
   */
  public static ListItemChecklistNumbersSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChecklistNumbersSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemChecklistNumbersSettingsBinding)bind(component, view, R.layout.list_item_checklist_numbers_settings);
  }
}
