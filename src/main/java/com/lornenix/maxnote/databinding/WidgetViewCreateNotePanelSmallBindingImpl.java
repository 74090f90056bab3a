/*
 * Binds a layout whose root is a LinearLayout holding a header TextView and two ImageViews, with
 * no data variables and no observed fields. The public constructor maps the view tree into a
 * four-slot array. The private constructor passes the three child views to the parent binding and
 * then marks the binding dirty. The next rebind pass runs executeBindings, which only clears the
 * dirty flag and touches no view.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import com.lornenix.maxnote.R;

public class WidgetViewCreateNotePanelSmallBindingImpl extends WidgetViewCreateNotePanelSmallBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so header, addNote and editSmall land in slots 1, 2 and 3,
        // which match the casts in the private constructor.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.addNote, 2);
        sViewsWithIds.put(R.id.editSmall, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public WidgetViewCreateNotePanelSmallBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component,
            @androidx.annotation.NonNull View root) {
        // The count 4 covers the root plus the three id-mapped views.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetViewCreateNotePanelSmallBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root. invalidateAll
        // then schedules the first bind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables. Once it is set,
                // hasPendingBindings reports true until executeBindings resets the flag to 0.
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
            // Reports every variable id as set, though nothing is stored.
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
