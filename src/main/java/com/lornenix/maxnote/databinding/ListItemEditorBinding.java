package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.Editor;

/**
 * Binding for a row whose single view is an Editor. It declares no bindable variables.
 */
public abstract class ListItemEditorBinding extends ViewDataBinding {
  @NonNull
  public final Editor editor;

  public ListItemEditorBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Editor editor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editor = editor;
  }

  @NonNull
  public static ListItemEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the editor is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by mnaually instantiated clients of the binding. They
   * will need to manually pass in the target component.
   */
  @Deprecated
  @NonNull
  public static ListItemEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEditorBinding>inflateInternal(inflater, R.layout.list_item_editor, root, attachToRoot, component);
  }

  /**
   * This varient should be used by mnaually instantiated clients of the binding. They
   * will need to manually pass in the target component.
   */
  @Deprecated
  @NonNull
  public static ListItemEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEditorBinding>inflateInternal(inflater, R.layout.list_item_editor, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_editor layout.
    return (ListItemEditorBinding)bind(component, view, R.layout.list_item_editor);
  }
}
