/*
 * Second concrete binding for include_stub_empty_categories_search, matching
 * IncludeStubEmptyCategoriesSearchBindingImpl line for line under a different class name.
 * mapBindings fills three slots: the root at 0, the image include at 1 and the buttons include at
 * 2. The constructor stores buttons through the superclass and imageBinding itself, registers both
 * as contained, and ends with invalidateAll. All later lifecycle, invalidation, pending-check and
 * execution calls go to both children, image first. Bits 0x1 and 0x2 record a change to buttons
 * and a full invalidation.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.BR;
import com.lornenix.maxnote.R;

public class IncludeStubEmptyCategoriesSearchBindingLandImpl extends IncludeStubEmptyCategoriesSearchBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the include arrays give slot 1 to
        // include_stub_empty_categories_search_image and slot 2 to
        // include_stub_empty_categories_search_buttons.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"include_stub_empty_categories_search_image", "include_stub_empty_categories_search_buttons"}, new int[] {1, 2}, new int[] {R.layout.include_stub_empty_categories_search_image, R.layout.include_stub_empty_categories_search_buttons});
        // There is no id table, so mapBindings captures only the root and the two included
        // layouts.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchImageBinding imageBinding;

    /**
     * All bits stay set until invalidateAll in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;
    public IncludeStubEmptyCategoriesSearchBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeStubEmptyCategoriesSearchBindingLandImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange, which is id 0 for
        // buttons.
        super(bindingComponent, root, 1
            , (com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchButtonsBinding) bindings[2]
            );
        setContainedBinding(this.buttons);
        this.imageBinding = (com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchImageBinding) bindings[1];
        setContainedBinding(this.imageBinding);;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root, then stores this binding on the root view through
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated together with the parent, so a full rebind reaches their views
        // too.
        imageBinding.invalidateAll();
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
        // Checks this binding's own flags first, then the image binding, then buttons, and returns
        // true at the first one that is pending.
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing the value; the result is true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageBinding.setLifecycleOwner(lifecycleOwner);
        buttons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; every other id falls through to false.
                return onChangeButtons((com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtons(com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchButtonsBinding Buttons, int fieldId) {
        // A change is recorded only for BR._all, which sets bit 0x1 under the lock.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the children execute, so changes that arrive
            // during their passes keep their bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(imageBinding);
        executeBindingsOn(buttons);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): buttons
        flag 1 (0x2L): null
    flag mapping end*/
}
