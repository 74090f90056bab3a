/*
 * Locates and holds the note settings views; it binds no variables and observes nothing. The
 * constructor maps the roots once into a thirteen-slot array, casts the slots into the fields, and
 * marks itself dirty with its single flag. executeBindings only clears that flag, since there are
 * no expressions to evaluate. sIncludes is null, so there are no nested bindings to forward to.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class IncludeWidgetsSettingsNoteBindingImpl extends IncludeWidgetsSettingsNoteBinding {

  /**
   * With no included layouts, mapBindings receives null and fills only the tagged views and the
   * views listed by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 4 to 12 come from ids. Slots 0 to 3 are the tagged views: the header and three
    // ConstraintLayouts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView1, 4);
    sViewsWithIds.put(R.id.transparencyTextView, 5);
    sViewsWithIds.put(R.id.transparencySlider, 6);
    sViewsWithIds.put(R.id.textView2, 7);
    sViewsWithIds.put(R.id.backgroundTransparencyTextView, 8);
    sViewsWithIds.put(R.id.backgroundTransparencySlider, 9);
    sViewsWithIds.put(R.id.textView3, 10);
    sViewsWithIds.put(R.id.textSizeTextView, 11);
    sViewsWithIds.put(R.id.textSizeSlider, 12);
  }
  
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

  public IncludeWidgetsSettingsNoteBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
  }
  private IncludeWidgetsSettingsNoteBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // With 0 local fields there are no observed ids, which is why onFieldChange always returns
    // false. The header is the view in slot 0.
    super(bindingComponent, roots[0], 0
        , (com.google.android.material.slider.Slider) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[0]
        , (com.google.android.material.slider.Slider) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.slider.Slider) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the lookup tags on the header and on the three containers that were found by tag.
    this.header.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 has no variable behind it. It only keeps hasPendingBindings true
        // until executeBindings runs.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass: there are no variables, so nothing is written
      // into the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
