/*
 * Finds the header and edit views by id in the inflated tree and keeps them, with no variables to
 * bind. Construction maps three slots (root, header, edit), passes the children to the parent
 * class, and marks the binding dirty. executeBindings only clears that flag, so each rebind pass
 * updates no views.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import com.lornenix.maxnote.R;

public class WidgetViewEditWidgetPanelBindingImpl extends WidgetViewEditWidgetPanelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Header takes slot 1 and edit takes slot 2. The constructor therefore casts bindings[2]
        // to ImageView and bindings[1] to TextView to fit the parent's edit-then-header parameter
        // order.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.edit, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public WidgetViewEditWidgetPanelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component,
            @androidx.annotation.NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetViewEditWidgetPanelBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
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
