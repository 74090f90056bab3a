/*
 * Concrete binding for sheet_fragment_options that finds its views once, wires the two included
 * section bindings as children, and forwards invalidation, rebinding and lifecycle calls to them.
 * The constructor maps the view tree into a six-slot array, casts each slot into the parent's
 * fields, clears the tags of the two plain LinearLayouts and ends with invalidateAll, which
 * schedules the first pass. A long of dirty bits, read and written under the instance lock,
 * records what changed: 0x1 for display, 0x2 for sorting and 0x4 for a full refresh.
 * executeBindings clears the bits and then runs the pending work of sorting, then display.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.BR;

public class SheetFragmentOptionsBindingImpl extends SheetFragmentOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 the inner layout holding the includes, 2 sorting, 3
        // display, 4 the scroll view and 5 the button. Slot 1 hosts both includes, which are
        // listed in the same order as their slot numbers and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"include_options_sorting", "include_options_display"}, 
            new int[] {2, 3},
            new int[] {com.lornenix.maxnote.R.layout.include_options_sorting,
                com.lornenix.maxnote.R.layout.include_options_display});
        // These views are found by resource id rather than by binding tags; each id maps to its
        // slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lornenix.maxnote.R.id.scrollView, 4);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.all_settings_button, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SheetFragmentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before this object exists, so the private constructor can
        // pass typed views to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SheetFragmentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observed field for each child binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.lornenix.maxnote.databinding.IncludeOptionsDisplayBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.lornenix.maxnote.databinding.IncludeOptionsSortingBinding) bindings[2]
            );
        // Registers display as a contained binding so that its rebind requests are routed through
        // this one.
        setContainedBinding(this.display);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapBindings used to locate this layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.sorting);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-refresh bit alone; the children are
                // invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        sorting.invalidateAll();
        display.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The sheet's own bits are checked under the lock and the children outside it; any
            // pending child makes the whole sheet pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sorting.hasPendingBindings()) {
            return true;
        }
        if (display.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sorting.setLifecycleOwner(lifecycleOwner);
        display.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is display and 1 is sorting; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplay((com.lornenix.maxnote.databinding.IncludeOptionsDisplayBinding) object, fieldId);
            case 1 :
                return onChangeSorting((com.lornenix.maxnote.databinding.IncludeOptionsSortingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisplay(IncludeOptionsDisplayBinding Display, int fieldId) {
        // Only BR._all, a change to every field of the child, marks it dirty; any specific field
        // id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSorting(IncludeOptionsSortingBinding Sorting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the children run, so a change reported during the pass
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sorting);
        executeBindingsOn(display);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): display
        flag 1 (0x2L): sorting
        flag 2 (0x4L): null
    flag mapping end*/
}
