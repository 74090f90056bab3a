/*
 * Wires the navigation menu. A single mapBindings pass fills ten slots: the root, four tagged
 * buttons, four count-label bindings from the layouts included in them, and the settings button
 * found by id. The four count bindings are observed fields 0 to 3, each with its own dirty bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all fan out to these
 * children, so the children stay in step with this binding. A bind pass clears every bit and then
 * runs each child's pending bindings.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.R;

public class IncludeNavigationMenuBindingImpl extends IncludeNavigationMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 to 4 are the buttons, 5 to 8 the count labels and 9 the
        // settings button. Each setIncludes call says the view in slot N holds one
        // include_count_label whose binding goes to slot N+4; for example, slot 2 goes to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"include_count_label"}, 
            new int[] {5},
            new int[] {R.layout.include_count_label});
        sIncludes.setIncludes(2,
            new String[] {"include_count_label"}, 
            new int[] {6},
            new int[] {R.layout.include_count_label});
        sIncludes.setIncludes(3,
            new String[] {"include_count_label"}, 
            new int[] {7},
            new int[] {R.layout.include_count_label});
        sIncludes.setIncludes(4,
            new String[] {"include_count_label"}, 
            new int[] {8},
            new int[] {R.layout.include_count_label});
        sViewsWithIds = new android.util.SparseIntArray();
        // The settings button has no included label and is reached only by its id, so it is the
        // one button whose tag is not cleared below.
        sViewsWithIds.put(R.id.settingsButton, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeNavigationMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeNavigationMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, one per count binding. The slots follow the base constructor's
        // parameter order; for example, archiveButton is slot 2 and archiveCount is slot 6.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (com.lornenix.maxnote.databinding.IncludeCountLabelBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lornenix.maxnote.databinding.IncludeCountLabelBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lornenix.maxnote.databinding.IncludeCountLabelBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lornenix.maxnote.databinding.IncludeCountLabelBinding) bindings[7]
            );
        this.archiveButton.setTag(null);
        // Registers the count binding as a child, so a rebind it requests goes through this
        // parent.
        setContainedBinding(this.archiveCount);
        this.categoriesButton.setTag(null);
        setContainedBinding(this.categoriesCount);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notesListButton.setTag(null);
        setContainedBinding(this.notesListCount);
        this.trashButton.setTag(null);
        setContainedBinding(this.trashCount);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. The children are invalidated as well, so the next
                // pass refreshes every count label.
                mDirtyFlags = 0x10L;
        }
        notesListCount.invalidateAll();
        archiveCount.invalidateAll();
        trashCount.invalidateAll();
        categoriesCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding's own flags are clear. The first child
        // with work returns true without the rest being checked.
        if (notesListCount.hasPendingBindings()) {
            return true;
        }
        if (archiveCount.hasPendingBindings()) {
            return true;
        }
        if (trashCount.hasPendingBindings()) {
            return true;
        }
        if (categoriesCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and nothing is stored; the result is true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to each child so the labels use the same lifecycle owner as the menu.
        notesListCount.setLifecycleOwner(lifecycleOwner);
        archiveCount.setLifecycleOwner(lifecycleOwner);
        trashCount.setLifecycleOwner(lifecycleOwner);
        categoriesCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is archive, 1 notesList, 2 categories and 3 trash. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeArchiveCount((com.lornenix.maxnote.databinding.IncludeCountLabelBinding) object, fieldId);
            case 1 :
                return onChangeNotesListCount((com.lornenix.maxnote.databinding.IncludeCountLabelBinding) object, fieldId);
            case 2 :
                return onChangeCategoriesCount((com.lornenix.maxnote.databinding.IncludeCountLabelBinding) object, fieldId);
            case 3 :
                return onChangeTrashCount((com.lornenix.maxnote.databinding.IncludeCountLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArchiveCount(IncludeCountLabelBinding ArchiveCount, int fieldId) {
        // Only fieldId 0, a change to the whole child binding, sets the bit, which is 1 shifted by
        // localFieldId. Any other field id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotesListCount(IncludeCountLabelBinding NotesListCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoriesCount(IncludeCountLabelBinding CategoriesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrashCount(IncludeCountLabelBinding TrashCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a trash-count change arrives as localFieldId 3 and sets 0x8,
                    // that is 1 shifted left by 3.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised during this pass
            // sets its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings, in the order notesList, archive, trash,
        // categories.
        executeBindingsOn(notesListCount);
        executeBindingsOn(archiveCount);
        executeBindingsOn(trashCount);
        executeBindingsOn(categoriesCount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): archiveCount
        flag 1 (0x2L): notesListCount
        flag 2 (0x4L): categoriesCount
        flag 3 (0x8L): trashCount
        flag 4 (0x10L): null
    flag mapping end*/
}
