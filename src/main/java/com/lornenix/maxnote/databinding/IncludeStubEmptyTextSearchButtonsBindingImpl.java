/*
 * Binds the search buttons layout: a LinearLayout root with two TextViews found by id. With no
 * variables and no observed fields, its only state is a dirty flag that invalidateAll sets to 0x1
 * and executeBindings clears, so binding never touches the buttons.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class IncludeStubEmptyTextSearchButtonsBindingImpl extends IncludeStubEmptyTextSearchButtonsBinding  {

    /**
     * No includes; the views come from the id map below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The clear button id maps to slot 1 and the close button id to slot 2; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearSearchButton, 1);
        sViewsWithIds.put(R.id.closeSearchButton, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public IncludeStubEmptyTextSearchButtonsBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // Count 3 covers the root plus the two TextViews.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeStubEmptyTextSearchButtonsBindingImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        // Zero observed fields; slots 1 and 2 are passed in index order, matching the clear then
        // close parameters.
        super(component, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag and then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use and marks a full invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
