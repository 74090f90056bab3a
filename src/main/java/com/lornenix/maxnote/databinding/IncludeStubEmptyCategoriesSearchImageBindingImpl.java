/*
 * Fills the two ImageView fields of its parent from an inflated view tree. The static table gives
 * each view id a slot, and mapBindings collects the root and those views into a 3-slot array. The
 * constructor hands the slots over, then marks everything dirty. With no variables and no observed
 * fields, a rebind only clears the dirty flags.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class IncludeStubEmptyCategoriesSearchImageBindingImpl extends IncludeStubEmptyCategoriesSearchImageBinding  {

    /**
     * There are no nested include layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leavesPictureBackground, 1);
        sViewsWithIds.put(R.id.leavesPicture, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeStubEmptyCategoriesSearchImageBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // 3 slots are needed: the root at slot 0 plus the two id-mapped views. The count must
        // exceed the highest slot number used.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeStubEmptyCategoriesSearchImageBindingImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        // bindings[2], leavesPicture's slot, goes first and bindings[1], the background, second.
        // The parameter order is the reverse of the slot order.
        super(component, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root carried for mapping. setRootTag then stores this binding on the
        // root, so DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. The field starts with all bits set, so
                // hasPendingBindings reports true until executeBindings runs either way.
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
            // There is nothing to write to the views. Clearing the flags under the same lock as
            // invalidateAll is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
