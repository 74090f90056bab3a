/*
 * Binds list_item_image_position by mapping the root row into slot 0, and the thumbnail, size
 * label and drag handle into slots 1 to 3, of a four-slot array. The root goes into the parent's
 * rootLayout field. A dirty flag records only a pending rebind: it starts with every bit set,
 * invalidateAll sets one bit and requests a rebind, and executeBindings clears it.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Binds the root row, the thumbnail, the size label and the drag handle. There are no variables or observed fields.
 */
public class ListItemImagePositionBindingImpl extends ListItemImagePositionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.sizeLabel, 2);
        sViewsWithIds.put(R.id.moveButton, 3);
    }

    public ListItemImagePositionBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // 4 is three mapped ids plus the root in slot 0.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemImagePositionBindingImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        super(component, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is the root, so its tag is cleared before setRootTag stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so running the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
