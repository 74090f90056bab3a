/*
 * Holds the views of a dialog that has two colour lists, an add button and a without-colour
 * button. The public constructor walks the root once with mapBindings and gets an array of eleven
 * views. The private constructor casts those views into the fields of DialogFormatColorBinding.
 * The layout binds no expressions, so mDirtyFlags is the only state: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class DialogFormatColorBindingImpl extends DialogFormatColorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * which becomes rootLayout, so the ids take slots 1 to 10; a slot here must agree with the
     * cast that reads it in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.myColorsHeader, 3);
        sViewsWithIds.put(R.id.tapToDeleteLabel, 4);
        sViewsWithIds.put(R.id.myColorsRecyclerView, 5);
        sViewsWithIds.put(R.id.addColorButton, 6);
        sViewsWithIds.put(R.id.suggestedColorsHeader, 7);
        sViewsWithIds.put(R.id.tapToAddLabel, 8);
        sViewsWithIds.put(R.id.suggestedColorsRecyclerView, 9);
        sViewsWithIds.put(R.id.withoutColorButton, 10);
    }

    public DialogFormatColorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size: the root plus the ten mapped ids. A slot at or above this size
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFormatColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so slot 6
        // (addColorButton) comes first and the root at slot 0 comes fifth.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        // Clears the tag that was used to find the root, then setRootTag records this binding on
        // the root view so later lookups for the same root return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty during construction, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any non-zero value counts as pending in hasPendingBindings.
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
        // Returns true for every id and keeps no value, because no field of this class holds a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression to evaluate; resetting the flag to 0 under the lock is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
