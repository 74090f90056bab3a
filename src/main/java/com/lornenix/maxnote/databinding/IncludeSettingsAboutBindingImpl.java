/*
 * Builds the About settings binding from a layout with several top-level views, so it takes an
 * array of roots and hands roots[0] to the parent as the root. The slots work out as: header 0,
 * Play page row 1, translations row 2, privacy row 3, version row 4, UUID label 5, badge 6,
 * version label 7. Slots 0 to 5 are tagged views; the badge and version label are reached through
 * the id table.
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

public class IncludeSettingsAboutBindingImpl extends IncludeSettingsAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-mapped views take slots 6 and 7, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeTranslations, 6);
        sViewsWithIds.put(R.id.versionLabel, 7);
    }

    public IncludeSettingsAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots: six tagged views plus two id-mapped ones.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsAboutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root becomes the parent's root view; setRootTag below still covers every
        // root in the array.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            );
        // Clears the tags of the six slot 0 to 5 views; badgeTranslations and versionLabel were
        // found by id, so they are left alone.
        this.appUuidLabel.setTag(null);
        this.header.setTag(null);
        this.pageInPlayMarketButton.setTag(null);
        this.privacyPolicyButton.setTag(null);
        this.translationsButton.setTag(null);
        this.versionButton.setTag(null);
        // Marks every root, not just roots[0], so binding lookup works from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a pass that only clears the flag, since nothing here is bound to data.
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
            // No variables exist for this layout, so the value is ignored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
