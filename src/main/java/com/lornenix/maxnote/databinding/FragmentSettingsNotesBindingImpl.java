/*
 * Supplies the notes-settings binding used at run time: it finds the layout's views by id and
 * passes them to the parent constructor, which stores them in its fields. Slot 0 of the binding
 * array is the root scroll view, and slots 1 to 8 come from the id table. One dirty bit is set at
 * construction and by invalidateAll, and executeBindings only clears it.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import com.lornenix.maxnote.R;

public class FragmentSettingsNotesBindingImpl extends FragmentSettingsNotesBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order the ids are put here. For example, autoLinkSwitch is slot 8, and
        // it reaches the parent as its first argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.numberedListsImage, 2);
        sViewsWithIds.put(R.id.numberedListsSwitch, 3);
        sViewsWithIds.put(R.id.sortedListsImage, 4);
        sViewsWithIds.put(R.id.sortedListsSwitch, 5);
        sViewsWithIds.put(R.id.imageCoverImage, 6);
        sViewsWithIds.put(R.id.imageCoverSwitch, 7);
        sViewsWithIds.put(R.id.autoLinkSwitch, 8);
    }

    public FragmentSettingsNotesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 slots cover the root at slot 0 and the eight ids at slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the parent's field-name order. A wrong slot index here would
        // throw a ClassCastException or bind the wrong view of the same type.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            );
        // Removes the lookup tag from the root, then stores this binding on the root view so the
        // binding can be found from that view.
        this.settingsScrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind pass runs, replacing the all-ones start value.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variable id; no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, because no view holds a bound expression.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
