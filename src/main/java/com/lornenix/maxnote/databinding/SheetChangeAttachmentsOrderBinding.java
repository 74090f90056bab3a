/*
 * Holds typed references to four views of the sheet_change_attachments_order layout (a cancel
 * button, a save button, a ConstraintLayout and a RecyclerView) and provides static factories that
 * produce a binding either by binding an existing view or by inflating the layout. Overloads
 * without a binding component pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. The bind path goes through ViewDataBinding's static bind, and the inflate paths go
 * through ViewDataBinding.inflateInternal. Each path casts the result back to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lornenix.maxnote.R;

public abstract class SheetChangeAttachmentsOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Each view field is final and assigned once here. _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the concrete subclass passes 0.
   */
  public SheetChangeAttachmentsOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, ConstraintLayout listContainer,
      RecyclerView recycler, MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.listContainer = listContainer;
    this.recycler = recycler;
    this.saveButton = saveButton;
  }

  /**
   * Shorthand for the component-taking overload, using the default component.
   */
  public static SheetChangeAttachmentsOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetChangeAttachmentsOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view's hierarchy came from this layout id.
    return (SheetChangeAttachmentsOrderBinding)bind(bindingComponent, view, R.layout.sheet_change_attachments_order);
  }

  @NonNull
  public static SheetChangeAttachmentsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetChangeAttachmentsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: root can supply layout params, and
    // attachToRoot adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetChangeAttachmentsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SheetChangeAttachmentsOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_change_attachments_order, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SheetChangeAttachmentsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the inflated tree detached, and its layout
    // params do not come from any parent.
    return (SheetChangeAttachmentsOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_change_attachments_order, null, false, bindingComponent);
  }
}
