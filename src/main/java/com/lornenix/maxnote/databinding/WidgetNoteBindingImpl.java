/*
 * Binding for widget_note that wires its views and nests the binding of an included edit-widget
 * panel layout. mapBindings fills a seven-slot array using the include table and id map. The
 * constructor hands the slots to the parent and registers panel as a contained binding. Dirty
 * state spans two bits: 0x2 set by invalidateAll and 0x1 set when the panel reports a change.
 * executeBindings clears both and then runs the panel's pending bindings; invalidation, pending
 * checks and the lifecycle owner are also passed down to panel.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.R;

public class WidgetNoteBindingImpl extends WidgetNoteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the FrameLayout holding the include at 1, the panel binding
        // at 2, and the four id-mapped views at 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under the view in slot 1; its binding is built from
        // widget_view_edit_widget_panel and stored in slot 2.
        sIncludes.setIncludes(1,
            new String[]{"widget_view_edit_widget_panel"}, new int[]{2}, new int[]{R.layout.widget_view_edit_widget_panel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundList, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.settings, 5);
        sViewsWithIds.put(R.id.backgroundPanel, 6);
    }
    private final android.widget.FrameLayout mboundView1;

    public WidgetNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the panel binding is the single observed field, index 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ListView) bindings[4]
            , (com.lornenix.maxnote.databinding.WidgetViewEditWidgetPanelBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links panel to this binding as its container, so the two act as one binding hierarchy.
        setContainedBinding(this.panel);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The panel is invalidated too, so one call marks the whole tree dirty: flags here become
        // 0x2 and the panel resets its own flags.
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flags are 0, a pending panel keeps the whole binding pending.
        if (panel.hasPendingBindings()) {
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
            // Field 0 is the panel binding, the only local field declared in the constructor.
            case 0 :
                return onChangePanel((com.lornenix.maxnote.databinding.WidgetViewEditWidgetPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanel(com.lornenix.maxnote.databinding.WidgetViewEditWidgetPanelBinding Panel, int fieldId) {
        // Only fieldId 0 is handled: it ORs in 0x1, so flags 0x0 become 0x1 and hasPendingBindings
        // returns true; any other id returns false and leaves the flags unchanged.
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
        // Forwarded so the included layout observes with the same owner as the outer binding.
        this.panel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are reset first; executeBindingsOn then lets the panel apply its own pending
        // changes within this same pass.
        executeBindingsOn(panel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
