/*
 * Fills in the detailed category row: it maps the four views, then copies the bound Category's
 * title into categoryTitle whenever a rebind runs. Two dirty bits drive this: 0x1, set by setItem,
 * and 0x2, set by invalidateAll. executeBindings takes and clears both under the lock before
 * reading mItem. Since the constructor calls invalidateAll, the first rebind writes the title even
 * if no item was ever set.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lornenix.maxnote.R;
import com.lornenix.maxnote.domain.Category;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemCategoryForSearchDetailedBindingImpl extends ListItemCategoryForSearchDetailedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the two cards without expressions are found by id; slot 0 (the root card) and slot
        // 1 (the title) are located through layout tags.
        sViewsWithIds.put(R.id.color_round_label, 2);
        sViewsWithIds.put(R.id.selected_color_image, 3);
    }

    private long mDirtyFlags = -1L;

    public ListItemCategoryForSearchDetailedBindingImpl(DataBindingComponent bindingComponent,
                                                        View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemCategoryForSearchDetailedBindingImpl(DataBindingComponent bindingComponent,
                                                         View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[1] is the title, [2] the colour card,
        // [0] the root card and [3] the image.
        super(bindingComponent, root, 0, (TextView) bindings[1], (MaterialCardView) bindings[2],
                (MaterialCardView) bindings[0], (AppCompatImageView) bindings[3]);
        this.categoryTitle.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Variable id 3 is item; any other id returns false, so the caller learns it was not
        // accepted.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(Category Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a setItem arriving mid-binding sets a fresh bit
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringCategoryGetTitle = null;
        com.lornenix.maxnote.domain.Category item = mItem;

        // Either bit triggers the update. For example, right after construction dirtyFlags is 0x2,
        // and 0x2 & 0x3 = 0x2, so the title is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the title stays null, and setText receives null.
            if (item != null) {
                // read item.title
                javaLangStringCategoryGetTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.categoryTitle, javaLangStringCategoryGetTitle);
        }
    }
}
