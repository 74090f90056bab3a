/*
 * Gives typed access to the views of the editable checklist row and to the ChecklistItem shown in
 * it. A caller gets an instance from inflate, which builds the row's view tree from the layout, or
 * from bind, which wraps a tree that already exists. The overloads with no component argument
 * fetch DataBindingUtil's default component and pass it to the overloads that take one, and those
 * call into ViewDataBinding. A layout-specific subclass fills the fields and implements setItem.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.domain.ChecklistItem;
import com.lornenix.maxnote.views.ExtendedEditText;

public abstract class ListItemEditableChecklistItemBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView checklistItemNumber;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView moveButton;

  @NonNull
  public final ImageView pasteButton;

  @NonNull
  public final ExtendedEditText textField;

  @Bindable
  protected ChecklistItem mItem;

  /**
   * The seven views arrive already looked up from the inflated tree, so each final field is set
   * exactly once here. _localFieldCount tells ViewDataBinding how many observable fields it must
   * track.
   */
  public ListItemEditableChecklistItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View background, @NonNull MaterialCheckBox checkBox,
      @NonNull TextView checklistItemNumber, @NonNull ImageView deleteButton,
      @NonNull ImageView moveButton, @NonNull ImageView pasteButton,
      @NonNull ExtendedEditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.checkBox = checkBox;
    this.checklistItemNumber = checklistItemNumber;
    this.deleteButton = deleteButton;
    this.moveButton = moveButton;
    this.pasteButton = pasteButton;
    this.textField = textField;
  }

  /**
   * Abstract, so the layout-specific subclass decides how a new item is stored and applied to the
   * views. getItem only reads back whatever ends up in mItem.
   */
  public abstract void setItem(@Nullable ChecklistItem item);

  /**
   * Returns null until an item has been stored.
   */
  @Nullable
  public ChecklistItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ListItemEditableChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the row's root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ListItemEditableChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an inflated list_item_editable_checklist_item tree,
   * because bind looks the layout up from the view.
   */
  @NonNull
  public static ListItemEditableChecklistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by mnaually instantiated clients of the binding. They
   * will need to manually pass in the target component.
   */
  @Deprecated
  @NonNull
  public static ListItemEditableChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id decides which binding class the library creates,
    // which makes the generic return type hold.
    return ViewDataBinding.<ListItemEditableChecklistItemBinding>inflateInternal(inflater, R.layout.list_item_editable_checklist_item, root, attachToRoot, component);
  }

  /**
   * This varient should be used by mnaually instantiated clients of the binding. They
   * will need to manually pass in the target component.
   */
  @Deprecated
  @NonNull
  public static ListItemEditableChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEditableChecklistItemBinding>inflateInternal(inflater, R.layout.list_item_editable_checklist_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemEditableChecklistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed in.
    return (ListItemEditableChecklistItemBinding)bind(component, view, R.layout.list_item_editable_checklist_item);
  }
}
