/*
 * Binds the landscape PIN screen, whose root ConstraintLayout holds an included preview layout and
 * a FrameLayout that holds an included keyboard layout. The public constructor has mapBindings
 * gather the views and child bindings into an array. The private constructor hands them to the
 * parent and registers both children as contained bindings. A long bitmask of dirty flags, guarded
 * by synchronizing on this, ties the methods together: child change notices and invalidateAll set
 * bits, hasPendingBindings reads them, and executeBindings clears them and then rebinds the
 * preview before the keyboard.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.BR;
import com.lornenix.maxnote.R;

public class FragmentPinBindingLandImpl extends FragmentPinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The count 4 matches the slots passed to mapBindings: 0 is the root, 1 the keys
        // FrameLayout, 2 the preview include and 3 the keyboard include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);

        // view index, binding slots, layout ids, layout tags
        sIncludes.setIncludes(0, new String[]{"include_pin_preview"}, new int[]{2}, new int[]{R.layout.include_pin_preview});
        sIncludes.setIncludes(1, new String[]{"include_pin_keyboard"}, new int[]{3}, new int[]{R.layout.include_pin_keyboard});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll replaces it with 0x4.
     * Bit 0 (0x1) marks the preview, bit 1 (0x2) the keyboard and bit 2 (0x4) a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentPinBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPinBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, the two child bindings watched through
        // onFieldChange.
        super(bindingComponent, root, 2
                , (IncludePinKeyboardBinding) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (IncludePinPreviewBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        setContainedBinding(keys);
        // Clears the view tag that mapBindings used to find this view.
        this.keysLayout.setTag(null);
        setContainedBinding(preview);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the screen and both includes are populated without an
        // outside call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also reaches the included layouts.
        preview.invalidateAll();
        keys.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked first; the children are asked only when it is zero, preview
        // before keyboard.
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        preview.setLifecycleOwner(lifecycleOwner);
        keys.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the preview and field 1 the keyboard, matching bits 0x1 and 0x2; any other id
        // is ignored and reported false.
        switch (localFieldId) {
            case 0:
                return onChangePreview((IncludePinPreviewBinding) object, fieldId);
            case 1:
                return onChangeKeys((IncludePinKeyboardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePreview(IncludePinPreviewBinding Preview, int fieldId) {
        // Only a whole-object change (BR._all) marks the preview dirty. For example, a preview
        // notice and then a keyboard notice take the flags from 0 to 0x1 to 0x3, and
        // hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKeys(IncludePinKeyboardBinding Keys, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change signalled during their
            // rebind sets a bit that stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(preview);
        executeBindingsOn(keys);
    }
}
