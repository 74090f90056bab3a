/*
 * Binds the app update layout. A two-entry id table places versionLabel in slot 1 and timeLabel in
 * slot 2 of a 3-slot array, with the root in slot 0. The constructor casts those slots into the
 * base class and keeps the root LinearLayout in a private field, since the base class exposes no
 * root field. There is nothing to bind, so executeBindings only clears the dirty flag.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class ViewAppUpdateBindingImpl extends ViewAppUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private  long mDirtyFlags = -1L;
    /**
     * Root of the layout. It is held privately so its tag can be cleared and is not exposed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.versionLabel, 1);
        sViewsWithIds.put(R.id.timeLabel, 2);
    }


    public ViewAppUpdateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two ids. The largest slot, 2, must stay below this
        // size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is time then version, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules the first pass after all fields are assigned.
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
            // Clears the only dirty bit, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
