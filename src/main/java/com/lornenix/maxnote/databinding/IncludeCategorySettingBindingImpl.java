/*
 * Binds the three rows of the category settings layout, which has several roots rather than one.
 * The public constructor takes all the roots and lets mapBindings fill a three-slot array. It
 * passes the slots to the base class with the first root as its root, then clears the rows' tags
 * and ties the binding to every root. Rebinding only moves the dirty flag between set and cleared.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Binds the three root rows of the merge layout, found by their tags layout/include_category_setting_0 to _2. There are no variables or observed fields.
 */
public class IncludeCategorySettingBindingImpl extends IncludeCategorySettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, as no view is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public IncludeCategorySettingBindingImpl(androidx.databinding.DataBindingComponent component,
            View[] root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeCategorySettingBindingImpl(androidx.databinding.DataBindingComponent component,
            View[] root, Object[] bindings) {
        // root[0] stands for the whole layout in the base class.
        super(component, root[0], 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        // The tags used to place the rows are cleared once the rows are in their slots.
        this.defaultCategoryButton.setTag(null);
        this.hiddenCategoryButton.setTag(null);
        this.hiddenDescriptionButton.setTag(null);
        // Every root, not just the first, is linked to this binding.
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
        // Nothing is observed, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so running the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
