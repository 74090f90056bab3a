/*
 * Binds the reachability settings screen by finding its views once and keeping them in fields; no
 * view is ever filled from data. The constructor maps the root's view tree into an array of
 * fourteen slots, passes the entries to the parent type, tags the root and marks everything dirty.
 * The only mutable state is the dirty-flag word. invalidateAll, hasPendingBindings and
 * executeBindings read and write it under the instance lock, and executeBindings only clears it.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class FragmentSettingsReachabilityBindingImpl extends FragmentSettingsReachabilityBinding {

    /**
     * No included layouts exist in this tree, so mapping resolves views by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // scroll view, so the ids fill slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.iconLayout, 2);
        sViewsWithIds.put(R.id.reachabilityTypeButtonGroup, 3);
        sViewsWithIds.put(R.id.summerReachabilityTypeButton, 4);
        sViewsWithIds.put(R.id.autumnReachabilityTypeButton, 5);
        sViewsWithIds.put(R.id.winterReachabilityTypeButton, 6);
        sViewsWithIds.put(R.id.springReachabilityTypeButton, 7);
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.notesListReachabilityCheckBox, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.noteReachabilityCheckBox, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.settingsReachabilityCheckBox, 13);
    }
    private long mDirtyFlags = -1L;


    public FragmentSettingsReachabilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the 13 ids above. Moving an id to a slot
        // past 13 would need this count raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsReachabilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The arguments follow the parent
        // constructor's order, not slot order: slot 5 (the autumn button) comes first and slot 1
        // (the header) second.
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            );

        // Clears the tag that mapping used to find the root scroll view.
        this.settingsScrollView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first frame runs a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It is assigned rather than OR-ed, so any
                // earlier value is replaced.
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
        // No observable fields are registered, so a change callback never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here. The pass only resets the flags, so hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
}
