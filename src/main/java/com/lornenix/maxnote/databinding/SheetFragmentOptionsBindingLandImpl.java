/*
 * Binds a layout whose outer LinearLayout holds a second LinearLayout with two included child
 * bindings, sorting and display, plus a settings button. It has no expressions of its own:
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to the two
 * children. Dirty bit 0x1 marks a display change, 0x2 a sorting change and 0x4 a full
 * invalidation. executeBindings just clears those bits and then runs both children.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.R;

public class SheetFragmentOptionsBindingLandImpl extends SheetFragmentOptionsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots match the count given to mapBindings; slot 1, the inner LinearLayout, hosts
        // the includes that land in slots 2 and 3, which the constructor casts to the sorting and
        // display bindings.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_options_sorting", "include_options_display"},
            new int[] {2, 3},
            new int[] {R.layout.include_options_sorting,
                R.layout.include_options_display});
        sViewsWithIds = new SparseIntArray();
        // The settings button is found by its id and placed in slot 4, which the constructor
        // passes to the base class as the button.
        sViewsWithIds.put(R.id.all_settings_button, 4);
    }
    /**
     * Starts with every bit set so hasPendingBindings is true even before invalidateAll replaces
     * the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    public SheetFragmentOptionsBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SheetFragmentOptionsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.lornenix.maxnote.databinding.IncludeOptionsDisplayBinding) bindings[3]
            , null
            , (com.lornenix.maxnote.databinding.IncludeOptionsSortingBinding) bindings[2]
            );
        // Links display as a contained child of this binding; sorting is linked the same way
        // below.
        setContainedBinding(this.display);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.sorting);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so earlier child-change bits are dropped in favour of
                // the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, since executeBindings only runs their bindings.
        sorting.invalidateAll();
        display.invalidateAll();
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
        if (display.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData in the included layouts observe with the same
        // lifecycle as this binding.
        sorting.setLifecycleOwner(lifecycleOwner);
        display.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is display and slot 1 is sorting; a true result tells the base class the change
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplay((com.lornenix.maxnote.databinding.IncludeOptionsDisplayBinding) object, fieldId);
            case 1 :
                return onChangeSorting((com.lornenix.maxnote.databinding.IncludeOptionsSortingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisplay(IncludeOptionsDisplayBinding Display, int fieldId) {
        // Only field id 0 marks the bit; any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSorting(IncludeOptionsSortingBinding Sorting, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(sorting);
        executeBindingsOn(display);
    }

}
