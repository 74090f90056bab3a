/*
 * Holds the interface-settings screen's views, which are found in the layout's inflated tree and
 * handed to the parent binding class as typed fields. The static id table gives each id-bearing
 * view a fixed slot. The public constructor has mapBindings fill an array of 17 slots from the
 * root, and the private constructor casts each slot into its field. The class keeps one dirty bit,
 * which invalidateAll sets and executeBindings clears. No variables or expressions are bound, so a
 * binding pass never changes any view.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import com.lornenix.maxnote.R;

public class FragmentSettingsInterfaceBindingImpl extends FragmentSettingsInterfaceBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the tagged root scroll view, so the ids take slots 1 to 16; the array
        // size passed to mapBindings must exceed the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.disable_fab_hint_image, 2);
        sViewsWithIds.put(R.id.disable_fab_hint_switch_button, 3);
        sViewsWithIds.put(R.id.swipe_to_delete_image, 4);
        sViewsWithIds.put(R.id.swipe_to_delete_switch_button, 5);
        sViewsWithIds.put(R.id.newSettingsHeader, 6);
        sViewsWithIds.put(R.id.noteAnimationImage, 7);
        sViewsWithIds.put(R.id.noteAnimationSwitch, 8);
        sViewsWithIds.put(R.id.focusedFieldButton, 9);
        sViewsWithIds.put(R.id.focusedFieldLabel, 10);
        sViewsWithIds.put(R.id.hideToolbarOnScrollLabel, 11);
        sViewsWithIds.put(R.id.notesListHideOnScrollSwitch, 12);
        sViewsWithIds.put(R.id.noteHideOnScrollSwitch, 13);
        sViewsWithIds.put(R.id.label1, 14);
        sViewsWithIds.put(R.id.appBarPaddingLabel, 15);
        sViewsWithIds.put(R.id.appBarPaddingSlider, 16);
    }

    public FragmentSettingsInterfaceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 is the root slot plus the 16 id slots; a smaller count would leave no room for slot
        // 16, the padding slider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsInterfaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: the first
        // argument is slot 15, the padding label. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.slider.Slider) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            );
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the root view.
        this.settingsScrollView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones flag value is replaced by 0x1
        // before construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit; requestRebind then asks for a later
                // executeBindings pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
