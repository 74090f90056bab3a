/*
 * Connects the include_profile_group_button_bottom view tree to
 * IncludeProfileGroupButtonBottomBinding. The id table numbers the views in one order and the base
 * constructor takes them in another, so the private constructor reorders the slots when it passes
 * them on and keeps slot 0, the FrameLayout root. Nothing is bound: invalidateAll sets the single
 * dirty flag and asks for a rebind, and executeBindings clears it.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

/**
 * Binds a FrameLayout root holding the row. There are no variables or observed fields.
 */
public class IncludeProfileGroupButtonBottomBindingImpl extends IncludeProfileGroupButtonBottomBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the five views take slots 1 to 5.
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.endSpace, 4);
        sViewsWithIds.put(R.id.endButton, 5);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public IncludeProfileGroupButtonBottomBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // Six slots hold the root plus five views.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeProfileGroupButtonBottomBindingImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        // Passes slots 3, 5, 4, 2, 1, which by the table are description, endButton, endSpace,
        // image and progressView, matching the base's parameter order.
        super(component, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.lornenix.maxnote.views.progress.ProgressView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 and asks for the first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces the all-ones starting value; 0x1 is the only flag.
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
            // Nothing is stored, and every id reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The empty switch has no cases, so every field change returns false.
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
