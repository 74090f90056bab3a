/*
 * Concrete binding for list_item_note that locates its views once, at construction, and keeps one
 * dirty flag for rebinding. The constructor asks mapBindings to fill a 20-slot array, with slot 0
 * holding the root FrameLayout and slots 1 to 19 the views listed in sViewsWithIds. It then casts
 * each slot and hands it to the parent constructor. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock: invalidation sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class ListItemNoteBindingImpl extends ListItemNoteBinding {

    /**
     * No included layouts are merged in, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; slot 0 is kept for the root, which is
     * why the size passed to mapBindings is 20 for 19 ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundLayout, 1);
        sViewsWithIds.put(R.id.imageFavouriteSwipe, 2);
        sViewsWithIds.put(R.id.imageDeleteSwipe, 3);
        sViewsWithIds.put(R.id.foregroundLayout, 4);
        sViewsWithIds.put(R.id.colorLabelLayout, 5);
        sViewsWithIds.put(R.id.colorLabelStart, 6);
        sViewsWithIds.put(R.id.colorLabel, 7);
        sViewsWithIds.put(R.id.colorLabelEnd, 8);
        sViewsWithIds.put(R.id.noteTitle, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.noteText, 11);
        sViewsWithIds.put(R.id.checkedImage, 12);
        sViewsWithIds.put(R.id.bottomContainer, 13);
        sViewsWithIds.put(R.id.textCategoryTitle, 14);
        sViewsWithIds.put(R.id.attachmentIcon, 15);
        sViewsWithIds.put(R.id.audioIcon, 16);
        sViewsWithIds.put(R.id.listIcon, 17);
        sViewsWithIds.put(R.id.textTimeUpdated, 18);
        sViewsWithIds.put(R.id.clickableArea, 19);
    }
    // all bits set: everything starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root of the layout, held here because no public field refers to it.
     */
    @NonNull
    private final android.widget.FrameLayout root;

    /**
     * mapBindings walks the view tree under root and returns each view in the slot that
     * sViewsWithIds assigns to its id.
     */
    public ListItemNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot in sViewsWithIds: backgroundLayout comes from slot 1 and
     * foregroundLayout from slot 4, while attachmentIcon, the first view argument, comes from slot
     * 15. The final invalidateAll replaces the all-ones start value with 0x1 and schedules a
     * rebind.
     */
    private ListItemNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then attaches this
        // binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the lowest bit, the single flag this binding keeps; requestRebind runs after
        // the lock is released.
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
