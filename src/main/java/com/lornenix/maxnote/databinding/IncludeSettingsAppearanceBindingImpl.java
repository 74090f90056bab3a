/*
 * Builds the Appearance settings binding from a multi-root layout, passing roots[0] to the parent
 * and marking every root. The slots work out as: header 0, notes list row 1, card appearance row
 * 2, text size row 3, reachability row 4, widgets row 5, with badges 6 and 7 from the id table.
 * The dirty flag cycle matches the other bindings: set on invalidation, cleared on execution.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class IncludeSettingsAppearanceBindingImpl extends IncludeSettingsAppearanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two badges are looked up by id; they take slots 6 and 7 after the six tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeCardAppearance, 6);
        sViewsWithIds.put(R.id.badgeWidgets, 7);
    }

    public IncludeSettingsAppearanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots, matching the highest index 7 read by the constructor below.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsAppearanceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Reads the slots in the parent's parameter order, which is not slot order; for example,
        // cardAppearanceButton comes from slot 2 and widgetsSettingsButton from slot 5.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            );
        // Clears the tags of the six tagged views; the badges, found by id, are skipped.
        this.cardAppearanceButton.setTag(null);
        this.header.setTag(null);
        this.notesListSettingsButton.setTag(null);
        this.reachabilitySettingsButton.setTag(null);
        this.textSizeButton.setTag(null);
        this.widgetsSettingsButton.setTag(null);
        // Marks every root so a later bind call on any of them finds this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit and then asks for a rebind.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there are no values to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
