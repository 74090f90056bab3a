/*
 * Concrete binding for include_settings_profile that locates the layout's views and one nested
 * binding, then tracks rebind state in a dirty-flag word. The constructor chain first runs
 * mapBindings over eight slots and casts each slot to the field type the superclass expects. It
 * then registers the nested binding as contained and calls invalidateAll to schedule the first
 * pass. Dirty bit 0x1 records a change reported by the nested binding, and bit 0x2 records a full
 * invalidation. executeBindings clears both bits and hands the work to the nested binding, as
 * nothing else is bound here.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.BR;
import com.lornenix.maxnote.R;

public class IncludeSettingsProfileBindingImpl extends IncludeSettingsProfileBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes view_notification_permission_needed at slot 1; the
        // remaining six slots hold views found by id.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"view_notification_permission_needed"}, new int[] {1}, new int[] {R.layout.view_notification_permission_needed});
        // Maps each view id to its slot in the bindings array; for example, badgeTorreDor lands in
        // slot 5, which the constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.profileAndBackupView, 3);
        sViewsWithIds.put(R.id.torreDorButton, 4);
        sViewsWithIds.put(R.id.badgeTorreDor, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.donationsBadge, 7);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;
    public IncludeSettingsProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsProfileBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves id 0 for the nested binding, which is the one case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.lornenix.maxnote.views.profile.ProfileAndBackupView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.lornenix.maxnote.databinding.ViewNotificationPermissionNeededBinding) bindings[1]
            );
        setContainedBinding(this.viewNotificationPermissionNeeded);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used on the root; setRootTag then attaches this
        // binding to the root view so that bind and DataBindingUtil.getBinding can retrieve it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well means a full rebind also refreshes the included
        // layout's views.
        viewNotificationPermissionNeeded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work for the included layout even when this binding's own flags are
        // clear.
        if (viewNotificationPermissionNeeded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores variableId and variable, and returns true whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included layout observes data against the same
        // lifecycle.
        viewNotificationPermissionNeeded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewNotificationPermissionNeeded((com.lornenix.maxnote.databinding.ViewNotificationPermissionNeededBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNotificationPermissionNeeded(com.lornenix.maxnote.databinding.ViewNotificationPermissionNeededBinding ViewNotificationPermissionNeeded, int fieldId) {
        // Only a whole-object change of the nested binding sets bit 0x1; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested pass, so a change reported while that pass runs
            // leaves a new bit set instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewNotificationPermissionNeeded);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewNotificationPermissionNeeded
        flag 1 (0x2L): null
    flag mapping end*/
}
