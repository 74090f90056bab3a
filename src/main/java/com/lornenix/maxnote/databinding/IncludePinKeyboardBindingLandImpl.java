/*
 * Connects an include_pin_keyboard view tree to the typed fields of IncludePinKeyboardBinding,
 * using the same twelve-slot id table and argument order as IncludePinKeyboardBindingImpl, so both
 * subclasses fill the same fields the same way. The public constructor has mapBindings collect the
 * root and the eleven keys, passes the keys to the base and keeps the LinearLayout root. There are
 * no variables, so a single dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Binds include_pin_keyboard (landscape): views only, no variables.
 */
public class IncludePinKeyboardBindingLandImpl extends IncludePinKeyboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button1, 1);
        sViewsWithIds.put(R.id.button2, 2);
        sViewsWithIds.put(R.id.button3, 3);
        sViewsWithIds.put(R.id.button4, 4);
        sViewsWithIds.put(R.id.button5, 5);
        sViewsWithIds.put(R.id.button6, 6);
        sViewsWithIds.put(R.id.button7, 7);
        sViewsWithIds.put(R.id.button8, 8);
        sViewsWithIds.put(R.id.button9, 9);
        // The zero key sits at slot 10 after the other digits, just as in the other subclass; the
        // base constructor still expects it first.
        sViewsWithIds.put(R.id.button0, 10);
        // Slot 11 is the highest, so mapBindings is asked for twelve entries.
        sViewsWithIds.put(R.id.contextButton, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludePinKeyboardBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root at 0 plus keys 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludePinKeyboardBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads bindings[10] first to match the base's button0 parameter, then slots 1 to 9 and
        // finally 11 for the context key. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes flag 0 dirty and requests a pass; the pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single flag this class has.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running executeBindings here.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing; any variable id reports true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
