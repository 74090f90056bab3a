/*
 * Fills the settings app bar binding's fields from an inflated view tree. Nine view ids map to
 * slots 1 to 9, and mapBindings resolves them into a 10-slot array with the root in slot 0. The
 * private constructor casts each slot into the superclass's parameter order, then tags the root
 * and schedules a bind. With no variables or observed fields, the bind pass only clears the dirty
 * flag.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class ViewAppBarSettingsBindingImpl extends ViewAppBarSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay within the array size given to mapBindings, which is one more
        // than the largest slot, 9.
        sViewsWithIds.put(R.id.expandBackground, 1);
        sViewsWithIds.put(R.id.expandButton, 2);
        sViewsWithIds.put(R.id.openInBrowserBackground, 3);
        sViewsWithIds.put(R.id.openInBrowserButton, 4);
        sViewsWithIds.put(R.id.helpBackground, 5);
        sViewsWithIds.put(R.id.helpButton, 6);
        sViewsWithIds.put(R.id.backBackground, 7);
        sViewsWithIds.put(R.id.backButton, 8);
        sViewsWithIds.put(R.id.extraBottomPadding, 9);
    }


    public ViewAppBarSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots. For example, expandButton is mapped to 2, so it is found and stored
        // at bindings[2].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewAppBarSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so backBackground in slot 7 comes second, after
        // the root in slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the root's tag now that mapping has read it.
        this.appBarContentLayout.setTag(null);

        setRootTag(root);
        // Called last so the scheduled pass sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit. Any nonzero value makes hasPendingBindings report true.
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
        // Nothing is kept, and every id is reported as set.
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
            // No views are updated, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
