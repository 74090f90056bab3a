/*
 * Binds the notes-list widget configuration layout. The constructor fills a thirteen-slot array
 * from the view tree and passes eleven slots to the superclass. It keeps the two container layouts
 * that have no ids in private fields and links the sorting and note-status included bindings as
 * contained. mDirtyFlags is guarded by synchronizing on this and has a bit for each included
 * binding plus a catch-all bit 0x4; onFieldChange and invalidateAll set bits, and executeBindings
 * clears them before the included bindings run.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

public class FragmentNotesListWidgetConfigurationBindingImpl extends FragmentNotesListWidgetConfigurationBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 and 1 are the LinearLayouts, 2 and 3 are the included bindings and 4
        // to 12 are the views found by id; the count must match the 13 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Both includes sit inside the view in slot 1; include_options_sorting lands in slot 2 and
        // include_option_note_status in slot 3, paired by position.
        sIncludes.setIncludes(
            1,
            new String[] {"include_options_sorting", "include_option_note_status"},
            new int[] {2, 3},
            new int[] {com.lornenix.maxnote.R.layout.include_options_sorting, com.lornenix.maxnote.R.layout.include_option_note_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lornenix.maxnote.R.id.scrollView, 4);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.categoriesRecyclerView, 5);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.showAllListCheckBox, 6);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.showCategoryInPanelImage, 7);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.showCategoryInPanelSwitch, 8);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.showImagesImage, 9);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.showImagesSwitch, 10);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.cancelButton, 11);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.addButton, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 and 1 have no public field in the superclass, so they are kept here.
     */
    private final android.widget.LinearLayout mboundView1;

    public FragmentNotesListWidgetConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass constructor, not slot order: addButton is slot 12 and
     * sorting is slot 2. The 2 is the number of observed local fields, matching ids 0 and 1 in
     * onFieldChange.
     */
    private FragmentNotesListWidgetConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lornenix.maxnote.databinding.IncludeOptionNoteStatusBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.lornenix.maxnote.databinding.IncludeOptionsSortingBinding) bindings[2]
            );
        setContainedBinding(this.noteStatus);
        setContainedBinding(this.sorting);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the catch-all bit 0x4, dropping per-field bits, invalidates both included bindings
     * and requests a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        sorting.invalidateAll();
        noteStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sorting.hasPendingBindings()) {
            return true;
        }
        if (noteStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Local field 0 is sorting and 1 is noteStatus; only fieldId 0 marks a change, so sorting with
     * fieldId 0 sets 0x1, noteStatus sets 0x2, and any other pair returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSorting((com.lornenix.maxnote.databinding.IncludeOptionsSortingBinding) object, fieldId);
            case 1 :
                return onChangeNoteStatus((com.lornenix.maxnote.databinding.IncludeOptionNoteStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSorting(com.lornenix.maxnote.databinding.IncludeOptionsSortingBinding Sorting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteStatus(com.lornenix.maxnote.databinding.IncludeOptionNoteStatusBinding NoteStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the included bindings run, so a change that arrives during their
     * execution leaves a new bit set for the next pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sorting);
        executeBindingsOn(noteStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sorting
        flag 1 (0x2L): noteStatus
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner after the superclass does.
        super.setLifecycleOwner(lifecycleOwner);
        sorting.setLifecycleOwner(lifecycleOwner);
        noteStatus.setLifecycleOwner(lifecycleOwner);
    }
}
