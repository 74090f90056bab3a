/*
 * Binds the appearance settings layout by mapping 24 view ids to slots 1 to 24 of the array
 * returned by mapBindings, with slot 0 as the root LinearLayout. The constructor then casts each
 * slot into the matching superclass field. There are no variables, no observed fields and no
 * includes, so the dirty flag only records whether a pass is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class IncludeSettingsCardAppearanceSettingsBindingImpl extends IncludeSettingsCardAppearanceSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so only direct view ids are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are indexes into the bindings array, and numbering from 1 leaves index 0 for
        // the root. A newly mapped view needs its own index, and the count passed to mapBindings
        // must rise with it.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.text_view_1, 2);
        sViewsWithIds.put(R.id.lines_count_title_one_column_text_view, 3);
        sViewsWithIds.put(R.id.lines_count_title_one_column_slider, 4);
        sViewsWithIds.put(R.id.text_view_2, 5);
        sViewsWithIds.put(R.id.lines_count_title_two_columns_text_view, 6);
        sViewsWithIds.put(R.id.lines_count_title_two_columns_slider, 7);
        sViewsWithIds.put(R.id.text_view_3, 8);
        sViewsWithIds.put(R.id.lines_count_desc_one_column_text_view, 9);
        sViewsWithIds.put(R.id.lines_count_desc_one_column_slider, 10);
        sViewsWithIds.put(R.id.text_view_4, 11);
        sViewsWithIds.put(R.id.lines_count_desc_two_columns_text_view, 12);
        sViewsWithIds.put(R.id.lines_count_desc_two_columns_slider, 13);
        sViewsWithIds.put(R.id.line_breaks_checklists_text_view, 14);
        sViewsWithIds.put(R.id.one_column_line_breaks_checklist_switch_button, 15);
        sViewsWithIds.put(R.id.two_columns_line_breaks_checklist_switch_button, 16);
        sViewsWithIds.put(R.id.use_system_font_switch_button, 17);
        sViewsWithIds.put(R.id.show_category_title_switch_button, 18);
        sViewsWithIds.put(R.id.newSettingsHeader, 19);
        sViewsWithIds.put(R.id.showContentIconsSwitch, 20);
        sViewsWithIds.put(R.id.showTimeSwitchButton, 21);
        sViewsWithIds.put(R.id.label1, 22);
        sViewsWithIds.put(R.id.imageCountLabel, 23);
        sViewsWithIds.put(R.id.imageCountSlider, 24);
    }

    public IncludeSettingsCardAppearanceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsCardAppearanceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The arguments follow the
        // superclass parameter order, not the slot order: header is slot 1 but imageCountLabel,
        // the second argument, is slot 23. Each index must match its entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.slider.Slider) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.slider.Slider) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.slider.Slider) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.slider.Slider) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
            );
        // Clears the tag left on the root during mapping. setRootTag then links the root view to
        // this binding.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this replaces that with the single flag
                // 0x1 that marks a full pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is accepted and ignored, and the result
        // is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so any reported change is ignored and no
        // rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view property is bound here. After
            // the first pass, hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
