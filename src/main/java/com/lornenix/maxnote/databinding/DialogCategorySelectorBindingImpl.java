/*
 * Fills DialogCategorySelectorBinding's three view fields for a layout with no variables, includes
 * or observed fields. The static table puts recyclerViewBackground in slot 1 and recyclerView in
 * slot 2, with the root in slot 0, and the constructor casts each slot into its field. A single
 * dirty bit, set by invalidateAll and cleared by executeBindings, is the only state that
 * hasPendingBindings checks.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import com.lornenix.maxnote.R;

public class DialogCategorySelectorBindingImpl extends DialogCategorySelectorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewBackground, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public DialogCategorySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root plus the two mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogCategorySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the parent's parameters follow field-name order,
        // not slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag used to locate the root during mapping, then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no change can dirty this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, executing only resets the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
