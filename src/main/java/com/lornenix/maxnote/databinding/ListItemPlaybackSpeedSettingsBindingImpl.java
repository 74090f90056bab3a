/*
 * Concrete binding for list_item_playback_speed_settings. It fills a 5-slot array through
 * mapBindings, with the root ConstraintLayout in slot 0 and the button group and three buttons in
 * slots 1 to 4. Then it hands the casts to the parent constructor in field order. A single dirty
 * flag is set by invalidateAll and cleared by executeBindings, and hasPendingBindings reads it,
 * all under the instance lock.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class ListItemPlaybackSpeedSettingsBindingImpl extends ListItemPlaybackSpeedSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers are array indexes, starting at 1 because slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.speedButtonGroup, 1);
        sViewsWithIds.put(R.id.speedX1Button, 2);
        sViewsWithIds.put(R.id.speedX15Button, 3);
        sViewsWithIds.put(R.id.speedX2Button, 4);
    }
    // all bits set: everything starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root of the layout, kept here because no public field refers to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ListItemPlaybackSpeedSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPlaybackSpeedSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in argument order: speedX15Button is slot 3 and speedX1Button slot 2,
        // so swapping either cast would bind the wrong card.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root before setRootTag attaches this
        // binding to it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with 0x1, the one flag in use, then schedules a rebind
        // outside the lock.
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
}
