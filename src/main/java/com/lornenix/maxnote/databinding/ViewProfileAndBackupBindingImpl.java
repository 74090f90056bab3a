/*
 * Concrete binding for the layout behind ViewProfileAndBackupBinding: a root LinearLayout holding
 * three included layouts, whose bindings it owns as children. The static sIncludes table tells
 * mapBindings to build those child bindings into slots 1 to 3. The constructor hands them to the
 * superclass and links them as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on profile,
 * driveBackup and localBackup in that order. onFieldChange turns a change in one child into that
 * child's own bit in mDirtyFlags.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.R;

public class ViewProfileAndBackupBindingImpl extends ViewProfileAndBackupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root and 1 to 3 for the includes, which are registered under the
        // root at index 0 in top, middle, bottom order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0,
            new String[]{"include_profile_group_button_top", "include_profile_group_button_middle", "include_profile_group_button_bottom"},
            new int[]{1, 2, 3},
            new int[]{R.layout.include_profile_group_button_top,
                R.layout.include_profile_group_button_middle,
                R.layout.include_profile_group_button_bottom});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ViewProfileAndBackupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewProfileAndBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three child slots that onFieldChange handles. Slots
        // 2, 3 and 1 are passed in the superclass's middle, bottom, top parameter order.
        super(bindingComponent, root, 3
            , (com.lornenix.maxnote.databinding.IncludeProfileGroupButtonMiddleBinding) bindings[2]
            , (com.lornenix.maxnote.databinding.IncludeProfileGroupButtonBottomBinding) bindings[3]
            , (com.lornenix.maxnote.databinding.IncludeProfileGroupButtonTopBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child binding to this one as its container.
        setContainedBinding(this.driveBackup);
        setContainedBinding(this.localBackup);
        setContainedBinding(this.profile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the whole-binding bit. The per-child bits 0x1 to 0x4 are not set
                // here, because each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        profile.invalidateAll();
        driveBackup.invalidateAll();
        localBackup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when this binding's own flags are clear, and the first
        // child with pending work ends the search.
        if (profile.hasPendingBindings()) {
            return true;
        }
        if (driveBackup.hasPendingBindings()) {
            return true;
        }
        if (localBackup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to every included binding, so the children observe under the
        // lifecycle this binding uses.
        profile.setLifecycleOwner(lifecycleOwner);
        driveBackup.setLifecycleOwner(lifecycleOwner);
        localBackup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the flag mapping: 0 is localBackup, 1 is driveBackup and 2 is
        // profile. Any other slot returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLocalBackup((IncludeProfileGroupButtonBottomBinding) object, fieldId);
            case 1 :
                return onChangeDriveBackup((IncludeProfileGroupButtonMiddleBinding) object, fieldId);
            case 2 :
                return onChangeProfile((IncludeProfileGroupButtonTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocalBackup(IncludeProfileGroupButtonBottomBinding Obj, int fieldId) {
        // Only fieldId 0 counts. For example, starting from clear flags, a localBackup change
        // leaves mDirtyFlags at 0x1 and makes hasPendingBindings return true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDriveBackup(IncludeProfileGroupButtonMiddleBinding Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfile(IncludeProfileGroupButtonTopBinding Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. executeBindingsOn then runs each
            // child's pending bindings in this same pass instead of leaving them to a later one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(profile);
        executeBindingsOn(driveBackup);
        executeBindingsOn(localBackup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localBackup
        flag 1 (0x2L): driveBackup
        flag 2 (0x4L): profile
        flag 3 (0x8L): null
    flag mapping end*/
}
