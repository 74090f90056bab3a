/*
 * Binds the variant of the donation center layout whose root is a ConstraintLayout holding a
 * spacer and two includes. It has no scroll view, so scrollView reaches the base class as null.
 * mapBindings fills four slots: the root in 0, the table include in 1, the info include in 2 and
 * guideLine in 3. Both includes receive the passed-on invalidation, pending checks, lifecycle
 * owner and execution, with table handled before info. The dirty mask uses 0x1 for a table change,
 * 0x2 for an info change and 0x4 for invalidateAll.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.BR;

public class FragmentTorreDorBindingImpl extends FragmentTorreDorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly under slot 0. Names, slots and layouts are matched by
        // position, so table goes to slot 1 and info to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_donation_center_table", "include_donation_center_info"},
            new int[] {1, 2},
            new int[] {com.lornenix.maxnote.R.layout.include_donation_center_table,
            com.lornenix.maxnote.R.layout.include_donation_center_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spacer is found by id, and it lands in slot 3.
        sViewsWithIds.put(com.lornenix.maxnote.R.id.guideLine, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTorreDorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTorreDorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, 0 for the table include and 1 for the info include,
        // matching onFieldChange. The null is the scroll view that this variant lacks.
        super(bindingComponent, root, 2
            , (android.widget.Space) bindings[3]
            , (com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) null
            , (com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding) bindings[1]
            );
        setContainedBinding(this.info);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        setContainedBinding(this.table);
        // Stores this binding on the root view, so a later lookup from the view finds it.
        setRootTag(root);
        // Runs after both includes are assigned, and replaces the all-bits value from the field
        // initializer with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 or 0x2 bit is dropped, while 0x4
                // keeps the binding pending.
                mDirtyFlags = 0x4L;
        }
        table.invalidateAll();
        info.invalidateAll();
        // One rebind request covers this binding and both includes, after each include has been
        // invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include may still be pending even when this binding's own mask is 0.
        if (table.hasPendingBindings()) {
            return true;
        }
        if (info.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes follow the same lifecycle owner as this binding.
        table.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 goes to the table handler and field 1 to the info handler; any other id gives
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTable((com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding) object, fieldId);
            case 1 :
                return onChangeInfo((com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTable(com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding Table, int fieldId) {
        // Only BR._all sets the table bit. For example, a mask of 0x4 becomes 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding Info, int fieldId) {
        // Only BR._all sets the info bit. With the table bit already set, 0x1 becomes 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes run, so a bit set during execution
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(table);
        executeBindingsOn(info);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): table
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
