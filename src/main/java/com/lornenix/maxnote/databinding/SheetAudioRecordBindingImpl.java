/*
 * Implements the audio-record sheet binding by mapping the inflated tree once into a nine-slot
 * array and passing the eight views with ids to the parent's final fields. The layout binds no
 * variables and observes no fields, so the only mutable field is a dirty-flag word. invalidateAll
 * sets it and executeBindings clears it, which lets hasPendingBindings report whether a scheduled
 * rebind has yet to run.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornenix.maxnote.R;

public class SheetAudioRecordBindingImpl extends SheetAudioRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the ids here, starting at 1 because slot 0 holds the
        // root LinearLayout; the constructor below depends on these exact numbers for its casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backup_signed_in_layout, 1);
        sViewsWithIds.put(R.id.animation_background, 2);
        sViewsWithIds.put(R.id.paused_background, 3);
        sViewsWithIds.put(R.id.playIcon, 4);
        sViewsWithIds.put(R.id.run_pause_button, 5);
        sViewsWithIds.put(R.id.timer_text, 6);
        sViewsWithIds.put(R.id.delete_button, 7);
        sViewsWithIds.put(R.id.stop_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheetAudioRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SheetAudioRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot numbers to the parent's parameter order, for example
        // animationBackground from slot 2 ahead of backupSignedInLayout from slot 1; a local field
        // count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.lornenix.maxnote.views.images.AnimatableImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the single flag set and schedules the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
