/*
 * Concrete binding for activity_max_note. A static table assigns each child view id a slot,
 * mapBindings fills a seven-slot array from the view tree, and the constructor casts each slot
 * into the matching superclass field. A long dirty-flag word tracks pending work: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. No variables or observed fields
 * are handled.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class ActivityMaxNoteBindingImpl extends ActivityMaxNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root view, so the ids take slots 1 to 6, which is why
        // mapBindings is told to size the array at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shaderView, 1);
        sViewsWithIds.put(R.id.reachabilityAppbarLayout, 2);
        sViewsWithIds.put(R.id.pullForReachabilityLayout, 3);
        sViewsWithIds.put(R.id.fragmentContainer, 4);
        sViewsWithIds.put(R.id.bottomAppBar, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMaxNoteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMaxNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the table above: bottomAppBar is put at 5 and read from bindings[5],
        // while the root CoordinatorLayout comes from slot 0. A mismatch would hand the wrong view
        // to a cast and throw ClassCastException.
        super(bindingComponent, root, 0
                , (com.lornenix.maxnote.views.NonClickableBottomAppBar) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (androidx.fragment.app.FragmentContainerView) bindings[4]
                , (com.reginald.swiperefresh.CustomSwipeRefreshLayout) bindings[3]
                , (com.lornenix.maxnote.views.reachability.ReachabilityAppBar) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.appspell.shaderview.ShaderView) bindings[1]
        );
        // Clears the tag left on the root view; invalidateAll then schedules the first, empty bind
        // pass.
        this.rootLayoutMaxNoteActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated; clearing the flags is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the superclass, there is no field change to react
        // to.
        return false;
    }

}
