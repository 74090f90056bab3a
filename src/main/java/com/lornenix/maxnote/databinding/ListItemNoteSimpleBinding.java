/*
 * Gives typed access to the four views of list_item_note_simple and offers the same inflate and
 * bind factories as the other layout bindings in this package. Each factory resolves
 * R.layout.list_item_note_simple through ViewDataBinding and substitutes
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public abstract class ListItemNoteSimpleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final ImageView selectedLabel;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field declaration order; the subclass passes the layout's root card as
   * rootLayout.
   */
  public ListItemNoteSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView rootLayout, ImageView selectedLabel, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.selectedLabel = selectedLabel;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static ListItemNoteSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the parent container with attachToRoot false when the caller adds the view itself.
   */
  @NonNull
  public static ListItemNoteSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNoteSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNoteSimpleBinding>inflateInternal(inflater, R.layout.list_item_note_simple, root, attachToRoot, component);
  }

  /**
   * Equivalent to the overload above with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ListItemNoteSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNoteSimpleBinding>inflateInternal(inflater, R.layout.list_item_note_simple, null, false, component);
  }

  /**
   * Attaches to a view already inflated from list_item_note_simple.
   */
  public static ListItemNoteSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNoteSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemNoteSimpleBinding)bind(component, view, R.layout.list_item_note_simple);
  }
}
