/*
 * Exposes four views of the format font row as final fields and provides static inflate and bind
 * entry points for that layout. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those delegate to ViewDataBinding
 * with the list_item_format_font layout id. The layout-specific subclass looks the views up and
 * passes them to the constructor. No bindable variable is declared, so callers work with the views
 * through these fields.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public abstract class ListItemFormatFontBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's slot lookup. It is never null after construction.
   */
  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView fontNameLabel;

  /**
   * The row's root view, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sampleTextLabel;

  /**
   * The parameters are ordered favoriteButton, fontNameLabel, rootLayout, sampleTextLabel. The
   * subclass must pass its slots in that order.
   */
  public ListItemFormatFontBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView favoriteButton, @NonNull TextView fontNameLabel,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView sampleTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteButton = favoriteButton;
    this.fontNameLabel = fontNameLabel;
    this.rootLayout = rootLayout;
    this.sampleTextLabel = sampleTextLabel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static ListItemFormatFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFormatFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFormatFontBinding bind(@NonNull View view) {
    // Expects the root of an inflated list_item_format_font tree, because the layout is identified
    // from that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by mnaually instantiated clients of the binding. They
   * will need to manually pass in the target component.
   */
  @Deprecated
  @NonNull
  public static ListItemFormatFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id decides which binding class the library
    // creates.
    return ViewDataBinding.<ListItemFormatFontBinding>inflateInternal(inflater, R.layout.list_item_format_font, root, attachToRoot, component);
  }

  /**
   * This varient should be used by mnaually instantiated clients of the binding. They
   * will need to manually pass in the target component.
   */
  @Deprecated
  @NonNull
  public static ListItemFormatFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFormatFontBinding>inflateInternal(inflater, R.layout.list_item_format_font, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemFormatFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id given.
    return (ListItemFormatFontBinding)bind(component, view, R.layout.list_item_format_font);
  }
}
