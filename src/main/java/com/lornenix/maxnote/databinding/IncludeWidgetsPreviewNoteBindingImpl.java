/*
 * Builds the include_widgets_preview_note binding from its root, a scroll view, a settings icon
 * and two included layouts, and passes each lifecycle step on to the two child bindings. The
 * constructor maps a 5-slot array, registers note and text as contained bindings, clears view tags
 * and invalidates. A child change sets one dirty bit per child; executeBindings clears the bits
 * and runs both children.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class IncludeWidgetsPreviewNoteBindingImpl extends IncludeWidgetsPreviewNoteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the scroll view, 2 the widget_note include under the root, 3
        // the widget_list_item_text include, 4 the settingsNote icon.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[]{"widget_note"},
            new int[]{2},
            new int[]{com.lornenix.maxnote.R.layout.widget_note});
        // The list item text include hangs under slot 1, so it lives inside the NestedScrollView
        // rather than directly under the root.
        sIncludes.setIncludes(1,
            new String[]{"widget_list_item_text"},
            new int[]{3},
            new int[]{com.lornenix.maxnote.R.layout.widget_list_item_text});
        // Only settingsNote is found by id; the scroll view fills slot 1 through its binding tag,
        // which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lornenix.maxnote.R.id.settingsNote, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeWidgetsPreviewNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeWidgetsPreviewNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for note and 1 for text, in the order onFieldChange uses.
        super(bindingComponent, root, 2
            , (com.lornenix.maxnote.databinding.WidgetNoteBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.lornenix.maxnote.databinding.WidgetListItemTextBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.note);
        // Like the root, the scroll view carried a binding tag only for the mapping, so it is
        // cleared here.
        this.noteScrollView.setTag(null);
        setContainedBinding(this.text);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the invalidate-all bit above the note and text flags; both children are
                // invalidated as well.
                mDirtyFlags = 0x4L;
        }
        note.invalidateAll();
        text.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or either child still has bindings to run.
        if (note.hasPendingBindings()) {
            return true;
        }
        if (text.hasPendingBindings()) {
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
        note.setLifecycleOwner(lifecycleOwner);
        text.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is note and 1 is text; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeNote((com.lornenix.maxnote.databinding.WidgetNoteBinding) object, fieldId);
            case 1 :
                return onChangeText((com.lornenix.maxnote.databinding.WidgetListItemTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNote(com.lornenix.maxnote.databinding.WidgetNoteBinding Note, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole child, is tracked; it sets bit 0 and returns
            // true so a rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeText(com.lornenix.maxnote.databinding.WidgetListItemTextBinding Text, int fieldId) {
        switch (fieldId) {
            // Same rule for text with bit 1, e.g. a change on text leaves the flags at 0x2 until
            // executeBindings clears them.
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
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn, note before text.
        executeBindingsOn(note);
        executeBindingsOn(text);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): note
        flag 1 (0x2L): text
        flag mapping end*/
}
