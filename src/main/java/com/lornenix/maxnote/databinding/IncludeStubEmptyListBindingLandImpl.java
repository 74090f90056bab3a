/*
 * Binds the landscape form of include_stub_empty_list, whose LinearLayout root holds two include
 * layouts: an image and buttons. The static tables tell mapBindings to put the nested bindings in
 * slots 1 and 2. The constructor keeps both, registers them as contained bindings and observes
 * buttons as local field 0. Invalidation, pending checks, the lifecycle owner and rebinds are
 * passed down to both children, so they refresh in step with this binding. Its own dirty flags
 * only record that a rebind is due, since it sets no view properties itself.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.R;

/**
 * Same slot layout and flags as IncludeStubEmptyListBindingImpl, for the landscape layout. A change
 * to one needs the matching change in the other.
 */
public class IncludeStubEmptyListBindingLandImpl extends IncludeStubEmptyListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit inside the view of slot 0, the root. Names, target slots and layout
        // ids match by position, so the image goes to slot 1 and buttons to slot 2.
        sIncludes.setIncludes(0,
            new String[] {"include_stub_empty_list_image", "include_stub_empty_list_buttons"},
            new int[] {1, 2},
            new int[] {R.layout.include_stub_empty_list_image,
                R.layout.include_stub_empty_list_buttons});
        // No plain views are looked up by id, only the two includes.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.lornenix.maxnote.databinding.IncludeStubEmptyListImageBinding mboundView01;

    public IncludeStubEmptyListBindingLandImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeStubEmptyListBindingLandImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        // This reserves one observed-field slot, which buttons uses as local field 0 in
        // onFieldChange.
        super(component, root, 1
            , (com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding) bindings[2]
            );
        // A contained binding sends its rebind requests through this binding, so the children run
        // when this one executes.
        setContainedBinding(this.buttons);
        this.mboundView01 = (com.lornenix.maxnote.databinding.IncludeStubEmptyListImageBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, and bit 0x1 marks a change reported by buttons. Any set bit
                // keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated before requestRebind so the coming pass rebinds them too.
        mboundView01.invalidateAll();
        buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is pending work if this binding or either child still has some.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        buttons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is buttons, registered by the 1 passed to the constructor.
                return onChangeButtons((com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtons(com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBinding Buttons, int fieldId) {
        // fieldId 0 is BR._all, a change to every property of buttons. Other ids get false.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bit 0x2 if an invalidation is also waiting.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, and then each child runs its own pending bindings in this
            // same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(buttons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
