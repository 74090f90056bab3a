/*
 * Declares the navigation sheet's handles and factories: three plain views plus five bindings for
 * included layouts, through which callers reach the included layouts' own views. Inflate and bind
 * overloads funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * sheet_fragment_navigation layout id. They use the default binding component unless one is passed
 * to the deprecated forms. The subclass constructs the instance and supplies every handle.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.profile.ProfileAndBackupView;

public abstract class SheetFragmentNavigationBinding extends ViewDataBinding {

    @NonNull
    public final IncludeNavigationMenuBinding includeNavMenu;
    @NonNull
    public final ProfileAndBackupView profileAndBackupView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ViewAppUpdateBinding viewAppUpdate;
    @NonNull
    public final ViewNotificationPermissionNeededBinding viewNotificationPermissionNeeded;
    /**
     * viewRateApp and viewRateUpdate share the ViewRateAppBinding type because both come from the
     * view_rate_app layout, but the subclass fills them from two separate slots, so they are
     * distinct instances.
     */
    @NonNull
    public final ViewRateAppBinding viewRateApp;
    @NonNull
    public final ViewRateAppBinding viewRateUpdate;

    /**
     * The local field count passed through here is how many child objects this binding can watch;
     * the navigation subclass passes 5, one per included binding.
     */
    public SheetFragmentNavigationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, IncludeNavigationMenuBinding includeNavMenu,
            ProfileAndBackupView profileAndBackupView, NestedScrollView scrollView,
            ViewAppUpdateBinding viewAppUpdate,
            ViewNotificationPermissionNeededBinding viewNotificationPermissionNeeded,
            ViewRateAppBinding viewRateApp, ViewRateAppBinding viewRateUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeNavMenu = includeNavMenu;
        this.profileAndBackupView = profileAndBackupView;
        this.scrollView = scrollView;
        this.viewAppUpdate = viewAppUpdate;
        this.viewNotificationPermissionNeeded = viewNotificationPermissionNeeded;
        this.viewRateApp = viewRateApp;
        this.viewRateUpdate = viewRateUpdate;
    }

    @NonNull
    public static SheetFragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return SheetFragmentNavigationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SheetFragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return SheetFragmentNavigationBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SheetFragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return ViewDataBinding.<SheetFragmentNavigationBinding>inflateInternal(inflater, R.layout.sheet_fragment_navigation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SheetFragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Returns a detached tree; the caller must add getRoot() to a hierarchy.
            return ViewDataBinding.<SheetFragmentNavigationBinding>inflateInternal(inflater, R.layout.sheet_fragment_navigation, null, false, bindingComponent);
    }
    public static SheetFragmentNavigationBinding bind(@NonNull View view) {
        // The default component is read on every call, so a component set later through
        // DataBindingUtil applies to bindings made afterwards.
        return SheetFragmentNavigationBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SheetFragmentNavigationBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SheetFragmentNavigationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.sheet_fragment_navigation);
    }
}
