/*
 * Concrete binding for view_tutorial_long_tap_settings. It finds the views once, passes them to
 * the superclass fields, and tracks one dirty bit. The constructor maps the tree, clears and tags
 * the root, then calls invalidateAll, which sets the bit and queues a rebind. executeBindings only
 * clears that bit, since no view is written.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class ViewTutorialLongTapSettingsBindingImpl extends ViewTutorialLongTapSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id a slot from 1 to 5, keeping slot 0 for the root. Six slots are passed to
        // mapBindings as a result.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView2, 1);
        sViewsWithIds.put(R.id.view_1, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.view_2, 4);
        sViewsWithIds.put(R.id.hide_tutorial_button, 5);
    }

    public ViewTutorialLongTapSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree into a 6-slot array. For example, the view with id view_2
        // lands in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTutorialLongTapSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in superclass parameter order: slot 1 to appCompatImageView2, slot 5
        // to hideTutorialButton, and slot 0 to the root. No observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The root fills slot 0 without an id entry, and its tag is cleared after mapping.
        this.tutorialLongTapSettingsLayout.setTag(null);
        // Stores this binding on the root view for later lookup by bind.
        setRootTag(root);
        // Sets the dirty bit so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used, and it overwrites the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated. Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
