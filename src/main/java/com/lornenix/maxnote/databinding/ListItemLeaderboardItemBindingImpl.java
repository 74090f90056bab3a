/*
 * Builds the leaderboard-row binding from an inflated card root. mapBindings fills an eight-slot
 * array, with the root card in slot 0 and the seven id-mapped views in slots 1 to 7. The
 * constructor reorders those slots into the parent's alphabetical parameter list. With no
 * variables, the flag methods only record a requested rebind, which executeBindings clears.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;

public class ListItemLeaderboardItemBindingImpl extends ListItemLeaderboardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering follows this table's order, not the field names. contentLayout is 1, the image
        // layers are 2 to 4, and position, name and points are 5 to 7, for 8 slots in all.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.backgroundImage, 2);
        sViewsWithIds.put(R.id.backgroundLayerBottom, 3);
        sViewsWithIds.put(R.id.backgroundLayerTop, 4);
        sViewsWithIds.put(R.id.position, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.points, 7);
    }

    public ListItemLeaderboardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemLeaderboardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cardLayout takes slot 0, the root. position takes slot 5 yet is passed
        // last, after name (6) and points (7), because the parent's parameters are alphabetical.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // cardLayout is the root, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.cardLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variable id and stores nothing, since no variable fields exist.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, because the local field count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock shared with invalidateAll and hasPendingBindings keeps the flag update
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
