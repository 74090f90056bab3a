/*
 * Fills DialogCategoryIconsBinding's view fields for a layout with no variables, no observed
 * fields and no includes. The static table gives each view ID a slot in a four-slot array, slot 0
 * being the root, and the constructor casts the slots into the parent's fields. mDirtyFlags holds
 * one bit that invalidateAll sets and executeBindings clears, so hasPendingBindings reports true
 * from creation or invalidation until the next executeBindings.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import com.lornenix.maxnote.R;

public class DialogCategoryIconsBindingImpl extends DialogCategoryIconsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.selectButton, 3);
    }

    public DialogCategoryIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogCategoryIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange has nothing to dispatch and
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tag mapBindings used to find the root layout, then marks the root as
        // belonging to this binding.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the only effect is clearing the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
