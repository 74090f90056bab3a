/*
 * Wires the color settings layout's views into the typed fields of IncludeSettingsColorBinding.
 * The public constructor runs mapBindings over the layout's root views into 11 slots. Slots 0 to 4
 * hold the views whose tags are cleared below, and sViewsWithIds puts six id-only views in slots 5
 * to 10. The private constructor casts each slot and passes it to the superclass. With no
 * variables or observed fields, the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lornenix.maxnote.R;

public class IncludeSettingsColorBindingImpl extends IncludeSettingsColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports work before the first pass;
     * afterwards only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; for example, R.id.dimColorsSwitch
        // lands in slot 10, which the constructor casts to SwitchMaterial.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeBackgroundColor, 5);
        sViewsWithIds.put(R.id.mainColorRoundImage, 6);
        sViewsWithIds.put(R.id.badgeTheme, 7);
        sViewsWithIds.put(R.id.themeLabel, 8);
        sViewsWithIds.put(R.id.badgeDimColors, 9);
        sViewsWithIds.put(R.id.dimColorsSwitch, 10);
    }

    public IncludeSettingsColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count of 11 covers slots 0 to 10, the highest index used in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }

    private IncludeSettingsColorBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
                , (android.widget.TextView) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the markers that mapBindings read, once their views have been resolved.
        this.backgroundColorButton.setTag(null);
        this.header.setTag(null);
        this.mainColorButton.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.themeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view property is written, so the views keep what the
            // layout set.
            mDirtyFlags = 0;
        }
    }
}
