/*
 * Binds a preview layout whose root ConstraintLayout holds four copies of the
 * include_card_for_settings layout, each with its own IncludeCardForSettingsBinding. The static
 * include table tells mapBindings to put the root in slot 0 and the four child bindings in slots 1
 * to 4, and the constructor hands these to the superclass as cardView1 to cardView4.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all reach each of the
 * four children. onFieldChange sets one dirty bit per child when that child reports a whole-object
 * change. The layout declares no variables, so a binding pass only clears the flags and runs each
 * card's pending work.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.BR;
import com.lornenix.maxnote.R;

public class IncludeSettingsCardAppearancePreviewBindingImpl extends IncludeSettingsCardAppearancePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 covers the root at index 0 plus the four included cards at 1 to 4.
        // setIncludes(0, ...) records that all four includes sit under the view at index 0, and
        // each one uses the same layout. Adding a card means growing this table, the count 5
        // passed to mapBindings and the superclass arguments together.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_card_for_settings", "include_card_for_settings", "include_card_for_settings", "include_card_for_settings"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.include_card_for_settings,
                R.layout.include_card_for_settings,
                R.layout.include_card_for_settings,
                R.layout.include_card_for_settings});
        // No view is looked up by id, because only the root and the included bindings are needed.
        sViewsWithIds = null;
    }

    public IncludeSettingsCardAppearancePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 5-element array filled according to
        // sIncludes: the root view at index 0 and the child bindings at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsCardAppearancePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one slot per child binding, and it matches local ids 0
        // to 3 in onFieldChange. The casts hold only while sIncludes keeps
        // IncludeCardForSettingsBinding at 1 to 4 and the ConstraintLayout at 0.
        super(bindingComponent, root, 4
            , (com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding) bindings[1]
            , (com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding) bindings[2]
            , (com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding) bindings[3]
            , (com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Each child is registered with this binding as its container, so a rebind requested by a
        // card is routed through this binding rather than being scheduled on its own.
        setContainedBinding(this.cardView1);
        setContainedBinding(this.cardView2);
        setContainedBinding(this.cardView3);
        setContainedBinding(this.cardView4);
        // The tag left on the root during mapping is cleared, and setRootTag then ties the root
        // view to this binding so a later lookup by view can find it.
        this.colorPreviewRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which runs each card's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10), which belongs to no card, is set here. This marks a full
                // pass as pending without claiming that any child changed. The children are
                // invalidated one by one on the following lines.
                mDirtyFlags = 0x10L;
        }
        cardView1.invalidateAll();
        cardView2.invalidateAll();
        cardView3.invalidateAll();
        cardView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit in this binding's own flags is enough. Otherwise each card is asked in
            // order, and the method stops at the first one that still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardView1.hasPendingBindings()) {
            return true;
        }
        if (cardView2.hasPendingBindings()) {
            return true;
        }
        if (cardView3.hasPendingBindings()) {
            return true;
        }
        if (cardView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding declares no variables, so every id and value is accepted without being
        // stored, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The superclass keeps the owner for this binding only, so the owner is passed on to each
        // card. Any lifecycle-aware observation inside the cards then follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        cardView1.setLifecycleOwner(lifecycleOwner);
        cardView2.setLifecycleOwner(lifecycleOwner);
        cardView3.setLifecycleOwner(lifecycleOwner);
        cardView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the children are observed, not the card numbers:
        // for example, a BR._all change from cardView4 arrives as local id 2 and sets 0x4. The
        // result is true only for BR._all. Any other field id, or an unknown local id, returns
        // false, which signals that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCardView2((com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding) object, fieldId);
            case 1 :
                return onChangeCardView1((com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding) object, fieldId);
            case 2 :
                return onChangeCardView4((com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding) object, fieldId);
            case 3 :
                return onChangeCardView3((com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardView2(com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding CardView2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardView1(com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding CardView1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardView4(com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding CardView4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardView3(com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding CardView3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost. Cards are
            // then executed in order 1 to 4.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardView1);
        executeBindingsOn(cardView2);
        executeBindingsOn(cardView3);
        executeBindingsOn(cardView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardView2
        flag 1 (0x2L): cardView1
        flag 2 (0x4L): cardView4
        flag 3 (0x8L): cardView3
        flag 4 (0x10L): null
    flag mapping end*/
}
