/*
 * Concrete binding for view_images: it maps the inflated view tree into an array, passes the array
 * entries to the parent constructor in field order, and schedules one binding pass. sViewsWithIds
 * maps each view id to its array slot and is built once, with slot 0 reserved for the root.
 * mDirtyFlags records whether a pass is pending. invalidateAll sets it to 1 and requests a rebind.
 * executeBindings then clears it to 0 without touching any view, since nothing here assigns values
 * to views.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class ViewImagesBindingImpl extends ViewImagesBinding {

    /**
     * Null because no included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The private constructor reads these same slot numbers, so renumbering one side alone
        // would cast the wrong view into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_single, 1);
        sViewsWithIds.put(R.id.image_single_cloudless, 2);
        sViewsWithIds.put(R.id.image1, 3);
        sViewsWithIds.put(R.id.image1_cloudless, 4);
        sViewsWithIds.put(R.id.space12, 5);
        sViewsWithIds.put(R.id.image2, 6);
        sViewsWithIds.put(R.id.image2_cloudless, 7);
        sViewsWithIds.put(R.id.space23, 8);
        sViewsWithIds.put(R.id.image3, 9);
        sViewsWithIds.put(R.id.image3_cloudless, 10);
        sViewsWithIds.put(R.id.space_bottom, 11);
    }

    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ViewImagesBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // 12 is the array size: the root at slot 0 plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewImagesBindingImpl(DataBindingComponent bindingComponent, View
            root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (Space) bindings[5]
                , (Space) bindings[8]
                , (Space) bindings[11]
        );
        // Clears the tag on the root layout before setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so at least one pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but stores none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the dirty flag is reset; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
