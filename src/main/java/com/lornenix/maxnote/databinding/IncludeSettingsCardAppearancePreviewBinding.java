/*
 * Exposes a ConstraintLayout preview area holding four nested card bindings of type
 * IncludeCardForSettingsBinding. Each nested binding wraps its own included card layout, so
 * callers style a card through cardViewN and that card's fields. The static inflate and bind entry
 * points all resolve to the include_settings_card_appearance_preview layout and return the
 * concrete binding that fills these final fields.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class IncludeSettingsCardAppearancePreviewBinding extends ViewDataBinding {
  /**
   * The card fields hold child bindings rather than views; a card's root view comes from that
   * binding, not from this class.
   */
  @NonNull
  public final IncludeCardForSettingsBinding cardView1;

  @NonNull
  public final IncludeCardForSettingsBinding cardView2;

  @NonNull
  public final IncludeCardForSettingsBinding cardView3;

  @NonNull
  public final IncludeCardForSettingsBinding cardView4;

  /**
   * The one plain view here is the ConstraintLayout that contains the preview cards.
   */
  @NonNull
  public final ConstraintLayout colorPreviewRootLayout;

  /**
   * The four card bindings and the layout are assigned once here and never reassigned, since the
   * fields are final.
   */
  public IncludeSettingsCardAppearancePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCardForSettingsBinding cardView1,
      IncludeCardForSettingsBinding cardView2, IncludeCardForSettingsBinding cardView3,
      IncludeCardForSettingsBinding cardView4, ConstraintLayout colorPreviewRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.colorPreviewRootLayout = colorPreviewRootLayout;
  }

  @NonNull
  public static IncludeSettingsCardAppearancePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component; the component-taking overload performs the detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsCardAppearancePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<IncludeSettingsCardAppearancePreviewBinding>inflateInternal(inflater, R.layout.include_settings_card_appearance_preview, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeSettingsCardAppearancePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all parent-aware inflation goes through one helper
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsCardAppearancePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passes the caller's parent and attach choice through unchanged; the returned binding's
    // nested card bindings are already filled.
    return ViewDataBinding.<IncludeSettingsCardAppearancePreviewBinding>inflateInternal(inflater, R.layout.include_settings_card_appearance_preview, root, attachToRoot, bindingComponent);
  }

  public static IncludeSettingsCardAppearancePreviewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSettingsCardAppearancePreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be from include_settings_card_appearance_preview; the helper picks the
    // concrete class and the cast narrows its return type.
    return (IncludeSettingsCardAppearancePreviewBinding)bind(bindingComponent, view, R.layout.include_settings_card_appearance_preview);
  }
}
