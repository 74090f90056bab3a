/*
 * Holds the category editor dialog's view references and keeps two included sub-layouts, a form
 * and a settings section, in step with this binding. A static table tells mapBindings which array
 * slot each view and include fills, and the private constructor casts those slots into the
 * parent's typed fields. Dirty bits in mDirtyFlags record what needs rebinding: onFieldChange sets
 * a bit when an include reports a change, and invalidateAll marks everything. This layout binds no
 * expressions of its own, so executeBindings clears the bits and then runs each include's pending
 * bindings.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.R;

public class DialogCategoryEditorBindingImpl extends DialogCategoryEditorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the settings include as changed, 0x2 the form include, and 0x4 a full
     * invalidation; the starting value of -1 has every bit set, so work counts as pending even
     * before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized to 15, the same slot count that the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Both includes sit inside the view at slot 1 (contentLayout) and fill slots 2 (form) and
        // 3 (settings).
        sIncludes.setIncludes(1,
            new String[]{"include_category_form", "include_category_setting"},
            new int[]{2, 3},
            new int[]{R.layout.include_category_form, R.layout.include_category_setting});
        // Maps each view ID to its slot, filling slots 4 to 14; slot 0 (the root) and slot 1
        // (contentLayout) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.iconsLayout, 6);
        sViewsWithIds.put(R.id.iconsRecyclerView, 7);
        sViewsWithIds.put(R.id.iconsButton, 8);
        sViewsWithIds.put(R.id.colorsLayout, 9);
        sViewsWithIds.put(R.id.colorsRecyclerView, 10);
        sViewsWithIds.put(R.id.colorsButton, 11);
        sViewsWithIds.put(R.id.buttonsLayout, 12);
        sViewsWithIds.put(R.id.deleteButton, 13);
        sViewsWithIds.put(R.id.saveButton, 14);
    }

    public DialogCategoryEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds all 15 views and includes in the inflated tree and hands them on as one array,
        // indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogCategoryEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is alphabetical by field name and
        // not slot order, so bindings[12] (buttonsLayout) comes first. The 2 reserves two observed
        // local fields: id 0 for settings and id 1 for form.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (IncludeCategoryFormBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (IncludeCategorySettingBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.contentLayout.setTag(null);
        // Registering each include as contained lets this binding's executeBindings drive its
        // rebinding through executeBindingsOn.
        setContainedBinding(this.form);
        this.rootLayout.setTag(null);
        setContainedBinding(this.settings);
        setRootTag(root);
        // Runs last, after form and settings are assigned, because invalidateAll calls methods on
        // both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending include-change bits are replaced by the single
        // full-invalidation bit 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        form.invalidateAll();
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
        // An include can have pending work while this binding's own flags are clear, so form and
        // then settings are each asked in turn.
        if (form.hasPendingBindings()) {
            return true;
        }
        if (settings.hasPendingBindings()) {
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
        // Passes the same owner to both includes, so all three bindings share it.
        form.setLifecycleOwner(lifecycleOwner);
        settings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the settings include and 1 is the form include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((IncludeCategorySettingBinding) object, fieldId);
            case 1 :
                return onChangeForm((IncludeCategoryFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(IncludeCategorySettingBinding Settings, int fieldId) {
        // Only field id 0 dirties this binding, by setting bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForm(IncludeCategoryFormBinding Form, int fieldId) {
        // Same rule as onChangeSettings, but it sets bit 0x2.
        if (fieldId == 0) {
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
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(form);
        executeBindingsOn(settings);
    }
}
