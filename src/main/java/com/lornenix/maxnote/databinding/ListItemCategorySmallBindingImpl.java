/*
 * Concrete binding for the small category layout, whose root is the card itself. mapBindings fills
 * two slots, 0 for the root card and 1 for the icon registered in sViewsWithIds. The private
 * constructor hands those views to the parent as categoryCard and icon. mDirtyFlags is read and
 * written under the instance lock. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests whether it is nonzero.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public class ListItemCategorySmallBindingImpl extends ListItemCategorySmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only icon needs an id entry; the root card reaches slot 0 through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
    }

    /**
     * Starts with all bits set, so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ListItemCategorySmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCategorySmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            );
        // The root is both categoryCard and the binding root, and its layout tag is cleared after
        // mapping.
        this.categoryCard.setTag(null);
        setRootTag(root);
        // Sets the flag to one and schedules executeBindings; this runs after setRootTag so the
        // root already points to this binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
