/*
 * Finds every view of the notes-list settings layout in one pass and passes them, each cast to its
 * type, to the abstract binding's constructor. A static table maps view IDs to slots in a
 * 29-element array that ViewDataBinding.mapBindings fills from the inflated roots. Slots 0 to 8
 * have no entry in the table, and six of them are ConstraintLayouts kept only in private fields.
 * No variables or observables are bound, so the dirty flag only records that a rebind is pending:
 * the constructor and invalidateAll set it, and executeBindings clears it without writing to any
 * view.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class IncludeWidgetsSettingsNotesListBindingImpl extends IncludeWidgetsSettingsNotesListBinding {

    /**
     * No included layouts are registered, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives the array slot for a view ID. For example, R.id.transparencySlider maps
        // to 13, so the constructor casts bindings[13] to Slider and passes it as
        // transparencySlider. The slots here run from 9 to 28, and they must stay in step with the
        // casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundColorRoundImage, 9);
        sViewsWithIds.put(R.id.panelColorRoundImage, 10);
        sViewsWithIds.put(R.id.textView1, 11);
        sViewsWithIds.put(R.id.transparencyTextView, 12);
        sViewsWithIds.put(R.id.transparencySlider, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.listItemsCountTextView, 15);
        sViewsWithIds.put(R.id.listItemsCountSlider, 16);
        sViewsWithIds.put(R.id.textView3, 17);
        sViewsWithIds.put(R.id.titleTextSizeTextView, 18);
        sViewsWithIds.put(R.id.titleTextSizeSlider, 19);
        sViewsWithIds.put(R.id.textView4, 20);
        sViewsWithIds.put(R.id.descriptionTextSizeTextView, 21);
        sViewsWithIds.put(R.id.descriptionTextSizeSlider, 22);
        sViewsWithIds.put(R.id.textView5, 23);
        sViewsWithIds.put(R.id.titleLinesCountTextView, 24);
        sViewsWithIds.put(R.id.titleLinesCountSlider, 25);
        sViewsWithIds.put(R.id.textView6, 26);
        sViewsWithIds.put(R.id.descriptionLinesCountTextView, 27);
        sViewsWithIds.put(R.id.descriptionLinesCountSlider, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * mboundView3 to mboundView8 are the ConstraintLayouts in slots 3 to 8. They are kept only so
     * their tags can be cleared, and no public field exposes them.
     */
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final ConstraintLayout mboundView7;
    @NonNull
    private final ConstraintLayout mboundView8;

    /**
     * roots are the top-level views of the inflated layout. 29 is the slot count, one more than
     * 28, the highest index in sViewsWithIds.
     */
    public IncludeWidgetsSettingsNotesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings has already filled; each index read below must match a
     * slot assigned in sViewsWithIds or found through a layout tag.
     */
    private IncludeWidgetsSettingsNotesListBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. Slots 0, 1 and 2 hold header, backgroundColorButton
        // and panelColorButton, none of which has an entry in sViewsWithIds.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.slider.Slider) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.slider.Slider) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[0]
            , (com.google.android.material.slider.Slider) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.slider.Slider) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.slider.Slider) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.slider.Slider) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Only the views in slots 0 to 8 have their tag cleared. They were located through their
        // layout tag rather than through sViewsWithIds, and that tag is no longer needed once they
        // sit in the array.
        this.backgroundColorButton.setTag(null);
        this.header.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.panelColorButton.setTag(null);
        // Stores this binding on the root views, so DataBindingUtil.getBinding can return it later
        // from a root.
        setRootTag(roots);
        // Sets the dirty flag and schedules a rebind; because executeBindings only clears the
        // flag, this simply brings hasPendingBindings back to false once the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, so this write cannot interleave with the
        // reset in executeBindings.
        synchronized(this) {
            // 0x1 is the only bit ever set, because nothing else is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction (the field starts at -1, then invalidateAll sets it to 1)
        // until executeBindings sets it to 0.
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
    private  long mDirtyFlags = -1L;
}
