/*
 * Concrete binding for the detailed-note app bar that only looks views up. It has no variables,
 * observed fields or expressions, so a rebind pass just clears one dirty bit. The constructor maps
 * the tree into fourteen slots, with slot 0 the ConstraintLayout root and slots 1 to 13 found by
 * resource id. It then casts each slot into the matching parent field, clears the root's tag, tags
 * the root with this binding and calls invalidateAll.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewAppBarBeldaTorBindingImpl extends ViewAppBarBeldaTorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so slots come only from the root and the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 13 in the order listed here; the constructor's casts must use the same
        // numbers, for example backButton at 2 and moreButton at 12.
        sViewsWithIds.put(com.lornenix.maxnote.R.id.backButtonBackground, 1);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.backButton, 2);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.backButtonSpace, 3);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.formatBackground, 4);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.formatCard, 5);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.formatRecyclerView, 6);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.shadowStart, 7);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.shadowEnd, 8);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.addAttachmentButton, 9);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.progressIndicator, 10);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.categoriesButton, 11);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.moreButton, 12);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.extraBottomPadding, 13);
    }

    public ViewAppBarBeldaTorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized by this count, so it must cover the highest slot, 13, plus the root
        // at 0: 14 in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewAppBarBeldaTorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical parameters, so the slot numbers
        // look shuffled: addAttachmentButton comes first but sits at slot 9, and shadowEnd at 8
        // comes before shadowStart at 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.Space) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Only the root carried a binding marker; the views found by id need no tag clearing.
        this.appBarContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full refresh, the only state this binding
                // tracks.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
