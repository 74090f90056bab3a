/*
 * Connects the category form layout to its binding fields. The public constructor lets mapBindings
 * walk the root and fill a six-slot array: slot 0 is the root, and slots 1 to 5 are the views
 * whose ids sViewsWithIds maps. It then hands the slots to the base class. Rebinding follows the
 * dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Binds a LinearLayout root with the category icon, title field and the three state icons. There are no variables or observed fields.
 */
public class IncludeCategoryFormBindingImpl extends IncludeCategoryFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.titleField, 2);
        sViewsWithIds.put(R.id.defaultCategoryIcon, 3);
        sViewsWithIds.put(R.id.hiddenCategoryIcon, 4);
        sViewsWithIds.put(R.id.hiddenDescIcon, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public IncludeCategoryFormBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // Six slots: the root plus the five mapped views.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeCategoryFormBindingImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        // Zero observed local fields. The slots are passed in the order of the base constructor's
        // parameters, so slot 3 comes first and the title field comes last.
        super(component, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.lornenix.maxnote.views.ExtendedEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view once the views are in place.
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
        // Every variable id is reported as set, while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
