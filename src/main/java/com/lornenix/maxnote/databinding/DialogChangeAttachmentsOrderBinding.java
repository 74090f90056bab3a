/*
 * Declares the typed view references for the attachment reordering dialog layout and the static
 * factories that inflate dialog_change_attachments_order or bind an existing view of it. Each
 * inflate variant ends in inflateInternal with that layout id. Calls without a component argument
 * use DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * DialogChangeAttachmentsOrderBindingImpl passes in the four views. The fields are final and
 * public, so callers reach the views directly after inflation.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lornenix.maxnote.R;

public abstract class DialogChangeAttachmentsOrderBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final MaterialButton saveButton;

  /**
   * Typed only as a plain View, so just View methods are available on it without a cast.
   */
  public final View separator;

  /**
   * The parameters are in alphabetical order by field name: recyclerView, rootLayout, saveButton,
   * separator.
   */
  public DialogChangeAttachmentsOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ConstraintLayout rootLayout,
      MaterialButton saveButton, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.separator = separator;
  }

  public static DialogChangeAttachmentsOrderBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent: null root and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChangeAttachmentsOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged, so the caller decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeAttachmentsOrderBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<DialogChangeAttachmentsOrderBinding>inflateInternal(inflater, R.layout.dialog_change_attachments_order, null, false, bindingComponent);
  }

  @Deprecated
  public static DialogChangeAttachmentsOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<DialogChangeAttachmentsOrderBinding>inflateInternal(inflater, R.layout.dialog_change_attachments_order, root, attachToRoot, bindingComponent);
  }

  public static DialogChangeAttachmentsOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeAttachmentsOrderBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view is the root of a dialog_change_attachments_order layout.
    return (DialogChangeAttachmentsOrderBinding)bind(bindingComponent, view, R.layout.dialog_change_attachments_order);
  }
}
