/*
 * Concrete binding for the background color settings layout that finds all of its views in one
 * pass and keeps a single dirty flag. The public constructor calls mapBindings to fill an
 * eight-slot array from the root views, using sViewsWithIds to place views in slots 2 to 7. The
 * private constructor casts those slots into the parent's fields and keeps slots 0 and 1, two
 * LinearLayouts, privately. No variables or observables are bound, so a rebind does nothing except
 * clear mDirtyFlags.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeBackgroundColorSettingBindingImpl extends IncludeBackgroundColorSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example group_gradient goes to
        // slot 2, which the private constructor passes as the toggle group.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lornenix.maxnote.R.id.group_gradient, 2);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.button_gradient, 3);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.button_color_first, 4);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.color_first_round_image, 5);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.button_color_second, 6);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.color_second_round_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Only bit 0x1 is used; any nonzero value means a rebind is pending, and every read and write
     * is synchronized on this binding.
     */
    private long mDirtyFlags;

    public IncludeBackgroundColorSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots: 0 and 1 for the two LinearLayouts, 2 to 7 for the ids registered in the
        // static block.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private IncludeBackgroundColorSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; the local field count of 0 means nothing is
        // observed.
        super(bindingComponent, roots[0]
            , 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2]
            );
        // Starts with every bit set so the binding counts as dirty before invalidateAll narrows
        // the value to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag mapBindings relied on to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root views so a later bind of the same views can return it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations collapse
        // into one pass.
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
        boolean variableSet = true;
        // Accepts any id and stores nothing, because this layout declares no variables.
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
            // Nothing is bound, so executing only marks the binding clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
