/*
 * Binds the donate screen layout. The constructor gets sixteen view slots from the inflated tree,
 * hands fourteen of them and the error include to the base binding, and keeps the root frame and
 * content layout for itself. The only nested binding is the error include. Invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to it. A long bit mask records what
 * needs rebinding: bit 0x1 is set when the error include reports a full change, and bit 0x2 is set
 * by invalidateAll. No variables are bound, so executeBindings only clears the mask and runs the
 * error include's pending bindings.
 */
package com.lornenix.maxnote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.BR;

public class FragmentDonateBindingImpl extends FragmentDonateBinding  {

    /**
     * The include table is sized to the 16 binding slots. The error include sits inside the view
     * in slot 1, and its binding goes into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_error_try_again"},
            new int[] {2},
            new int[] {com.lornenix.maxnote.R.layout.include_error_try_again});
        // Maps view ids to slots 3 through 15, so mapBindings can also place views that carry an
        // id but no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lornenix.maxnote.R.id.scrollView, 3);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.header, 4);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.nameInputLayout, 5);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.nameInput, 6);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.nameInputClickable, 7);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.sendAnonymouslyCheckBox, 8);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.signInLayout, 9);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.signInButton, 10);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.messageInputLayout, 11);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.messageInput, 12);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.recyclerView, 13);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.progressIndicator, 14);
        sViewsWithIds.put(com.lornenix.maxnote.R.id.touchLayout, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public FragmentDonateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 16 entries, indexed as the two static
        // tables define. The private constructor then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDonateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and that one field is the error include,
        // handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[15]
            );
        // Makes this binding the container of the error include, so rebind requests from the
        // include are routed through this binding.
        setContainedBinding(this.error);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view carries no binding
        // marker after setup.
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // Runs only after every slot is assigned, because it touches error. The field initializer
        // has set all mask bits after the super call returns, and this call replaces them with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so an earlier 0x1 bit is dropped. The value 0x2 alone still
        // counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated first, then one rebind is requested for the whole tree.
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A zero mask is not enough, since the error include may still have pending work of its
        // own.
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any observing it does follows this screen's
        // lifecycle.
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error include; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeError((com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(com.lornenix.maxnote.databinding.IncludeErrorTryAgainBinding Error, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1, and any other field id returns false
        // with the mask untouched. For example, a mask of 0x2 becomes 0x3.
        if (fieldId == BR._all) {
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
            // The mask is cleared under the lock before the include executes, so a change that
            // arrives during execution sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(error);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): null
    flag mapping end*/
}
