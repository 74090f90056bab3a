/*
 * Builds the view binding for one list row. A static table maps five text view ids to slots 1 to 5
 * of a six-slot array, with slot 0 holding the root card, and the constructors pass those slots to
 * the parent binding. There are no variables, so invalidateAll only sets the dirty flag and
 * requests a rebind, hasPendingBindings reports that flag, and executeBindings clears it without
 * touching any view. The row therefore counts as pending from construction until the first
 * executeBindings.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Binds the root card and the texts of one donation. There are no variables or observed fields.
 */
public class ListItemZalriNoItemBindingImpl extends ListItemZalriNoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's index in the array that mapBindings fills; index 0 is left for
        // the root card, which is why six slots are requested below.
        sViewsWithIds.put(R.id.position, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.points, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.time, 5);
    }

    public ListItemZalriNoItemBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // mapBindings walks the root's views and puts each view whose id is listed at its index in
        // the returned array.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemZalriNoItemBindingImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        // The 0 means no observable fields are watched; slots are passed in the parent's parameter
        // order, so message (slot 4) comes before name (slot 2).
        super(component, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
        // With no observed fields there is no case to match, so every change is ignored.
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
