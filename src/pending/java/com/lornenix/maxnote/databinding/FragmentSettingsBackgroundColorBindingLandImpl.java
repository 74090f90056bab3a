/*
 * Concrete binding for a variant of the background color settings layout whose root and slot-1
 * container are LinearLayouts and which adds a scroll view. It maps seventeen slots, passes them
 * to the base class and makes the included color settings binding a child. Dirty bits only record
 * pending work. executeBindings clears them and runs the include; the view model is stored but not
 * applied to any view here.
 */
package com.lornenix.maxnote.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.BR;
import com.lornenix.maxnote.R;

import app.notes.core.ui.settings.BackgroundColorViewModel;

@SuppressLint("RestrictedApi")
public class FragmentSettingsBackgroundColorBindingLandImpl extends FragmentSettingsBackgroundColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots; the LinearLayout in slot 1 holds the include, whose binding goes to
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"include_background_color_setting"},
                new int[] {2},
                new int[] {R.layout.include_background_color_setting});
        // IDs map to slots 3 to 16. Compared with FragmentSettingsBackgroundColorBindingImpl,
        // scroll_view takes slot 13 and the three button views each move up one slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_preview_root_layout, 3);
        sViewsWithIds.put(R.id.color_preview_layout, 4);
        sViewsWithIds.put(R.id.draggable_layout, 5);
        sViewsWithIds.put(R.id.card_view_foreground, 6);
        sViewsWithIds.put(R.id.frame_layout, 7);
        sViewsWithIds.put(R.id.color_label, 8);
        sViewsWithIds.put(R.id.color_label_foreground, 9);
        sViewsWithIds.put(R.id.note_title, 10);
        sViewsWithIds.put(R.id.note_text, 11);
        sViewsWithIds.put(R.id.compare_tooltip, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.buttons_layout, 14);
        sViewsWithIds.put(R.id.cancel_button, 15);
        sViewsWithIds.put(R.id.save_button, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSettingsBackgroundColorBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seventeen-slot array from both tables before the private
        // constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentSettingsBackgroundColorBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, handled as case 0 in onFieldChange. The base linearLayout
        // field receives null because slot 1 is kept privately as mboundView1 instead.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lornenix.maxnote.databinding.IncludeBackgroundColorSettingBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (com.lornenix.maxnote.widget.DraggableCoordinatorLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ScrollView) bindings[13]
            );
        // Makes this binding the parent of the include, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.colorSettings);
        // Slots 0 and 1 are held privately; their tags are cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the binding counts as pending until the first executeBindings.
        invalidateAll();
    }
    @SuppressLint("RestrictedApi")
    private boolean onChangeColorSettings(com.lornenix.maxnote.databinding.IncludeBackgroundColorSettingBinding ColorSettings, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and counts as handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit of this binding is set or if the include still has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (colorSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces every bit, including the all-ones starting value; the include is
                // invalidated as well.
                mDirtyFlags = 0x4L;
        }
        colorSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColorSettings((com.lornenix.maxnote.databinding.IncludeBackgroundColorSettingBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        colorSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7, the view model, is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((BackgroundColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BackgroundColorViewModel viewModel) {
        // Stores the reference only. No dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing of this binding's own is applied, so clearing the flags is all that happens
            // before the include runs.
            mDirtyFlags = 0;
        }
        // The include binds in the same pass as this binding.
        executeBindingsOn(colorSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
