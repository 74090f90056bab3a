/*
 * Binds the app security settings screen: a NestedScrollView root with a LinearLayout that holds
 * two included settings cards, plus a header and three PIN rows found by id. mapBindings fills an
 * eight-slot array, which the private constructor passes to the parent in its parameter order
 * before registering both cards as contained bindings. A dirty-flag bitmask, guarded by
 * synchronizing on this, ties the methods together: card notices set 0x1 and 0x2, invalidateAll
 * sets 0x4, and hasPendingBindings checks the mask before asking the cards. executeBindings clears
 * the mask and then rebinds the status card before the biometric card.
 */
package com.lornenix.maxnote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lornenix.maxnote.BR;
import com.lornenix.maxnote.R;

public class FragmentSettingsAppSecurityBindingImpl extends FragmentSettingsAppSecurityBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the scroll view, 1 the inner LinearLayout, 2 the status card, 3 the
        // biometric card, and 4 to 7 the views listed by id below.
        sIncludes = new IncludedLayouts(8);
        // view index, binding slots, layout ids, layout tags
        sIncludes.setIncludes(1, new String[] {"include_settings_card", "include_settings_card"}, new int[] {2, 3}, new int[] {R.layout.include_settings_card,
                R.layout.include_settings_card});
        // Views in this map are located by id rather than by binding tag, so the constructor
        // leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.createPinButton, 5);
        sViewsWithIds.put(R.id.changePinButton, 6);
        sViewsWithIds.put(R.id.deletePinButton, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsAppSecurityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAppSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 3 becomes
        // biometricCard and slot 2 becomes statusCard.
        super(bindingComponent, root, 2
            , (IncludeSettingsCardBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (IncludeSettingsCardBinding) bindings[2]
            );
        setContainedBinding(this.biometricCard);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.settingsScrollView.setTag(null);
        setContainedBinding(this.statusCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both cards are invalidated with this binding, so a full rebind also refreshes their
        // contents.
        statusCard.invalidateAll();
        biometricCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked first; the cards are asked only when it is zero, status before
        // biometric.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusCard.hasPendingBindings()) {
            return true;
        }
        if (biometricCard.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusCard.setLifecycleOwner(lifecycleOwner);
        biometricCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is statusCard and field 1 is biometricCard, matching bits 0x1 and 0x2; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusCard((IncludeSettingsCardBinding) object, fieldId);
            case 1 :
                return onChangeBiometricCard((IncludeSettingsCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusCard(IncludeSettingsCardBinding StatusCard, int fieldId) {
        // Only a whole-object notice counts. For example, a BR._all notice from the status card
        // while 0x4 is still set gives 0x5, and executeBindings later clears both bits at once.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBiometricCard(IncludeSettingsCardBinding BiometricCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the cards rebind, so a notice arriving during that pass leaves a bit
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusCard);
        executeBindingsOn(biometricCard);
    }
    /* flag mapping
        flag 0 (0x1L): statusCard
        flag 1 (0x2L): biometricCard
        flag 2 (0x4L): null
    flag mapping end*/
}
