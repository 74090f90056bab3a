/*
 * Fills the widget configuration binding from an inflated tree. mapBindings fills 9 slots: slot 0
 * is the root LinearLayout and slots 1 to 8 are the views with ids. The constructor passes them to
 * the base class in its parameter order. Nothing is observed and no variables exist, so rebinding
 * only resets a one-bit dirty flag.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class FragmentNoteWidgetConfigurationBindingImpl extends FragmentNoteWidgetConfigurationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout embeds no other layouts.
    sIncludes = null;
    // Id to slot index; for example addButton is slot 8 and is the first view the constructor
    // passes to the base.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarContentLayout, 1);
    sViewsWithIds.put(R.id.notesRecyclerView, 2);
    sViewsWithIds.put(R.id.searchButton, 3);
    sViewsWithIds.put(R.id.searchField, 4);
    sViewsWithIds.put(R.id.fuzzySearchButton, 5);
    sViewsWithIds.put(R.id.showImagesCheckBox, 6);
    sViewsWithIds.put(R.id.cancelButton, 7);
    sViewsWithIds.put(R.id.addButton, 8);
  }
  /**
   * The root LinearLayout has no id and is no field of the base class, so only this class keeps
   * it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentNoteWidgetConfigurationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentNoteWidgetConfigurationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 0: no observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.lornenix.maxnote.views.ExtendedEditText) bindings[4]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit means everything is invalidated; no finer flags exist.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only the flag is reset, because the layout has no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
