/*
 * Builds the concrete binding for list_item_audio. It finds the views once through mapBindings,
 * hands them to the parent constructor, and from then on only tracks whether a rebind is pending.
 * The layout has no variables and no observed fields, so executeBindings does no view work and
 * only clears the flag that invalidateAll sets. The constructor ends with invalidateAll, so every
 * new instance starts with a rebind pending.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lornenix.maxnote.R;

public class ListItemAudioBindingImpl extends ListItemAudioBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the array that mapBindings fills; slot 0 is the root
        // card, which needs no entry, so the children take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playButton, 1);
        sViewsWithIds.put(R.id.playIcon, 2);
        sViewsWithIds.put(R.id.waveformSeekBar, 3);
        sViewsWithIds.put(R.id.time_label, 4);
        sViewsWithIds.put(R.id.more_button, 5);
    }

    public ListItemAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root slot plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes must match the id table: for example, more_button is mapped to 5 and is
        // read from bindings[5]. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lornenix.maxnote.views.images.AnimatableImageView) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[4]
            , (com.masoudss.lib.WaveformSeekBar) bindings[3]
            );
        // Clears the card's inflation tag, then setRootTag attaches this binding to the root so a
        // later bind on the same view finds it.
        this.backgroundCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough to mark a full rebind; hasPendingBindings stays
                // true until executeBindings resets the flag to 0.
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
        // The id and value are ignored, and true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
