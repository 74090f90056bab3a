/*
 * Binds the PIN screen layout. The constructor fills a four-slot array, passes it to the
 * superclass, links the preview and keyboard included bindings as contained and schedules a first
 * bind. mDirtyFlags is guarded by synchronizing on this and holds bit 0x1 for preview, 0x2 for
 * keys and the catch-all 0x4 set by invalidateAll. executeBindings clears it and then runs preview
 * before keys.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

public class FragmentPinBindingImpl extends FragmentPinBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 rootLayout, 1 keysLayout, 2 preview, 3 keys. The preview is included
        // directly in the root (slot 0) and the keyboard inside keysLayout (slot 1).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_pin_preview"}, new int[] {2}, new int[] {com.lornenix.maxnote.R.layout.include_pin_preview});
        sIncludes.setIncludes(1, new String[] {"include_pin_keyboard"}, new int[] {3}, new int[] {com.lornenix.maxnote.R.layout.include_pin_keyboard});
        // No view is looked up by id; all four slots come from tags and includes.
        sViewsWithIds = null;
    }

    public FragmentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observed local fields: 0 for preview and 1 for keys, as dispatched in
     * onFieldChange.
     */
    private FragmentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.lornenix.maxnote.databinding.IncludePinKeyboardBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lornenix.maxnote.databinding.IncludePinPreviewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.keys);
        this.keysLayout.setTag(null);
        setContainedBinding(this.preview);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the catch-all bit 0x4, invalidates preview and keys, then requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        preview.invalidateAll();
        keys.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (preview.hasPendingBindings()) {
            return true;
        }
        if (keys.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Only fieldId 0 from an included binding marks it dirty: preview sets 0x1, keys sets 0x2; any
     * other field or local id returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreview((com.lornenix.maxnote.databinding.IncludePinPreviewBinding) object, fieldId);
            case 1 :
                return onChangeKeys((com.lornenix.maxnote.databinding.IncludePinKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreview(com.lornenix.maxnote.databinding.IncludePinPreviewBinding Preview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeys(com.lornenix.maxnote.databinding.IncludePinKeyboardBinding Keys, int fieldId) {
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
        executeBindingsOn(preview);
        executeBindingsOn(keys);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preview
        flag 1 (0x2L): keys
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        preview.setLifecycleOwner(lifecycleOwner);
        keys.setLifecycleOwner(lifecycleOwner);
    }
}
