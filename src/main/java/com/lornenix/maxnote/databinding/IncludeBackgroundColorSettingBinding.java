/*
 * Holds final references to six views of the include_background_color_setting layout and offers
 * static entry points that return a filled-in instance. The inflate overloads build the view tree
 * from that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * tree that already exists. Both paths use the same layout id, and the overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them
 * to the constructor, so each field is set once and never reassigned.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class IncludeBackgroundColorSettingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buttonColorFirst;

  @NonNull
  public final MaterialCardView buttonColorSecond;

  @NonNull
  public final MaterialButton buttonGradient;

  @NonNull
  public final MaterialCardView colorFirstRoundImage;

  @NonNull
  public final MaterialCardView colorSecondRoundImage;

  @NonNull
  public final MaterialButtonToggleGroup groupGradient;

  /**
   * Stores views that a subclass has already located; _localFieldCount tells the base class how
   * many observable fields it must track for change callbacks.
   */
  public IncludeBackgroundColorSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView buttonColorFirst,
      MaterialCardView buttonColorSecond, MaterialButton buttonGradient,
      MaterialCardView colorFirstRoundImage, MaterialCardView colorSecondRoundImage,
      MaterialButtonToggleGroup groupGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonColorFirst = buttonColorFirst;
    this.buttonColorSecond = buttonColorSecond;
    this.buttonGradient = buttonGradient;
    this.colorFirstRoundImage = colorFirstRoundImage;
    this.colorSecondRoundImage = colorSecondRoundImage;
    this.groupGradient = groupGradient;
  }

  @NonNull
  @Deprecated
  public static IncludeBackgroundColorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<IncludeBackgroundColorSettingBinding>inflateInternal(inflater, R.layout.include_background_color_setting, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBackgroundColorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBackgroundColorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result comes from the two-argument overload below, which returns a
    // detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBackgroundColorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and no
    // parent layout parameters.
    return ViewDataBinding.<IncludeBackgroundColorSettingBinding>inflateInternal(inflater, R.layout.include_background_color_setting, null, false, component);
  }

  public static IncludeBackgroundColorSettingBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from this layout, because the lookup below is
    // keyed by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBackgroundColorSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the base bind to return a subclass of this type for this layout id.
    return (IncludeBackgroundColorSettingBinding)bind(component, view, R.layout.include_background_color_setting);
  }
}
