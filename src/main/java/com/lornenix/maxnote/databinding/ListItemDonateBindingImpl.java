/*
 * Finds the title, points, bonus points, price and buy button of a donation option by id and
 * passes them to the base type, keeping the card root. The layout binds nothing, so the rebind
 * cycle is one dirty flag that invalidateAll sets and executeBindings clears, with
 * hasPendingBindings reporting it.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Binds a MaterialCardView root holding one donation option. There are no variables or observed fields.
 */
public class ListItemDonateBindingImpl extends ListItemDonateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the id list: title 1, points 2, bonusPoints 3, price 4, buyButton 5; slot 0 is
     * the root card.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.points, 2);
        sViewsWithIds.put(R.id.bonusPoints, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.buyButton, 5);
    }
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ListItemDonateBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // Six slots: the root plus five ids.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDonateBindingImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        // The base constructor takes fields alphabetically, so slots are read as 3, 5, 2, 4, 1:
        // bonusPoints, buyButton, points, price, title.
        super(component, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it under the lock and then calling requestRebind
                // schedules one executeBindings.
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
        // The switch has no cases: with a localFieldCount of 0 no field is observed, so false is
        // returned for every id.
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
