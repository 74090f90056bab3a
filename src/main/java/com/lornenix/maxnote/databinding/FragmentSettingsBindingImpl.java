/*
 * Binds the main settings screen: a NestedScrollView root whose LinearLayout holds six included
 * section layouts. mapBindings fills an eight-slot array. The private constructor passes the six
 * child bindings and the scroll view to the parent, then registers each child as a contained
 * binding. A dirty-flag bitmask, guarded by synchronizing on this, connects the rest: a
 * whole-object notice from a child sets that child's bit, invalidateAll sets 0x40, and
 * hasPendingBindings checks the mask before asking each child. executeBindings clears the mask and
 * rebinds the children in profile, appearance, color, general, about, developer order.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.BR;
import com.lornenix.maxnote.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the scroll view, 1 the LinearLayout, and 2 to 7 the six includes in the
        // order below; the names and layout ids line up by position.
        sIncludes = new IncludedLayouts(8);
        // view index, binding slots, layout ids, layout tags
        sIncludes.setIncludes(1,
            new String[] {"include_settings_profile", "include_settings_appearance", "include_settings_color", "include_settings_general", "include_settings_about", "include_settings_dev"}, 
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.include_settings_profile,
                R.layout.include_settings_appearance,
                R.layout.include_settings_color,
                R.layout.include_settings_general,
                R.layout.include_settings_about,
                R.layout.include_settings_dev});
        // No view is found by id; every bound view is reached through its slot.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local fields. The arguments follow the parent constructor's order, so
        // slot 6 (about) comes first and slot 0 (the scroll view) last.
        super(bindingComponent, root, 6
            , (IncludeSettingsAboutBinding) bindings[6]
            , (IncludeSettingsAppearanceBinding) bindings[3]
            , (IncludeSettingsColorBinding) bindings[4]
            , (IncludeSettingsDevBinding) bindings[7]
            , (IncludeSettingsGeneralBinding) bindings[5]
            , (IncludeSettingsProfileBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        setContainedBinding(this.about);
        setContainedBinding(this.appearance);
        setContainedBinding(this.color);
        setContainedBinding(this.devMode);
        setContainedBinding(this.general);
        // Inner LinearLayout from slot 1 that hosts all six includes; the parent has no field for
        // it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.profile);
        this.settingsScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits one bit above the six child bits, so a full invalidation never
                // collides with any single child's change bit.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated in slot order, the same order hasPendingBindings and
        // executeBindings use.
        profile.invalidateAll();
        appearance.invalidateAll();
        color.invalidateAll();
        general.invalidateAll();
        about.invalidateAll();
        devMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked first; the children are asked only when it is zero, stopping at
        // the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profile.hasPendingBindings()) {
            return true;
        }
        if (appearance.hasPendingBindings()) {
            return true;
        }
        if (color.hasPendingBindings()) {
            return true;
        }
        if (general.hasPendingBindings()) {
            return true;
        }
        if (about.hasPendingBindings()) {
            return true;
        }
        if (devMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profile.setLifecycleOwner(lifecycleOwner);
        appearance.setLifecycleOwner(lifecycleOwner);
        color.setLifecycleOwner(lifecycleOwner);
        general.setLifecycleOwner(lifecycleOwner);
        about.setLifecycleOwner(lifecycleOwner);
        devMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids differ from slot order: 0 is profile, 1 appearance, 2 general, 3 about,
        // 4 devMode and 5 color, although color's slot is 4.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((IncludeSettingsProfileBinding) object, fieldId);
            case 1 :
                return onChangeAppearance((IncludeSettingsAppearanceBinding) object, fieldId);
            case 2 :
                return onChangeGeneral((IncludeSettingsGeneralBinding) object, fieldId);
            case 3 :
                return onChangeAbout((IncludeSettingsAboutBinding) object, fieldId);
            case 4 :
                return onChangeDevMode((IncludeSettingsDevBinding) object, fieldId);
            case 5 :
                return onChangeColor((IncludeSettingsColorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(IncludeSettingsProfileBinding Profile, int fieldId) {
        // Only BR._all counts. For example, notices from general (0x4) and devMode (0x10) leave
        // the mask at 0x14 until executeBindings clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppearance(IncludeSettingsAppearanceBinding Appearance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneral(IncludeSettingsGeneralBinding General, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbout(IncludeSettingsAboutBinding About, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevMode(IncludeSettingsDevBinding DevMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColor(IncludeSettingsColorBinding Color, int fieldId) {
        // Color gets 0x20, the highest child bit, even though it sits third in the layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the children rebind, so a notice arriving during that pass sets a bit
            // that survives for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(profile);
        executeBindingsOn(appearance);
        executeBindingsOn(color);
        executeBindingsOn(general);
        executeBindingsOn(about);
        executeBindingsOn(devMode);
    }
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): appearance
        flag 2 (0x4L): general
        flag 3 (0x8L): about
        flag 4 (0x10L): devMode
        flag 5 (0x20L): color
        flag 6 (0x40L): null
    flag mapping end*/
}
