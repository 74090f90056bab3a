/*
 * Connects the views of the notes-list app bar layout to the typed fields of its binding base
 * class. A static table maps 29 view ids to array slots 1 to 29. The constructor has the library
 * walk the inflated tree into a 30-slot array, casts each slot into the superclass constructor,
 * then tags the root and marks the binding dirty. There are no variables or observed fields, so a
 * bind pass does nothing but clear the dirty flag.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.R;

public class ViewAppBarNotesListBindingImpl extends ViewAppBarNotesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work. It starts with every bit set, invalidateAll narrows it to bit 0 and
     * executeBindings clears it, so hasPendingBindings stays true until the first bind pass runs.
     */
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is not listed
        // here and holds the layout's root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectionBackground, 1);
        sViewsWithIds.put(R.id.closeSelectionButton, 2);
        sViewsWithIds.put(R.id.selectionHeader, 3);
        sViewsWithIds.put(R.id.selectAllSelectionButton, 4);
        sViewsWithIds.put(R.id.categoriesSelectionButton, 5);
        sViewsWithIds.put(R.id.shareSelectionButton, 6);
        sViewsWithIds.put(R.id.moreSelectionButton, 7);
        sViewsWithIds.put(R.id.categoriesSearchBackground, 8);
        sViewsWithIds.put(R.id.closeCategoriesSearchButton, 9);
        sViewsWithIds.put(R.id.recyclerViewCard, 10);
        sViewsWithIds.put(R.id.categoriesSearchRecyclerView, 11);
        sViewsWithIds.put(R.id.emptyCategoriesText, 12);
        sViewsWithIds.put(R.id.expandCategoriesButton, 13);
        sViewsWithIds.put(R.id.allCategoriesButton, 14);
        sViewsWithIds.put(R.id.searchButton, 15);
        sViewsWithIds.put(R.id.searchField, 16);
        sViewsWithIds.put(R.id.fuzzySearchButton, 17);
        sViewsWithIds.put(R.id.deleteAllTrashButton, 18);
        sViewsWithIds.put(R.id.categoriesButton, 19);
        sViewsWithIds.put(R.id.settingsButtonLayout, 20);
        sViewsWithIds.put(R.id.settingsButton, 21);
        sViewsWithIds.put(R.id.badgeSettings, 22);
        sViewsWithIds.put(R.id.settingsButtonSpace, 23);
        sViewsWithIds.put(R.id.settingsTopBarrier, 24);
        sViewsWithIds.put(R.id.settingsBottomBarrier, 25);
        sViewsWithIds.put(R.id.navButton, 26);
        sViewsWithIds.put(R.id.progressView, 27);
        sViewsWithIds.put(R.id.badgeNav, 28);
        // The highest slot, 29, is why the constructor asks for an array of 30. A new id must take
        // the next free slot, and that size must grow with it.
        sViewsWithIds.put(R.id.extraBottomPadding, 29);
    }


    public ViewAppBarNotesListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 30 entries. For example, the view with id
        // badgeNav lands in slot 28 and is later cast to ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewAppBarNotesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares its views, not in slot
        // order, so slot 14 goes first. A cast fails with ClassCastException if the view's actual
        // class differs. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.lornenix.maxnote.views.RoundButtonView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (com.lornenix.maxnote.views.images.AnimatableImageView) bindings[13]
            , (android.view.View) bindings[29]
            , (com.lornenix.maxnote.views.images.AnimatableImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (com.lornenix.maxnote.views.images.AnimatableImageView) bindings[26]
            , (com.lornenix.maxnote.views.progress.ProgressView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.lornenix.maxnote.views.images.AnimatableImageView) bindings[15]
            , (com.lornenix.maxnote.views.ExtendedEditText) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.Space) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the root view's tag once mapping has read it, so the tag does not keep the layout
        // marker.
        this.appBarContentLayout.setTag(null);

        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty and schedules a bind pass. It comes after the fields are set
        // because a pass may use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because there are no variables, and setting it
                // replaces whatever value was there.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id, known or not, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so the pass only clears the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
