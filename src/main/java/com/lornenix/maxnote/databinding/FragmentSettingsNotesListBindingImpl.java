/*
 * Supplies the notes-list settings binding used at run time, including a child binding for an
 * included display-type layout. mapBindings fills 11 slots: slot 0 is the root, slot 1 is the
 * untagged-by-id linear layout that holds the include, slot 2 is the child binding, and slots 3 to
 * 10 come from the id table. Invalidation, pending checks, lifecycle owner and binding passes are
 * all forwarded to the child. A change the child reports through the observer path sets bit 0x1,
 * and invalidateAll sets bit 0x2.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import com.lornenix.maxnote.R;

public class FragmentSettingsNotesListBindingImpl extends FragmentSettingsNotesListBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 11 slots as the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 contains the included layout, whose binding goes into slot 2.
        sIncludes.setIncludes(
            1,
            new String[]{"include_settings_list_display_type"}, new int[]{2},
            new int[]{com.lornenix.maxnote.R.layout.include_settings_list_display_type});
        // The id slots start at 3 because slots 0 to 2 are already used by the root, the include
        // container and the child binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_sorting_type, 3);
        sViewsWithIds.put(R.id.image_view_1, 4);
        sViewsWithIds.put(R.id.sortByCategoryButton, 5);
        sViewsWithIds.put(R.id.icon_layout_1, 6);
        sViewsWithIds.put(R.id.button_group_sort_by, 7);
        sViewsWithIds.put(R.id.sortByCreateButton, 8);
        sViewsWithIds.put(R.id.sortByUpdateButton, 9);
        sViewsWithIds.put(R.id.sortByAlphabetButton, 10);
    }
    /**
     * The include container has no public field, so it is kept here and its tag is cleared.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSettingsNotesListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 equals the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsNotesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.lornenix.maxnote.databinding.IncludeSettingsListDisplayTypeBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            );
        // Sets this binding as the child's containing binding, so that requests from the child to
        // rebind go through this binding.
        setContainedBinding(listDisplayType);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.settingsScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, separate from the 0x1 child-change bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one invalidateAll call refreshes both layouts.
        listDisplayType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check reports pending work when only the child is dirty, even if this binding's own
        // flags are 0.
        if (listDisplayType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so both bindings follow the same lifecycle.
        listDisplayType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; other ids are not handled and return
                // false.
                return onChangeListDisplayType((com.lornenix.maxnote.databinding.IncludeSettingsListDisplayTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListDisplayType(com.lornenix.maxnote.databinding.IncludeSettingsListDisplayTypeBinding ListDisplayType, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other field id from the child is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(listDisplayType);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listDisplayType
    flag mapping end*/
}
