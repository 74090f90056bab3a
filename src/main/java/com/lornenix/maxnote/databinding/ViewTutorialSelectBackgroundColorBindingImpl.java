/*
 * Concrete binding for the tutorial background-color layout. It maps the inflated views into an
 * array and hands the entries to the parent constructor in field order, then schedules one binding
 * pass. The static block fixes each view id to a slot, with slot 0 for the root. mDirtyFlags
 * starts at -1 and is set to 1 by invalidateAll, which requests a rebind. executeBindings resets
 * it to 0 without updating any view.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public class ViewTutorialSelectBackgroundColorBindingImpl extends ViewTutorialSelectBackgroundColorBinding {

    /**
     * No included layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the same indexes the private constructor casts from; changing one
        // side alone puts the wrong view into a field.
        sViewsWithIds.put(R.id.color_image_view_1, 1);
        sViewsWithIds.put(R.id.color_image_view_2, 2);
        sViewsWithIds.put(R.id.view_1, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.to_settings_text_view, 5);
        sViewsWithIds.put(R.id.hide_tutorial_button, 6);
        sViewsWithIds.put(R.id.view_2, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
    }

    /**
     * -1 makes hasPendingBindings true from construction on.
     */
    private long mDirtyFlags = -1L;

    public ViewTutorialSelectBackgroundColorBindingImpl(DataBindingComponent bindingComponent,
                                                        View root) {
        // 9 slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewTutorialSelectBackgroundColorBindingImpl(DataBindingComponent bindingComponent, View
            root, Object[] bindings) {
        // The arguments follow the parent's field order, not the slot order; for example,
        // bottomDivider comes first but reads slot 8.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (MaterialCardView) bindings[1]
                , (MaterialCardView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (View) bindings[7]
        );
        // Clears the root layout's tag, then setRootTag records this binding on the root view.
        this.tutorialSelectBackgroundColorLayout.setTag(null);
        setRootTag(root);
        // Guarantees one scheduled pass after construction.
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
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
