/*
 * Wires the preview notes-list layout to its binding fields and keeps its two nested bindings in
 * step with it. At construction, mapBindings walks the inflated tree once into a five-slot array.
 * The slots are cast into the fields, the nested bindings are registered as contained, and
 * everything is marked dirty. When a nested binding reports field id 0, a bit is set in
 * mDirtyFlags; executeBindings clears the bits and runs the nested bindings, notes list first.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both nested bindings.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.R;

public class IncludeWidgetsPreviewNotesListBindingImpl extends IncludeWidgetsPreviewNotesListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot plan for mapBindings: the view in slot 0 (the root) contains widget_notes_list, which
    // is placed in slot 2. The view in slot 1 (the scroll view) contains widget_list_item_note,
    // which is placed in slot 3. settingsNotesList is found by id and goes to slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
        0, new String[] {"widget_notes_list"}, new int[] {2}, new int[] {R.layout.widget_notes_list});
    sIncludes.setIncludes(
        1, new String[] {"widget_list_item_note"}, new int[] {3}, new int[] {R.layout.widget_list_item_note});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settingsNotesList, 4);
  }
  
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IncludeWidgetsPreviewNotesListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * With 2 local fields, onFieldChange treats id 0 as notesList and id 1 as note. The casts follow
   * the slot plan above, so slot 3 becomes note and slot 2 becomes notesList.
   */
  private IncludeWidgetsPreviewNotesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (WidgetListItemNoteBinding) bindings[3]
        , (WidgetNotesListBinding) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the lookup tag from the root view; the scroll view gets the same treatment below.
    this.mboundView0.setTag(null);
    // Marks this binding as the container of each nested binding, so a rebind requested by a
    // nested binding is forwarded up to this one.
    setContainedBinding(this.note);
    setContainedBinding(this.notesList);
    this.notesListScrollView.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns it instead of
    // mapping the tree again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the flag with no variable behind it. Setting it alone keeps hasPendingBindings
        // true until the next executeBindings, and it overwrites bits 0x1 and 0x2 because both
        // nested bindings are invalidated right after.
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
    // This binding's own flags are checked first, under the lock; the nested bindings are queried
    // outside it.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNotesList((WidgetNotesListBinding) object, fieldId);
      case 1 :
        return onChangeNote((WidgetListItemNoteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNotesList(WidgetNotesListBinding NotesList, int fieldId) {
    // Only field id 0 marks the notes list dirty (bit 0x1). Any other id returns false, which
    // means no rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNote(WidgetListItemNoteBinding Note, int fieldId) {
    // Same rule as onChangeNotesList, using bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested bindings get the same owner, so everything they observe follows one lifecycle.
    notesList.setLifecycleOwner(lifecycleOwner);
    note.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // All bits are cleared before the nested bindings run, so a change reported while they run
      // sets a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(notesList);
    executeBindingsOn(note);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): notesList
      flag 1 (0x2L): note
      flag 2 (0x4L): null
    flag mapping end*/
}
