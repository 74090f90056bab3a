/*
 * Fills the IncludeTextSizeSettingsBinding fields from an inflated include_text_size_settings tree
 * and runs a binding cycle with nothing to bind. The constructor maps the views into an 11-slot
 * array, casts each slot into the parent constructor, tags the root and calls invalidateAll;
 * executeBindings afterwards only resets the dirty flag.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class IncludeTextSizeSettingsBindingImpl extends IncludeTextSizeSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot 0 is the LinearLayout root, so the ids take slots 1 to 10, in a
     * different order from the parent constructor's arguments, e.g. slot 7 is the description
     * slider and slot 10 the text slider.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.text_view_1, 2);
        sViewsWithIds.put(R.id.size_title_text_view, 3);
        sViewsWithIds.put(R.id.size_title_slider, 4);
        sViewsWithIds.put(R.id.text_view_3, 5);
        sViewsWithIds.put(R.id.size_description_text_view, 6);
        sViewsWithIds.put(R.id.size_description_slider, 7);
        sViewsWithIds.put(R.id.text_view_2, 8);
        sViewsWithIds.put(R.id.size_text_text_view, 9);
        sViewsWithIds.put(R.id.size_text_slider, 10);
    }

    public IncludeTextSizeSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings visits the tree once and returns 11 entries, slot 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeTextSizeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout; a mismatched slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.slider.Slider) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.slider.Slider) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the layout tag from the root before setRootTag records this binding on the root
        // view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0 alone; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not run since the last invalidateAll.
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
        // Always false: no observable fields are registered, so no change is ever handled.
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
