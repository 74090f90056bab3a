/*
 * Fills the local backup binding from an inflated fragment_local_backup tree. mapBindings walks
 * the views into 15 slots: slot 0 is the root NestedScrollView and slots 1 to 14 are the views
 * with ids. The constructor then passes each slot to the base class in that class's parameter
 * order. With no includes, variables or observed fields, the dirty flag holds only a
 * full-invalidation bit, and executeBindings just clears it.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class FragmentLocalBackupBindingImpl extends FragmentLocalBackupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout embeds no other layouts.
    sIncludes = null;
    // Maps id to slot index; these indexes must match the ones the constructor reads, for example
    // autoBackupImage is slot 13 and is the first view passed to the base.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.statusButton, 2);
    sViewsWithIds.put(R.id.progressView, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.backupButton, 6);
    sViewsWithIds.put(R.id.cleanBackupButton, 7);
    sViewsWithIds.put(R.id.folderButton, 8);
    sViewsWithIds.put(R.id.folderImage, 9);
    sViewsWithIds.put(R.id.folderLabel, 10);
    sViewsWithIds.put(R.id.folderValue, 11);
    sViewsWithIds.put(R.id.deleteFolderButton, 12);
    sViewsWithIds.put(R.id.autoBackupImage, 13);
    sViewsWithIds.put(R.id.autoBackupSwitch, 14);
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll then sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentLocalBackupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentLocalBackupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.lornenix.maxnote.views.progress.ProgressView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
    );
    // The root NestedScrollView is slot 0 and becomes the base's settingsScrollView. Its tag is
    // cleared before setRootTag records this binding on the root view.
    this.settingsScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // Schedules a rebind whose only work here is resetting the flag.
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
      mDirtyFlags = 0;
    }
  }
}
