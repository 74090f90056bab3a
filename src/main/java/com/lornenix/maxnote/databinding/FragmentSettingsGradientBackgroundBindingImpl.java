/*
 * Finds every view of the gradient background layout in one pass and hands them to the parent
 * constructor. sViewsWithIds maps each view id to a slot in the 23-entry array that mapBindings
 * fills; slot 0 is the root, which is found without an id. The layout has no variables, included
 * layouts or observed fields. What remains is a single dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class FragmentSettingsGradientBackgroundBindingImpl extends FragmentSettingsGradientBackgroundBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index cast in the private constructor. For example,
        // R.id.speedSlider goes to slot 12, and bindings[12] is cast to Slider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingsScrollView, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.colorsRecyclerView, 4);
        sViewsWithIds.put(R.id.tutorialLayout, 5);
        sViewsWithIds.put(R.id.infoIcon, 6);
        sViewsWithIds.put(R.id.tutorialLabel01, 7);
        sViewsWithIds.put(R.id.tutorialLabel02, 8);
        sViewsWithIds.put(R.id.tutorialLabel03, 9);
        sViewsWithIds.put(R.id.label1, 10);
        sViewsWithIds.put(R.id.speedLabel, 11);
        sViewsWithIds.put(R.id.speedSlider, 12);
        sViewsWithIds.put(R.id.performanceLabelSeparator1, 13);
        sViewsWithIds.put(R.id.performanceLabel, 14);
        sViewsWithIds.put(R.id.performanceLabelSeparator2, 15);
        sViewsWithIds.put(R.id.dimSwitch, 16);
        sViewsWithIds.put(R.id.saveButton, 17);
        sViewsWithIds.put(R.id.collectionSeparator, 18);
        sViewsWithIds.put(R.id.collectionHeader, 19);
        sViewsWithIds.put(R.id.collectionRecyclerView, 20);
        sViewsWithIds.put(R.id.variantsHeader, 21);
        sViewsWithIds.put(R.id.variantsRecyclerView, 22);
    }

    public FragmentSettingsGradientBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is slot 0 for the root plus the 22 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsGradientBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.slider.Slider) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            );
        // Removes the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning invalidate all.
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
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
