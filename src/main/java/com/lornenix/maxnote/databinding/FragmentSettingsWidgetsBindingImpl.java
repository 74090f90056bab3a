/*
 * Runs the widget settings screen as one parent binding over two included child bindings, a
 * preview and a settings part, each held inside its own scroll view. Construction maps five slots,
 * attaches both children and invalidates everything. Invalidation, pending checks, rebinding and
 * lifecycle ownership each pass on to both children in turn. The single dirty word records whole
 * invalidation in one bit and each child's reported change in two others, always under the
 * instance lock.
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

public class FragmentSettingsWidgetsBindingImpl extends FragmentSettingsWidgetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 root layout, 1 preview scroll view, 2 settings scroll view, 3 and 4 the
        // bindings of the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1's view contains the include that becomes slot 3; the include in slot 2's view
        // becomes slot 4.
        sIncludes.setIncludes(1, new String[] {"include_widgets_preview"}, new int[] {3}, new int[] {R.layout.include_widgets_preview});
        sIncludes.setIncludes(2, new String[] {"include_widgets_settings"}, new int[] {4}, new int[] {R.layout.include_widgets_settings});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;


    public FragmentSettingsWidgetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must match the slot count declared for the includes, or the casts below would index
        // past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsWidgetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields are declared; their ids 0 and 1 are the ones onFieldChange switches
        // on.
        super(bindingComponent, root, 2
            , (com.lornenix.maxnote.databinding.IncludeWidgetsPreviewBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lornenix.maxnote.databinding.IncludeWidgetsSettingsBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // Links the child to this parent so its rebind requests and pending state surface here.
        setContainedBinding(preview);

        // Clears the tags that mapping used to locate these views.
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
                // 0x4 is the invalidate-all bit. Plain assignment drops any child-change bits (0x1
                // or 0x2) left from before.
                mDirtyFlags = 0x4L;
        }
        // Children are flagged before scheduling, so the requested pass rebinds them too.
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
        // Even with this binding's flags at 0, a child holding its own pending work makes the
        // result true.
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
        // Any id other than 0 or 1 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((com.lornenix.maxnote.databinding.IncludeWidgetsSettingsBinding) object, fieldId);
            case 1 :
                return onChangePreview((com.lornenix.maxnote.databinding.IncludeWidgetsPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(com.lornenix.maxnote.databinding.IncludeWidgetsSettingsBinding binding, int fieldId) {
        // Only a whole-object change sets a bit; a specific field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the settings child; OR keeps other bits, so 0x4 becomes 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreview(com.lornenix.maxnote.databinding.IncludeWidgetsPreviewBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the preview child: 0x1 becomes 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The parent's owner is set first, then the same owner goes to each child.
        super.setLifecycleOwner(lifecycleOwner);
        preview.setLifecycleOwner(lifecycleOwner);
        settings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset happens under the lock before the child passes; both children are rebound
            // whatever bits were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(preview);
        executeBindingsOn(settings);
    }
}
