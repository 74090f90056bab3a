/*
 * Concrete binding for the signed-in backup layout, built on a single root view. mapBindings fills
 * an eleven-slot array, with the root in slot 0 and slots 1 to 10 placed through sViewsWithIds.
 * The private constructor casts each slot into the matching parent field, tags the root with this
 * binding and marks it dirty. No variables or observables exist here, so later rebinds only reset
 * the dirty flag.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeBackupSignedInBindingImpl extends IncludeBackupSignedInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put links a view id to a slot; for example avatar_background lands in slot 1, which
        // the private constructor passes first among the views.
        sViewsWithIds.put(com.lornenix.maxnote.R.id.avatar_background, 1);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.progress_circular, 2);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.avatar_image, 3);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.name_text, 4);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.email_text, 5);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.backup_help_button, 6);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.status_text, 7);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.sign_out_button, 8);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.backup_button, 9);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.buttons_barrier, 10);
    }
    /**
     * Bit 0x1 is the only flag; any nonzero value means a rebind is pending, and access is
     * synchronized on this binding.
     */
    private long mDirtyFlags;

    public IncludeBackupSignedInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 for the root and 1 to 10 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeBackupSignedInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Every bit is set first so the binding reads as dirty until invalidateAll sets exactly
        // 0x1.
        this.mDirtyFlags = -1L;
        // The root is the bound ConstraintLayout, so clearing its lookup tag here covers slot 0.
        this.backupSignedInLayout.setTag(null);
        // Saves this binding on the root so binding the same view again can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of running it inside this call.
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
        // Returns true for any id while storing nothing, since the layout has no variables.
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
            // Only clears the flag; with nothing bound, no view is touched.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
