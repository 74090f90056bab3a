/*
 * Binds the variant of the donation center layout whose root is a LinearLayout. It has no spacer,
 * so guideLine is null, and the info include sits inside a scroll view. mapBindings fills four
 * slots: the root in 0, the scroll view in 1, the table include in 2 and the info include in 3,
 * with no view looked up by id. Both includes receive the passed-on invalidation, pending checks,
 * lifecycle owner and execution, table first. The mask uses 0x1 for table, 0x2 for info and 0x4
 * for invalidateAll.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.BR;

public class FragmentTorreDorBindingLandImpl extends FragmentTorreDorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The table include is a direct child of the root in slot 0, and its binding goes to slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_donation_center_table"},
            new int[] {2},
            new int[] {com.lornenix.maxnote.R.layout.include_donation_center_table});
        // The info include lies inside the scroll view in slot 1, and its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_donation_center_info"},
            new int[] {3},
            new int[] {com.lornenix.maxnote.R.layout.include_donation_center_info});
        // A null table means mapBindings places views only from binding tags and the include
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentTorreDorBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTorreDorBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // guideLine is null in this variant. The field count of 2 covers table as field 0 and info
        // as field 1.
        super(bindingComponent, root, 2
            , (android.widget.Space) null
            , (com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding) bindings[2]
            );
        setContainedBinding(this.info);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The base constructor has already set scrollView from slot 1, so its mapping tag can be
        // cleared here.
        this.scrollView.setTag(null);
        setContainedBinding(this.table);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Runs once every slot is assigned, and replaces the all-bits initial mask with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending table or info bits are replaced by 0x4
                // alone.
                mDirtyFlags = 0x4L;
        }
        table.invalidateAll();
        info.invalidateAll();
        // One rebind request follows the invalidation of both includes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean mask here can still hide pending work in either include.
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
        // Nothing is stored, and any id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        table.setLifecycleOwner(lifecycleOwner);
        // The info include gets the same owner as the table include and this binding.
        info.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 map to table and info, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTable((com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding) object, fieldId);
            case 1 :
                return onChangeInfo((com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTable(com.lornenix.maxnote.databinding.IncludeTorreDorTableBinding Table, int fieldId) {
        // Only BR._all marks the table; for example, 0x4 becomes 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.lornenix.maxnote.databinding.IncludeTorreDorInfoBinding Info, int fieldId) {
        // Only BR._all marks the info; for example, 0x5 becomes 0x7.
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
            // Clearing before the includes execute keeps any bit set during execution for the next
            // pass.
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
