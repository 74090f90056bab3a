/*
 * Binds the navigation sheet, which nests five included layouts inside its inner LinearLayout. The
 * constructor maps the tree into nine slots, where the include table turns slots 2 to 6 into child
 * bindings and the id table places the scroll view and profile view at 7 and 8. It then registers
 * each child as contained so the child's rebind requests go through this parent. Invalidation,
 * pending checks, the lifecycle owner and executeBindings are all forwarded to the five children,
 * while onFieldChange turns a whole-child change into one bit of the parent's dirty word.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornenix.maxnote.R;

public class SheetFragmentNavigationBindingImpl extends SheetFragmentNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root (0), the inner layout (1), five include slots (2 to 6) and two
        // views with ids (7, 8); the includes are declared on slot 1, the view that holds them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The three arrays are parallel: the n-th tag name, slot and layout id describe one
        // include, so view_rate_app appears twice, at slots 5 and 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_notification_permission_needed", "view_app_update", "include_navigation_menu", "view_rate_app", "view_rate_app"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.lornenix.maxnote.R.layout.view_notification_permission_needed,
                com.lornenix.maxnote.R.layout.view_app_update, com.lornenix.maxnote.R.layout.include_navigation_menu,
                com.lornenix.maxnote.R.layout.view_rate_app, com.lornenix.maxnote.R.layout.view_rate_app});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.profileAndBackupView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SheetFragmentNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SheetFragmentNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local fields this binding can observe, matching the five ids handled
        // in onFieldChange; slot 5 becomes viewRateUpdate and slot 6 becomes viewRateApp.
        super(bindingComponent, root, 5
            , (com.lornenix.maxnote.databinding.IncludeNavigationMenuBinding) bindings[4]
            , (com.lornenix.maxnote.views.profile.ProfileAndBackupView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.lornenix.maxnote.databinding.ViewAppUpdateBinding) bindings[3]
            , (com.lornenix.maxnote.databinding.ViewNotificationPermissionNeededBinding) bindings[2]
            , (com.lornenix.maxnote.databinding.ViewRateAppBinding) bindings[6]
            , (com.lornenix.maxnote.databinding.ViewRateAppBinding) bindings[5]
            );
        // Contained bindings hand their rebind requests to this parent, so the children are bound
        // from the parent's executeBindings.
        setContainedBinding(this.includeNavMenu);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewAppUpdate);
        setContainedBinding(this.viewNotificationPermissionNeeded);
        setContainedBinding(this.viewRateApp);
        setContainedBinding(this.viewRateUpdate);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any child bits, because the children are
            // invalidated directly below instead.
            mDirtyFlags = 0x20L;
        }
        viewNotificationPermissionNeeded.invalidateAll();
        viewAppUpdate.invalidateAll();
        includeNavMenu.invalidateAll();
        viewRateUpdate.invalidateAll();
        viewRateApp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or any child still has work, checking the parent's own
        // flags first under its lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewNotificationPermissionNeeded.hasPendingBindings()) {
            return true;
        }
        if (viewAppUpdate.hasPendingBindings()) {
            return true;
        }
        if (includeNavMenu.hasPendingBindings()) {
            return true;
        }
        if (viewRateUpdate.hasPendingBindings()) {
            return true;
        }
        if (viewRateApp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so any LiveData they observe follows this sheet's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewNotificationPermissionNeeded.setLifecycleOwner(lifecycleOwner);
        viewAppUpdate.setLifecycleOwner(lifecycleOwner);
        includeNavMenu.setLifecycleOwner(lifecycleOwner);
        viewRateUpdate.setLifecycleOwner(lifecycleOwner);
        viewRateApp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child according to the flag mapping below; any other id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewRateUpdate((com.lornenix.maxnote.databinding.ViewRateAppBinding) object, fieldId);
            case 1 :
                return onChangeViewRateApp((com.lornenix.maxnote.databinding.ViewRateAppBinding) object, fieldId);
            case 2 :
                return onChangeViewNotificationPermissionNeeded((com.lornenix.maxnote.databinding.ViewNotificationPermissionNeededBinding) object, fieldId);
            case 3 :
                return onChangeViewAppUpdate((com.lornenix.maxnote.databinding.ViewAppUpdateBinding) object, fieldId);
            case 4 :
                return onChangeIncludeNavMenu((com.lornenix.maxnote.databinding.IncludeNavigationMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewRateUpdate(com.lornenix.maxnote.databinding.ViewRateAppBinding ViewRateUpdate, int fieldId) {
        // fieldId 0 stands for a change to the whole object, the only change that marks the parent
        // dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRateApp(com.lornenix.maxnote.databinding.ViewRateAppBinding ViewRateApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNotificationPermissionNeeded(com.lornenix.maxnote.databinding.ViewNotificationPermissionNeededBinding ViewNotificationPermissionNeeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAppUpdate(com.lornenix.maxnote.databinding.ViewAppUpdateBinding ViewAppUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNavMenu(com.lornenix.maxnote.databinding.IncludeNavigationMenuBinding IncludeNavMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their binding
            // sets a bit again rather than being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in the same order used for
        // invalidation.
        executeBindingsOn(viewNotificationPermissionNeeded);
        executeBindingsOn(viewAppUpdate);
        executeBindingsOn(includeNavMenu);
        executeBindingsOn(viewRateUpdate);
        executeBindingsOn(viewRateApp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewRateUpdate
        flag 1 (0x2L): viewRateApp
        flag 2 (0x4L): viewNotificationPermissionNeeded
        flag 3 (0x8L): viewAppUpdate
        flag 4 (0x10L): includeNavMenu
        flag 5 (0x20L): null
    flag mapping end*/
}
