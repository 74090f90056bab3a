/*
 * Wires the notes-list fragment layout to its binding fields and keeps five included empty-state
 * bindings in step with it. The constructor fills a ten-slot array from the view tree, passes the
 * slots to the superclass, links each included binding as contained and schedules a first bind.
 * mDirtyFlags is guarded by synchronizing on this. It holds one bit per included binding, set by
 * onFieldChange, plus a catch-all bit set by invalidateAll, and executeBindings clears it before
 * running each included binding's pending work.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

public class FragmentNotesListBindingImpl extends FragmentNotesListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is rootLayout, 1 is stubsContainer, 2 to 6 are the included bindings and 7
        // to 9 are the views found by id; this count must equal the 10 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The five empty-state layouts sit inside the view in slot 1; each name and layout id
        // pairs by position with a slot, so include_stub_empty_trash lands in slot 6.
        sIncludes.setIncludes(
            1,
            new String[] {"include_stub_empty_list", "include_stub_empty_text_search", "include_stub_empty_categories_search", "include_stub_empty_archive", "include_stub_empty_trash"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.lornenix.maxnote.R.layout.include_stub_empty_list, com.lornenix.maxnote.R.layout.include_stub_empty_text_search, com.lornenix.maxnote.R.layout.include_stub_empty_categories_search, com.lornenix.maxnote.R.layout.include_stub_empty_archive, com.lornenix.maxnote.R.layout.include_stub_empty_trash});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lornenix.maxnote.R.id.notesListRecycleView, 7);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.stubsScrollView, 8);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.tutorialsContainer, 9);
    }

    public FragmentNotesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot set up in the static block, or the wrong view is bound or a
     * ClassCastException is thrown. The 5 is the count of observed local fields, one per included
     * binding, matching ids 0 to 4 in onFieldChange.
     */
    private FragmentNotesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.lornenix.maxnote.databinding.IncludeStubEmptyArchiveBinding) bindings[5]
            , (com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchBinding) bindings[4]
            , (com.lornenix.maxnote.databinding.IncludeStubEmptyListBinding) bindings[2]
            , (com.lornenix.maxnote.databinding.IncludeStubEmptyTextSearchBinding) bindings[3]
            , (com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Links each included binding to this one as its container, so a rebind that an included
        // binding requests is routed through this parent.
        setContainedBinding(this.emptyArchiveStub);
        setContainedBinding(this.emptyCategoriesSearchStub);
        setContainedBinding(this.emptyListStub);
        setContainedBinding(this.emptyTextSearchStub);
        setContainedBinding(this.emptyTrashStub);
        // Slots 0 and 1 have no id entry and were found by their tags; the tags are cleared once
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.stubsContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind for this binding and every included one.
        invalidateAll();
    }

    /**
     * Sets only the catch-all bit 0x20, dropping any per-stub bits, then invalidates every
     * included binding so each rebinds fully, and requests one rebind of this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        emptyListStub.invalidateAll();
        emptyTextSearchStub.invalidateAll();
        emptyCategoriesSearchStub.invalidateAll();
        emptyArchiveStub.invalidateAll();
        emptyTrashStub.invalidateAll();
        requestRebind();
    }

    /**
     * True as soon as this binding has any dirty bit or any included binding reports pending work;
     * the checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyListStub.hasPendingBindings()) {
            return true;
        }
        if (emptyTextSearchStub.hasPendingBindings()) {
            return true;
        }
        if (emptyCategoriesSearchStub.hasPendingBindings()) {
            return true;
        }
        if (emptyArchiveStub.hasPendingBindings()) {
            return true;
        }
        if (emptyTrashStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * localFieldId picks the included binding that changed, ordered 0 text search, 1 archive, 2
     * categories search, 3 trash, 4 list, which differs from the constructor's order; an unknown
     * id returns false, so nothing is marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyTextSearchStub((com.lornenix.maxnote.databinding.IncludeStubEmptyTextSearchBinding) object, fieldId);
            case 1 :
                return onChangeEmptyArchiveStub((com.lornenix.maxnote.databinding.IncludeStubEmptyArchiveBinding) object, fieldId);
            case 2 :
                return onChangeEmptyCategoriesSearchStub((com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchBinding) object, fieldId);
            case 3 :
                return onChangeEmptyTrashStub((com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBinding) object, fieldId);
            case 4 :
                return onChangeEmptyListStub((com.lornenix.maxnote.databinding.IncludeStubEmptyListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the included binding as a whole, sets its bit and returns true;
     * any other fieldId is ignored. The next four handlers use bits 0x2, 0x4, 0x8 and 0x10 the
     * same way, so a trash change with fieldId 0 turns flags 0x0 into 0x8.
     */
    private boolean onChangeEmptyTextSearchStub(com.lornenix.maxnote.databinding.IncludeStubEmptyTextSearchBinding EmptyTextSearchStub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyArchiveStub(com.lornenix.maxnote.databinding.IncludeStubEmptyArchiveBinding EmptyArchiveStub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyCategoriesSearchStub(com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchBinding EmptyCategoriesSearchStub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyTrashStub(com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBinding EmptyTrashStub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyListStub(com.lornenix.maxnote.databinding.IncludeStubEmptyListBinding EmptyListStub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all dirty bits under the lock before doing work, so a change reported while the
     * included bindings run sets a fresh bit and is not lost; each included binding then runs its
     * own pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyListStub);
        executeBindingsOn(emptyTextSearchStub);
        executeBindingsOn(emptyCategoriesSearchStub);
        executeBindingsOn(emptyArchiveStub);
        executeBindingsOn(emptyTrashStub);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyTextSearchStub
        flag 1 (0x2L): emptyArchiveStub
        flag 2 (0x4L): emptyCategoriesSearchStub
        flag 3 (0x8L): emptyTrashStub
        flag 4 (0x10L): emptyListStub
        flag 5 (0x20L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then each included binding receives the same one so
        // all five observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyListStub.setLifecycleOwner(lifecycleOwner);
        emptyTextSearchStub.setLifecycleOwner(lifecycleOwner);
        emptyCategoriesSearchStub.setLifecycleOwner(lifecycleOwner);
        emptyArchiveStub.setLifecycleOwner(lifecycleOwner);
        emptyTrashStub.setLifecycleOwner(lifecycleOwner);
    }
}
