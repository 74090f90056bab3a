/*
 * Binds the image part of the empty-list layout: a ConstraintLayout root with two ImageViews found
 * by id. It has no variables and no observed fields, so its only state is a dirty flag, which
 * invalidateAll sets to 0x1 and executeBindings clears; binding never changes the views.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class IncludeStubEmptyListImageBindingImpl extends IncludeStubEmptyListImageBinding  {

    /**
     * There are no included layouts here, only views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the background id to slot 1 and the picture id to slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sunsetPictureBackground, 1);
        sViewsWithIds.put(R.id.sunsetPicture, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeStubEmptyListImageBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // Count 3 covers the root plus the two ImageViews.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeStubEmptyListImageBindingImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        // Zero observed fields. Slot 2 (sunsetPicture) is passed before slot 1
        // (sunsetPictureBackground), so the argument order differs from the index order.
        super(component, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root and tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, so it means a full invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is accepted without storing anything.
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
            // Only the flag is cleared; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
