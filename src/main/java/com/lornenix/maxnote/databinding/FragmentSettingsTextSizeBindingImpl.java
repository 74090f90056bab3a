/*
 * Drives the text-size settings screen so that its preview and settings includes act as children
 * of one parent binding. The constructor maps five slots, registers both child bindings and marks
 * everything dirty. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * pass their work on to both children. One dirty-flag word, guarded by the instance lock, records
 * whole-screen invalidation and any change either child reports through onFieldChange.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.BR;
import com.lornenix.maxnote.R;

public class FragmentSettingsTextSizeBindingImpl extends FragmentSettingsTextSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root layout, 1 and 2 are the two scroll views, and 3 and 4 hold the
        // bindings of the layouts included inside them.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include found inside slot 1's view is bound into slot 3, which the constructor casts
        // to the preview binding; slot 2's include lands in slot 4 the same way.
        sIncludes.setIncludes(1, new String[] {"include_text_size_preview"}, new int[] {3}, new int[] {R.layout.include_text_size_preview});
        sIncludes.setIncludes(2, new String[] {"include_text_size_settings"}, new int[] {4}, new int[] {R.layout.include_text_size_settings});
        // A null id map means only tagged views and the two includes fill the array.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;


    public FragmentSettingsTextSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsTextSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching onFieldChange ids 0 for settings and
        // 1 for preview.
        super(bindingComponent, root, 2
            , (com.lornenix.maxnote.databinding.IncludeTextSizePreviewBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lornenix.maxnote.databinding.IncludeTextSizeSettingsBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // Makes this binding the child's container, so the child's changes and pending work report
        // up here.
        setContainedBinding(preview);

        this.previewScrollView.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(settings);
        this.settingsScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 settings changed, 0x2 preview changed, 0x4 invalidate all.
                // Assignment discards any bits set earlier.
                mDirtyFlags = 0x4L;
        }
        // The children are marked before the rebind is requested, so the scheduled pass finds them
        // dirty as well.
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
        // A rebind requested inside the preview alone leaves this binding's flags at 0 but still
        // makes the result true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((com.lornenix.maxnote.databinding.IncludeTextSizeSettingsBinding) object, fieldId);
            case 1 :
                return onChangePreview((com.lornenix.maxnote.databinding.IncludeTextSizePreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(com.lornenix.maxnote.databinding.IncludeTextSizeSettingsBinding binding, int fieldId) {
        // Only a whole-object change counts; a specific field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps other pending bits: 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreview(com.lornenix.maxnote.databinding.IncludeTextSizePreviewBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so any observers inside them follow this screen's
        // lifecycle.
        preview.setLifecycleOwner(lifecycleOwner);
        settings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, and the two child passes then run outside
            // it. The bits never decide which child runs; both always do.
            mDirtyFlags = 0;
        }
        executeBindingsOn(preview);
        executeBindingsOn(settings);
    }
}
