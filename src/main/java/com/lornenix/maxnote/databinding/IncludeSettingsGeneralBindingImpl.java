/*
 * Maps the general settings layout onto IncludeSettingsGeneralBinding. mapBindings fills 9 slots
 * from the root views. Slots 0 to 4 are tagged views, each exposed as a public field, and
 * sViewsWithIds places four id-only views in slots 5 to 8. No private view fields are needed
 * because every tagged view already has a field. The only binding state is the mDirtyFlags pending
 * marker.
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

import com.lornenix.maxnote.R;

public class IncludeSettingsGeneralBindingImpl extends IncludeSettingsGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.languageLabel maps to slot 8, which the constructor casts to TextView
        // and passes as the languageLabel argument.
        sViewsWithIds.put(R.id.appSecurityIcon, 5);
        sViewsWithIds.put(R.id.badgeAppSecurity, 6);
        sViewsWithIds.put(R.id.badgeInterface, 7);
        sViewsWithIds.put(R.id.languageLabel, 8);
    }

    public IncludeSettingsGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 slots cover indices 0 to 8; the first root view becomes the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    private IncludeSettingsGeneralBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Clears the binding tags on the five tagged views after they are resolved.
        this.appSecurityButton.setTag(null);
        this.header.setTag(null);
        this.interfaceButton.setTag(null);
        this.languageButton.setTag(null);
        this.notesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit and schedules executeBindings.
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
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only; the views are not written.
            mDirtyFlags = 0;
        }
    }
}
