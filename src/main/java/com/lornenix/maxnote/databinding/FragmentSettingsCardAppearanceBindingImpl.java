/*
 * Builds the card appearance binding by locating its five slots in one pass and linking the
 * preview and settings included bindings as children. The static tables tell mapBindings which
 * slots hold included layouts, and the private constructor casts each slot to its field. The
 * layout has no variables or expressions, so the rest is bookkeeping. mDirtyFlags records what
 * changed, and invalidateAll and the change callbacks set its bits. executeBindings clears those
 * bits and forwards the rebind to both included bindings. hasPendingBindings and setLifecycleOwner
 * cascade to preview and settings in the same way.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornenix.maxnote.BR;

public class FragmentSettingsCardAppearanceBindingImpl extends FragmentSettingsCardAppearanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5 slots passed to mapBindings. setIncludes(1, ...) says the view in slot 1
        // contains include_settings_card_appearance_preview, whose binding is stored in slot 3.
        // Slot 2 likewise contains the settings include, stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_settings_card_appearance_preview"},
            new int[] {3},
            new int[] { com.lornenix.maxnote.R.layout.include_settings_card_appearance_preview});
        sIncludes.setIncludes(2, 
            new String[] {"include_settings_card_appearance_settings"},
            new int[] {4},
            new int[] { com.lornenix.maxnote.R.layout.include_settings_card_appearance_settings});
        // No view is looked up by id; every slot is filled from view tags or from the include
        // table.
        sViewsWithIds = null;
    }

    public FragmentSettingsCardAppearanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsCardAppearanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches ids 0 and 1 in onFieldChange; slot 0 is the
        // root LinearLayout.
        super(bindingComponent, root, 2
            , (com.lornenix.maxnote.databinding.IncludeSettingsCardAppearancePreviewBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lornenix.maxnote.databinding.IncludeSettingsCardAppearanceSettingsBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.preview);
        // Removes the tag that mapBindings used to find this view.
        this.previewScrollView.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.settings);
        this.settingsScrollView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after every field is assigned, because it calls invalidateAll on both preview and
        // settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit in the flag mapping below; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        preview.invalidateAll();
        settings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; pending work in either included binding also counts.
        if (preview.hasPendingBindings()) {
            return true;
        }
        if (settings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        preview.setLifecycleOwner(lifecycleOwner);
        settings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the settings binding and id 1 is preview; any other id returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((com.lornenix.maxnote.databinding.IncludeSettingsCardAppearanceSettingsBinding) object, fieldId);
            case 1 :
                return onChangePreview((com.lornenix.maxnote.databinding.IncludeSettingsCardAppearancePreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(com.lornenix.maxnote.databinding.IncludeSettingsCardAppearanceSettingsBinding Settings, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreview(com.lornenix.maxnote.databinding.IncludeSettingsCardAppearancePreviewBinding Preview, int fieldId) {
        // As in onChangeSettings, but for preview, marking bit 0x2.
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
            // Cleared under the same lock that the change callbacks use to set bits.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work, preview before settings.
        executeBindingsOn(preview);
        executeBindingsOn(settings);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): preview
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
