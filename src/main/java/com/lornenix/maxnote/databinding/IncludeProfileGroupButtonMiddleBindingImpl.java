/*
 * Binds a layout whose FrameLayout root holds a progress view, an image, a description text, a
 * space and an end button. The constructor resolves those views once through mapBindings and hands
 * them to the parent's fields. No variables or observed fields exist, so the dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.progress.ProgressView;

public class IncludeProfileGroupButtonMiddleBindingImpl extends IncludeProfileGroupButtonMiddleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child's view id to its slot in the bindings array. Slot 0 is taken by the
        // root, so the ids fill slots 1 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.endSpace, 4);
        sViewsWithIds.put(R.id.endButton, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public IncludeProfileGroupButtonMiddleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 covers the root plus the five id-mapped children; a smaller count
        // would leave an index passed to the parent outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings indexes must match the slots in sViewsWithIds, for example progressView at 1
     * and endButton at 5, or a cast will fail.
     */
    private IncludeProfileGroupButtonMiddleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (Space) bindings[4]
            , (ImageView) bindings[2]
            , (ProgressView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root is the one view not in the id table. Its tag is cleared once mapped, and
        // setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the flag to
            // zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
