/*
 * Binding for widget_notes_list that wires its views and nests the binding of an included small
 * create-note panel. mapBindings fills an eight-slot array from the include table and id map. The
 * constructor passes the slots to the parent and registers createNotePanelSmall as a contained
 * binding. Dirty state uses bit 0x2 from invalidateAll and bit 0x1 from a panel change;
 * executeBindings clears both and then runs the panel's bindings. Invalidation, pending checks and
 * the lifecycle owner also flow down to the nested panel.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.R;

public class WidgetNotesListBindingImpl extends WidgetNotesListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the FrameLayout hosting the include at 1, createNotePanel at
        // 2, the included binding at 3, and the other ids at 4 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include is placed under the view in slot 1; its binding, built from
        // widget_view_create_note_panel_small, is stored in slot 3.
        sIncludes.setIncludes(1,
            new String[]{"widget_view_create_note_panel_small"}, new int[]{3}, new int[]{R.layout.widget_view_create_note_panel_small});
        sViewsWithIds = new SparseIntArray();
        // createNotePanel keeps slot 2, so the include's binding takes slot 3 and the remaining
        // ids move to slots 4 to 7.
        sViewsWithIds.put(R.id.createNotePanel, 2);
        sViewsWithIds.put(R.id.backgroundList, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.settings, 6);
        sViewsWithIds.put(R.id.backgroundPanel, 7);
    }
    private final android.widget.FrameLayout mboundView1;

    public WidgetNotesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetNotesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested panel binding, observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (com.lornenix.maxnote.databinding.WidgetViewCreateNotePanelSmallBinding) bindings[3]
            , (android.widget.ListView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            );
        // Links the panel binding to this one as its container, so both are treated as one
        // hierarchy.
        setContainedBinding(this.createNotePanelSmall);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // After this call both levels are dirty: flags here are 0x2 and the panel has run its own
        // invalidation and rebind request.
        createNotePanelSmall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending panel counts as pending here, so callers checking this binding see the state
        // of the whole tree.
        if (createNotePanelSmall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreateNotePanelSmall((com.lornenix.maxnote.databinding.WidgetViewCreateNotePanelSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 ORs in 0x1, so flags 0x0 become 0x1 and hasPendingBindings returns true until
     * executeBindings runs; other ids return false and change nothing.
     */
    private boolean onChangeCreateNotePanelSmall(com.lornenix.maxnote.databinding.WidgetViewCreateNotePanelSmallBinding CreateNotePanelSmall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested panel observes with the same owner as this binding.
        this.createNotePanelSmall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are reset, so the panel applies its own changes as part of this
        // binding's pass.
        executeBindingsOn(createNotePanelSmall);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
