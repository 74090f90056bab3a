/*
 * Binds the leaderboard layout by mapping the views into four slots and handing them to the base
 * class: the root ConstraintLayout, one nested include_error_try_again binding, a
 * SwipeRefreshLayout and a RecyclerView. The nested binding is the only observed field. Its change
 * notices, pending checks, invalidation, rebinding and lifecycle owner all pass through this
 * class. mDirtyFlags is read and written under a lock on this object, and executeBindings clears
 * it before running the nested binding's own work.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornenix.maxnote.R;

public class FragmentLeaderboardBindingImpl extends FragmentLeaderboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, 1 the include_error_try_again binding nested directly under the
    // root, and 2 and 3 the views with ids mapped below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[]{"include_error_try_again"}, new int[]{1},
        new int[]{R.layout.include_error_try_again});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Bit 0x1 marks a change in the nested error binding and bit 0x2 a full invalidation; any
   * non-zero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 makes the nested binding local field 0, which is the only case
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (IncludeErrorTryAgainBinding) bindings[1]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
    );
    // Registers the nested binding as a child, so its changes come back through onFieldChange with
    // local field 0.
    setContainedBinding(error);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops a pending 0x1 bit, which the full-invalidation bit
      // already covers.
      mDirtyFlags = 2;
    }
    // The nested binding is invalidated too, outside the lock, so both rebind on the next pass.
    error.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending here even when this object's flags are
    // 0.
    if (error.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are bound, so any id gets true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeError((IncludeErrorTryAgainBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeError(IncludeErrorTryAgainBinding Error, int fieldId) {
    // Only field id 0 sets the error bit and asks for a rebind; other ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared first, then the nested binding runs its own pending bindings in the same
    // pass.
    executeBindingsOn(error);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner keeps the nested binding on the same lifecycle as this one.
    error.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): null
      flag mapping end*/
}
