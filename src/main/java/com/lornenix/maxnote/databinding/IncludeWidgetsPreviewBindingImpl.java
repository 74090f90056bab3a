/*
 * Builds the include_widgets_preview binding from two included layouts and forwards each lifecycle
 * step to their bindings. The constructor maps the root and both includes into a 3-slot array,
 * registers each child as a contained binding, then invalidates. A child reporting a change sets
 * its own dirty bit; executeBindings clears the bits and runs each child, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner likewise cover both children.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class IncludeWidgetsPreviewBindingImpl extends IncludeWidgetsPreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ConstraintLayout, and both includes sit directly under slot
        // 0, the notes list at slot 1 and the note at slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[]{"include_widgets_preview_notes_list", "include_widgets_preview_note"},
            new int[]{1, 2},
            new int[]{com.lornenix.maxnote.R.layout.include_widgets_preview_notes_list,
                com.lornenix.maxnote.R.layout.include_widgets_preview_note});
        // No plain view needs an id lookup; the includes are found through sIncludes alone.
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeWidgetsPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeWidgetsPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per child binding: id 0 for notesList and 1 for note, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.lornenix.maxnote.databinding.IncludeWidgetsPreviewNoteBinding) bindings[2]
            , (com.lornenix.maxnote.databinding.IncludeWidgetsPreviewNotesListBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child as contained in this binding, so a child's change reaches
        // onFieldChange and its rebinding runs through this one.
        setContainedBinding(this.note);
        setContainedBinding(this.notesList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 sits above the two child flags and marks everything dirty; both children
                // are invalidated too before the rebind is requested.
                mDirtyFlags = 0x4L;
        }
        notesList.invalidateAll();
        note.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding is dirty or either child still has work, e.g. flags at 0 with
        // note dirty still returns true.
        if (notesList.hasPendingBindings()) {
            return true;
        }
        if (note.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notesList.setLifecycleOwner(lifecycleOwner);
        note.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is notesList and 1 is note; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotesList((com.lornenix.maxnote.databinding.IncludeWidgetsPreviewNotesListBinding) object, fieldId);
            case 1 :
                return onChangeNote((com.lornenix.maxnote.databinding.IncludeWidgetsPreviewNoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotesList(com.lornenix.maxnote.databinding.IncludeWidgetsPreviewNotesListBinding NotesList, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for a change to the whole child; it sets bit 0 and returns true so
            // a rebind is requested, while any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNote(com.lornenix.maxnote.databinding.IncludeWidgetsPreviewNoteBinding Note, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change arriving while
            // they execute marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(notesList);
        executeBindingsOn(note);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notesList
        flag 1 (0x2L): note
        flag mapping end*/
}
