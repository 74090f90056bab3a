/*
 * Connects the widget settings layout to its fields and coordinates three nested bindings:
 * available widgets, notes-list settings and note settings. The constructor maps the tree once,
 * from an array of root views into an eleven-slot array, casts the slots into the fields,
 * registers the nested bindings as contained and invalidates everything. When a nested binding
 * reports field id 0, it sets its own bit in mDirtyFlags. executeBindings clears the bits and runs
 * the nested bindings in the order widgetsAvailable, notesList, note. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to all three in that same order.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.R;

public class IncludeWidgetsSettingsBindingImpl extends IncludeWidgetsSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, which contains all three includes; they go to slots 1, 2
    // and 3. Slots 4 to 10 hold views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        0, new String[] {"view_widgets_available", "include_widgets_settings_notes_list", "include_widgets_settings_note"}, new int[] {1, 2, 3}, new int[] {R.layout.view_widgets_available, R.layout.include_widgets_settings_notes_list, R.layout.include_widgets_settings_note});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header1, 4);
    sViewsWithIds.put(R.id.settingImage, 5);
    sViewsWithIds.put(R.id.settingSwitch, 6);
    sViewsWithIds.put(R.id.themeButton, 7);
    sViewsWithIds.put(R.id.themeImage, 8);
    sViewsWithIds.put(R.id.themeLabel, 9);
    sViewsWithIds.put(R.id.dimColorsSwitch, 10);
  }
  
  // views
  private final android.widget.LinearLayout mboundView0;

  /**
   * Mapping walks every view in roots, but only roots[0] is given to the base class as the root
   * view.
   */
  public IncludeWidgetsSettingsBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }
  private IncludeWidgetsSettingsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // With 3 local fields, onFieldChange uses id 0 for notesList, 1 for note and 2 for
    // widgetsAvailable. The arguments follow the base constructor's order, not the slot numbers:
    // for example, slot 10 comes first, as dimColorsSwitch.
    super(bindingComponent, roots[0], 3
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (IncludeWidgetsSettingsNoteBinding) bindings[3]
        , (IncludeWidgetsSettingsNotesListBinding) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (ViewWidgetsAvailableBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.note);
    setContainedBinding(this.notesList);
    setContainedBinding(this.widgetsAvailable);
    // Tags each root view with this binding, so bind on any of them finds the same instance.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8, the flag with no variable behind it, is set. The three nested bindings are
        // invalidated right after, so bits 0x1 to 0x4 are not needed here.
        mDirtyFlags = 0x8L;
    }
    widgetsAvailable.invalidateAll();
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
    // Returns true at the first source of pending work. The nested bindings are queried in the
    // same order they run in executeBindings.
    if (widgetsAvailable.hasPendingBindings()) {
        return true;
    }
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
    // An unknown localFieldId returns false, meaning no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeNotesList((IncludeWidgetsSettingsNotesListBinding) object, fieldId);
      case 1 :
        return onChangeNote((IncludeWidgetsSettingsNoteBinding) object, fieldId);
      case 2 :
        return onChangeWidgetsAvailable((ViewWidgetsAvailableBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNotesList(IncludeWidgetsSettingsNotesListBinding NotesList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNote(IncludeWidgetsSettingsNoteBinding Note, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWidgetsAvailable(ViewWidgetsAvailableBinding WidgetsAvailable, int fieldId) {
    // Field id 0 from widgetsAvailable sets bit 0x4; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    widgetsAvailable.setLifecycleOwner(lifecycleOwner);
    notesList.setLifecycleOwner(lifecycleOwner);
    note.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are reset before the nested bindings run, so changes that arrive while they run are
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(widgetsAvailable);
    executeBindingsOn(notesList);
    executeBindingsOn(note);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): notesList
      flag 1 (0x2L): note
      flag 2 (0x4L): widgetsAvailable
      flag 3 (0x8L): null
    flag mapping end*/
}
