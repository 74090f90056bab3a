/*
 * Concrete binding for the attachment-order sheet. At construction it maps the layout's views into
 * an array by slot and hands them to the base class. It tracks a single dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. It
 * binds no variables or observable fields, so rebinding only resets that flag.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lornenix.maxnote.R;

public class SheetChangeAttachmentsOrderBindingImpl extends SheetChangeAttachmentsOrderBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    // Slots 1 to 4 map child ids into the bindings array, and slot 0 is the root, which is why
    // mapBindings is asked for 5 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listContainer, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.cancel_button, 3);
    sViewsWithIds.put(R.id.save_button, 4);
  }

  public SheetChangeAttachmentsOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SheetChangeAttachmentsOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These casts and indices must match the slot numbers in the static block, or the views land
    // in the wrong fields.
    super(bindingComponent, root, 0, (MaterialButton) bindings[3], (ConstraintLayout) bindings[1], (RecyclerView) bindings[2], (MaterialButton) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root view's tag is reset to null before setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This leaves mDirtyFlags at 1 with a rebind requested, so hasPendingBindings is true until
    // the first executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to apply, so clearing the flag is the whole binding pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there are no observable fields, so a change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value is not stored, and true is returned for any variable id.
    boolean variableSet = true;
    return variableSet;
  }
}
