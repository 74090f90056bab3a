/*
 * Concrete binding for the checklist numbers settings layout, which has a LinearLayout root.
 * mapBindings fills seven slots: 0 for the root, then one slot for each id in sViewsWithIds. The
 * private constructor reorders those slots into the parent's alphabetical parameter list and keeps
 * the root privately. Dirty state is a single long under the instance lock. invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it; since no
 * expressions exist, a rebind changes no view.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public class ListItemChecklistNumbersSettingsBindingImpl extends ListItemChecklistNumbersSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this order, not the field order; for example, autosortingButton is
        // put at 3, so the constructor reads it from bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonsLayout, 1);
        sViewsWithIds.put(R.id.numbersButton, 2);
        sViewsWithIds.put(R.id.autosortingButton, 3);
        sViewsWithIds.put(R.id.defaultsButton, 4);
        sViewsWithIds.put(R.id.textLayout, 5);
        sViewsWithIds.put(R.id.visibilityButton, 6);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * All bits are set at first, so the binding counts as pending before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListItemChecklistNumbersSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemChecklistNumbersSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through: the parent expects autosortingButton first, and it comes from slot 3;
        // buttonsLayout comes from 1, defaultsButton from 4, numbersButton from 2, textLayout from
        // 5 and visibilityButton from 6.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (LinearLayout) bindings[1]
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[2]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            );
        // The root LinearLayout from slot 0 has no public field; its layout tag is cleared after
        // mapping.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to one and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
