/*
 * Fills the four views of its parent binding from the view tree under a FrameLayout root. The id
 * table gives bubbleLayout, header, countGroup and countLabel slots 1 to 4, and mapBindings
 * collects them with the root into 5 slots. The constructor casts each slot, passes it on and then
 * marks the binding dirty. A rebind only clears the dirty flags.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Binds a FrameLayout root holding the bubble. There are no variables or observed fields, only a
 * pending-rebind flag.
 */
public class ListItemHeaderBubbleBindingImpl extends ListItemHeaderBubbleBinding  {

    /**
     * There are no nested include layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the four views take slots 1 to 4, and 5 slots are mapped.
        sViewsWithIds.put(R.id.bubbleLayout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.countGroup, 3);
        sViewsWithIds.put(R.id.countLabel, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public ListItemHeaderBubbleBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemHeaderBubbleBindingImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        // The parent's parameters are in field-name order, not slot order.
        super(component, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, which is kept privately.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's mapping tag. setRootTag then stores this binding on the root for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and any nonzero value makes hasPendingBindings true.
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
        // There is no case, so every change report gets false.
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
