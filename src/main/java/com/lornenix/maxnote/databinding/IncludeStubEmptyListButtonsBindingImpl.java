/*
 * Fills the three TextView fields of its parent from an inflated view tree under a LinearLayout
 * root. The id table tells mapBindings which slot each button goes to, and the constructor casts
 * those slots and hands them to the parent before marking the binding dirty. It has no variables
 * and no observed fields, so a rebind only clears the dirty flags.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class IncludeStubEmptyListButtonsBindingImpl extends IncludeStubEmptyListButtonsBinding  {

    /**
     * There are no nested include layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the three buttons take slots 1 to 3, and mapBindings needs 4
        // slots.
        sViewsWithIds.put(R.id.createTextNoteButton, 1);
        sViewsWithIds.put(R.id.createChecklistButton, 2);
        sViewsWithIds.put(R.id.signInButton, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public IncludeStubEmptyListButtonsBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeStubEmptyListButtonsBindingImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        // The parent's parameters are in field-name order: checklist (slot 2), text note (slot 1),
        // sign in (slot 3).
        super(component, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root view, which is kept privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag. setRootTag then stores this binding on the root for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. The field starts with all bits set, so a rebind is
                // pending from construction either way.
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
            // Stores nothing and answers true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report gets false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
