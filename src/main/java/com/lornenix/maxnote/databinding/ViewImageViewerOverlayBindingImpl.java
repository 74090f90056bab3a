/*
 * Resolves the image viewer overlay's views into its binding fields. Eleven ids map to slots 1 to
 * 11, and mapBindings fills a 12-slot array with the root in slot 0. The private constructor casts
 * each slot into the base class in its alphabetical parameter order, then tags the root and
 * schedules a bind. With no variables or observed fields, each bind pass just clears the dirty
 * flag.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class ViewImageViewerOverlayBindingImpl extends ViewImageViewerOverlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.firstPageButtonBackground, 2);
        sViewsWithIds.put(R.id.firstPageButton, 3);
        sViewsWithIds.put(R.id.lastPageButtonBackground, 4);
        sViewsWithIds.put(R.id.lastPageButton, 5);
        sViewsWithIds.put(R.id.sizeLabel, 6);
        sViewsWithIds.put(R.id.openButton, 7);
        sViewsWithIds.put(R.id.saveButton, 8);
        sViewsWithIds.put(R.id.shareButton, 9);
        sViewsWithIds.put(R.id.deleteButton, 10);
        // Slot 11 is the largest, hence the array size of 12 below.
        sViewsWithIds.put(R.id.spaceBottom, 11);
    }


    public ViewImageViewerOverlayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewImageViewerOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, deleteButton comes first in the base order but lives in slot 10, so
        // bindings[10] is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[11]
            );
        // Clears the root's tag after mapping has read it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first pass only after every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any prior value with the single dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value, including the initial all-ones, means a pass is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports every id as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
