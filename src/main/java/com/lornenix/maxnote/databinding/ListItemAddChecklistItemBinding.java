/*
 * Binds R.layout.list_item_add_checklist_item and exposes a TextView checklistItemText and an
 * ImageView moveItemIcon; the root view itself has no public field. The inflate overloads create
 * the tree and the bind overloads wrap an existing view. Each overload without a component fills
 * in DataBindingUtil.getDefaultComponent() before forwarding.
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

import com.lornenix.maxnote.R;

public abstract class ListItemAddChecklistItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView checklistItemText;

  @NonNull
  public final ImageView moveItemIcon;

  /**
   * The parameter order is text, then icon. The subclass passes bindings slots 2 and 1 in that
   * order.
   */
  public ListItemAddChecklistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checklistItemText, ImageView moveItemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checklistItemText = checklistItemText;
    this.moveItemIcon = moveItemIcon;
  }

  /**
   * Inflates with no parent and without attaching, so the row gets no layout params from a
   * container.
   */
  @NonNull
  public static ListItemAddChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddChecklistItemBinding>inflateInternal(inflater, R.layout.list_item_add_checklist_item, null, false, component);
  }

  /**
   * A non-null root with attachToRoot false supplies layout params without adding the row to root.
   */
  @NonNull
  public static ListItemAddChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddChecklistItemBinding>inflateInternal(inflater, R.layout.list_item_add_checklist_item, root, attachToRoot, component);
  }

  public static ListItemAddChecklistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from list_item_add_checklist_item; the cast narrows the base-class
   * result to this type.
   */
  @Deprecated
  public static ListItemAddChecklistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemAddChecklistItemBinding)bind(component, view, R.layout.list_item_add_checklist_item);
  }
}
