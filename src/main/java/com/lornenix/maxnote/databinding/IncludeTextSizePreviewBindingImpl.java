/*
 * Fills the IncludeTextSizePreviewBinding fields from an inflated include_text_size_preview tree
 * and keeps a binding cycle that has no variables or observed fields to apply. The constructor
 * maps the hierarchy into an array, casts each slot into the parent constructor, tags the root and
 * schedules a first rebind; executeBindings later only clears the dirty state.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class IncludeTextSizePreviewBindingImpl extends IncludeTextSizePreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is taken by the root layout, so the ids
     * fill slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_foreground, 1);
        sViewsWithIds.put(R.id.colorLabel, 2);
        sViewsWithIds.put(R.id.note_title, 3);
        sViewsWithIds.put(R.id.note_description, 4);
        sViewsWithIds.put(R.id.card_view_foreground_2, 5);
        sViewsWithIds.put(R.id.colorLabel2, 6);
        sViewsWithIds.put(R.id.titleBackground, 7);
        sViewsWithIds.put(R.id.note_title_2, 8);
        sViewsWithIds.put(R.id.note_text, 9);
    }

    public IncludeTextSizePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 10 entries, the root plus one per id
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeTextSizePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.lornenix.maxnote.views.LinedTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the layout tag left on the root, and setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.colorPreviewRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone, the only flag this
                // binding has; requestRebind then schedules executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
