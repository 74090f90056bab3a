/*
 * Implements the category row binding, which owns a nested binding for the included count label.
 * The parent forwards invalidation, pending checks, lifecycle owner and execution to that child.
 * mapBindings fills nine slots: the root card, a LinearLayout that hosts the include, the included
 * label, and six id-mapped views. notesCount is the one observed field, so a change reported by it
 * sets a dirty bit in this binding. executeBindings clears both bits and then runs the child's
 * bindings.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.R;

public class ListItemCategoryBindingImpl extends ListItemCategoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; setIncludes says the view in slot 1 contains one
        // include_count_label placed in slot 2.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"include_count_label"}, new int[] {2}, new int[] {R.layout.include_count_label});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 8, after the root, the include host and the include.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.defaultCategoryIcon, 5);
        sViewsWithIds.put(R.id.hiddenCategoryIcon, 6);
        sViewsWithIds.put(R.id.hiddenDescIcon, 7);
        sViewsWithIds.put(R.id.moveItemButton, 8);
    }
    /**
     * The LinearLayout holding the include; it has no public field, so it is kept here to clear
     * its tag.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ListItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 matches the slot layout described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the notesCount child, which is watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.lornenix.maxnote.databinding.IncludeCountLabelBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Its tag is cleared here because no public field covers it.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of notesCount, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.notesCount);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, then invalidates the child, so both parent and
                // child have work pending.
                mDirtyFlags = 0x2L;
        }
        notesCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included label has unexecuted
        // bindings.
        if (notesCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notesCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is notesCount, the only observed field; any other id is not
                // handled.
                return onChangeNotesCount((com.lornenix.maxnote.databinding.IncludeCountLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotesCount(com.lornenix.maxnote.databinding.IncludeCountLabelBinding NotesCount, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object; only that sets bit 0,
        // and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the child is brought up to date within the parent's
        // execution pass.
        executeBindingsOn(notesCount);
    }
    // dirty flag: bit 0 marks a change in notesCount, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
