/*
 * Maps the list display type layout onto IncludeSettingsListDisplayTypeBinding. mapBindings fills
 * 13 slots from the root views. Slots 0 to 3 are tagged views, of which only slot 0 becomes a
 * public field, and sViewsWithIds places nine id-only views in slots 4 to 12. The three other
 * tagged containers are kept privately so their tags can be cleared. With nothing to bind,
 * mDirtyFlags only records a pending rebind.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lornenix.maxnote.R;

public class IncludeSettingsListDisplayTypeBindingImpl extends IncludeSettingsListDisplayTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Tagged containers in slots 1 to 3, held only so their tags can be cleared; this class
     * exposes none of them.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * Starts with every bit set, so a binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The snake_case ids still map by slot: R.id.icon_layout_2 fills slot 4 and becomes the
        // iconLayout2 field.
        sViewsWithIds.put(R.id.icon_layout_2, 4);
        sViewsWithIds.put(R.id.button_group_notes_display_type, 5);
        sViewsWithIds.put(R.id.compactDisplayTypeButton, 6);
        sViewsWithIds.put(R.id.detailedDisplayTypeButton, 7);
        sViewsWithIds.put(R.id.cardGridDisplayTypeButton, 8);
        sViewsWithIds.put(R.id.staggeredGridSwitch, 9);
        sViewsWithIds.put(R.id.additionalColumnsLabel, 10);
        sViewsWithIds.put(R.id.additionalColumnsValue, 11);
        sViewsWithIds.put(R.id.additionalColumnsSlider, 12);
    }

    public IncludeSettingsListDisplayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }

    private IncludeSettingsListDisplayTypeBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 0 is cast to TextView for headerListDisplayType, and slot 12 is cast to Slider for
        // additionalColumnsSlider.
        super(bindingComponent, root[0], 0
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.slider.Slider) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RadioGroup) bindings[5]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
                , (android.widget.TextView) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
        );
        // Clears the binding tags on all four tagged views once they are resolved.
        this.headerListDisplayType.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the next pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count passed to the base is 0, so no observable is
        // tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view property is set.
            mDirtyFlags = 0;
        }
    }
}
