/*
 * Binds the empty text-search layout under a root LinearLayout with two includes: the image part
 * in slot 1 and the buttons part in slot 2 of a three-slot map. The constructor registers both
 * children as contained and schedules a first bind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children. The dirty flag holds 0x2
 * after a full invalidate and gains 0x1 when the buttons binding reports field 0.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.R;

public class IncludeStubEmptyTextSearchBindingLandImpl extends IncludeStubEmptyTextSearchBinding  {

    /**
     * Describes the includes, so mapping creates child bindings in their slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Tags for the image and buttons includes resolve to slots 1 and 2 with their layout
        // resources.
        sIncludes.setIncludes(0,
            new String[] {"include_stub_empty_text_search_image", "include_stub_empty_text_search_buttons"},
            new int[] {1, 2},
            new int[] {R.layout.include_stub_empty_text_search_image,
                R.layout.include_stub_empty_text_search_buttons});
        // No id lookups, so only the root and the two includes are mapped.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image child is kept here because the superclass exposes only the buttons binding.
     */
    private final com.lornenix.maxnote.databinding.IncludeStubEmptyTextSearchImageBinding mboundView01;

    public IncludeStubEmptyTextSearchBindingLandImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // Three slots: the root and the two child bindings.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeStubEmptyTextSearchBindingLandImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        // One observed local field; the buttons binding from slot 2 goes to the superclass.
        super(component, root, 1
            , (com.lornenix.maxnote.databinding.IncludeStubEmptyTextSearchButtonsBinding) bindings[2]
            );
        // Contained children route their rebind requests through this binding.
        setContainedBinding(this.buttons);
        this.mboundView01 = (com.lornenix.maxnote.databinding.IncludeStubEmptyTextSearchImageBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root.
        this.mboundView0.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // Called after both children are set, because invalidateAll uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-invalidate bit, dropping a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated outside the lock, before the rebind request.
        mboundView01.invalidateAll();
        buttons.invalidateAll();
        // Requests one rebind after every flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is checked under the lock; the children are checked after it, image
            // first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        buttons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the buttons binding, is handled; the rest return false.
        switch (localFieldId) {
            case 0 :
                return onChangeButtons((com.lornenix.maxnote.databinding.IncludeStubEmptyTextSearchButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtons(com.lornenix.maxnote.databinding.IncludeStubEmptyTextSearchButtonsBinding Buttons, int fieldId) {
        // Only field id 0 marks this binding dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a full-invalidate bit that may already be set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing happens before the children bind, so a change during their pass leaves new bits
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The image binding runs before the buttons binding.
        executeBindingsOn(mboundView01);
        executeBindingsOn(buttons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
