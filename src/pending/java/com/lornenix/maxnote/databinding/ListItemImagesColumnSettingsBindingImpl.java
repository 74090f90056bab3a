/*
 * Concrete binding for list_item_images_column_settings that only locates views. It finds the root
 * ConstraintLayout through its layout tag and the toggle group and both buttons through their ids.
 * With no variables or expressions, executeBindings just clears the dirty flag that invalidateAll
 * sets.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.views.MaterialToggleButton;

public class ListItemImagesColumnSettingsBindingImpl extends ListItemImagesColumnSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are found by id; slot 0, the root, comes from its tag.
        sViewsWithIds.put(R.id.button_group_columns, 1);
        sViewsWithIds.put(R.id.button_one_column, 2);
        sViewsWithIds.put(R.id.button_many_column, 3);
    }

    /**
     * The root view is kept here because the parent's constructor has no parameter for it.
     */
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemImagesColumnSettingsBindingImpl(DataBindingComponent bindingComponent,
                                                   View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemImagesColumnSettingsBindingImpl(DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
        // bindings[3] goes before bindings[2] because the parent takes the many-column button
        // first; reversing them would compile but swap the buttons.
        super(bindingComponent, root, 0, (MaterialButtonToggleGroup) bindings[1],
                (MaterialToggleButton) bindings[3], (MaterialToggleButton) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything; there is no variable field to receive it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
