/*
 * Concrete binding for the signed-out backup layout with one root view. mapBindings fills a
 * six-slot array, with the root in slot 0 and slots 1 to 5 placed through sViewsWithIds. The
 * private constructor casts those slots into the parent's fields, tags the root and marks the
 * binding dirty. With no variables or observables, a rebind only clears the flag.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeBackupSignedOutBindingImpl extends IncludeBackupSignedOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot; for example avatar_image goes to slot 1, the first view passed
        // to the parent constructor.
        sViewsWithIds.put(com.lornenix.maxnote.R.id.avatar_image, 1);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.sign_in_for_backup_text, 2);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.backup_help_button, 3);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.bottom_barrier, 4);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.sign_in_button, 5);
    }
    /**
     * Only bit 0x1 is used; nonzero means a rebind is pending.
     */
    private long mDirtyFlags;

    public IncludeBackupSignedOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root and 1 to 5 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeBackupSignedOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // All bits are set so the binding counts as dirty until invalidateAll sets exactly 0x1.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root ConstraintLayout; its lookup tag is no longer needed once it is cast.
        this.backupSignedInLayout.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored, since the layout has no variables.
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
            // Nothing is bound, so the binding is only marked clean.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
