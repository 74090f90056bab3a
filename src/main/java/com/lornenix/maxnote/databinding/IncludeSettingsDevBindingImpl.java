/*
 * Resolves the developer settings layout from its single root view into
 * IncludeSettingsDevBinding's fields. mapBindings fills 10 slots. Slot 0 is the tagged root
 * LinearLayout, and sViewsWithIds places the other nine views by id in slots 1 to 9. The private
 * constructor casts each slot to its field in order. No data is bound, so mDirtyFlags only records
 * whether a rebind is pending.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lornenix.maxnote.R;

public class IncludeSettingsDevBindingImpl extends IncludeSettingsDevBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root container, held privately so its tag can be cleared; it has no public field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at start, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // header is found by id in slot 1; only the root, in slot 0, carries a binding tag.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.devAccountSettings, 2);
        sViewsWithIds.put(R.id.serverUrlInputLayout, 3);
        sViewsWithIds.put(R.id.serverUrlInput, 4);
        sViewsWithIds.put(R.id.enableBadgeWidgetsButton, 5);
        sViewsWithIds.put(R.id.resetTutorialButton, 6);
        sViewsWithIds.put(R.id.resetGradientBackgroundTutorialButton, 7);
        sViewsWithIds.put(R.id.resetFormatColorsTutorialButton, 8);
        sViewsWithIds.put(R.id.disableDevModeButton, 9);
    }

    public IncludeSettingsDevBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Takes one root View rather than an array; 10 slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private IncludeSettingsDevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.AutoCompleteTextView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later lookups on it return this instance.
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
        // Accepts any id and any value, null included, and stores nothing.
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
            mDirtyFlags = 0;
        }
    }
}
