/*
 * Binds the donation feed layout. mapBindings fills four slots: the root ConstraintLayout in 0,
 * the error include in 1, and the swipe-refresh layout and recycler view, found by id, in 2 and 3.
 * Only the error include is observed, as local field 0, and it receives the passed-on
 * invalidation, pending checks, lifecycle owner and execution. Mask bit 0x1 marks a full change in
 * the include and 0x2 comes from invalidateAll. No variables are bound.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.BR;

public class FragmentZalriNoBindingImpl extends FragmentZalriNoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lies directly under slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_error_try_again"},
            new int[] {1},
            new int[] {com.lornenix.maxnote.R.layout.include_error_try_again});
        // Views found by id rather than by tag: the swipe-refresh layout goes to slot 2 and the
        // recycler view to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lornenix.maxnote.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentZalriNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentZalriNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field is the error include. The base arguments take the recycler
        // view from slot 3 before the swipe-refresh layout from slot 2.
        super(bindingComponent, root, 1
            , (com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Makes this binding the container of the error include, so the include's rebind requests
        // come through here.
        setContainedBinding(this.error);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial mask with 0x2, once error has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The error include may still be pending when this mask is 0.
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the error include, is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeError((com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding Error, int fieldId) {
        // A whole-binding change sets bit 0x1; for example, a mask of 0x2 becomes 0x3. Any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the include executes, so a change arriving meanwhile
            // stays marked.
            mDirtyFlags = 0;
        }
        executeBindingsOn(error);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): null
    flag mapping end*/
}
