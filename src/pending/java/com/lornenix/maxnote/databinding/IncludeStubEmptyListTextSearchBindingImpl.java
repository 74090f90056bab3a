/*
 * Sets up the text-search empty stub. mapBindings fills seven slots: five from the ids below, and
 * two from layout tags, the ScrollView root in slot 0 and a LinearLayout in slot 1. After
 * construction, invalidateAll marks bit 0x1 and requests a rebind. executeBindings then hands that
 * LinearLayout to BindingAdapters.applyOrientation with "vertical" and "horizontal". Nothing else
 * feeds the dirty flags, since the binding has no variables or observed fields.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

import common.view.binding.adapters.BindingAdapters;

public class IncludeStubEmptyListTextSearchBindingImpl extends IncludeStubEmptyListTextSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are positions in the bindings array; slots 0 and 1 are left to tags.
        sViewsWithIds.put(R.id.grass_picture_background, 2);
        sViewsWithIds.put(R.id.grass_picture, 3);
        sViewsWithIds.put(R.id.buttons_layout, 4);
        sViewsWithIds.put(R.id.button_clear_text_search, 5);
        sViewsWithIds.put(R.id.button_close_text_search, 6);
    }

    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public IncludeStubEmptyListTextSearchBindingImpl(DataBindingComponent bindingComponent,
                                                     View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IncludeStubEmptyListTextSearchBindingImpl(DataBindingComponent bindingComponent,
                                                      View root, Object[] bindings) {
        // Maps slots onto the parent's parameters: 5 is buttonClearTextSearch, 6
        // buttonCloseTextSearch, 4 buttonsLayout, 3 grassPicture, 2 grassPictureBackground and 0
        // stubScrollView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (FrameLayout) bindings[6],
                (LinearLayout) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2],
                (ScrollView) bindings[0]);
        // Slot 1 is kept here because the parent constructor has no parameter for it.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.stubScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags together, so a concurrent invalidateAll is not swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.applyOrientation(this.mboundView1, "vertical", "horizontal");
        }
    }
}
