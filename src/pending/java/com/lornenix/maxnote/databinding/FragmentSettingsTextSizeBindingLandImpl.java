/*
 * Binds a layout whose root LinearLayout sits in slot 0 and holds two ScrollViews in slots 1 and
 * 2. Each ScrollView hosts an included child binding: include_text_size_preview in slot 3 under
 * slot 1, and include_text_size_settings in slot 4 under slot 2. The parent does no binding of its
 * own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * both children, and child changes arrive through onFieldChange as dirty bits. Bits 0x1 and 0x2
 * mark the settings and preview children, and 0x4 marks the whole binding.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornenix.maxnote.BR;

public class FragmentSettingsTextSizeBindingLandImpl extends FragmentSettingsTextSizeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are reserved: the three layouts found directly plus the two included
        // bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The first argument is the slot of the parent view, so the preview include is created
        // inside the ScrollView in slot 1 and stored in slot 3.
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"include_text_size_preview"},
            new int[] {3},
            new int[] {com.lornenix.maxnote.R.layout.include_text_size_preview});
        sIncludes.setIncludes(2, 
            new java.lang.String[] {"include_text_size_settings"},
            new int[] {4},
            new int[] {com.lornenix.maxnote.R.layout.include_text_size_settings});
        // No view here is found by id; every slot comes from the layout's lookup tags or from the
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags;

    public FragmentSettingsTextSizeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsTextSizeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two children handled in onFieldChange: id 0 is
        // settings, id 1 is preview.
        super(bindingComponent, root, 2
            , (android.widget.ScrollView) bindings[1]
            , (com.lornenix.maxnote.databinding.IncludeTextSizePreviewBinding) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (com.lornenix.maxnote.databinding.IncludeTextSizeSettingsBinding) bindings[4]
            );
        // Every bit is set so the binding is dirty until invalidateAll sets exactly 0x4.
        this.mDirtyFlags = -1L;
        this.colorPreviewLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the child forward its rebind requests to this binding, so its pending work runs
        // during this binding's executeBindings.
        setContainedBinding(this.preview);
        this.scrollView.setTag(null);
        setContainedBinding(this.settings);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit; the children invalidate themselves on the next
                // lines.
                mDirtyFlags = 0x4L;
        }
        preview.invalidateAll();
        settings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either child also counts, so a clean parent with a dirty child still
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (preview.hasPendingBindings()) {
            return true;
        }
        if (settings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id without storing it, because this layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other id returns false, meaning the change is not tracked here.
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((com.lornenix.maxnote.databinding.IncludeTextSizeSettingsBinding) object, fieldId);
            case 1 :
                return onChangePreview((com.lornenix.maxnote.databinding.IncludeTextSizePreviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change is handled; for example, from clean flags a settings notification
     * turns mDirtyFlags from 0 to 0x1 and returns true so the base class requests a rebind.
     */
    private boolean onChangeSettings(com.lornenix.maxnote.databinding.IncludeTextSizeSettingsBinding Settings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeSettings with bit 0x2; from clean flags a BR._all change gives 0x2, and
     * any other field id returns false.
     */
    private boolean onChangePreview(com.lornenix.maxnote.databinding.IncludeTextSizePreviewBinding Preview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        preview.setLifecycleOwner(lifecycleOwner);
        settings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared inside the lock before the children run, so a change during their
            // execution sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now; preview goes before settings.
        executeBindingsOn(preview);
        executeBindingsOn(settings);
    }
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): preview
        flag 2 (0x4L): null
    flag mapping end*/
}
