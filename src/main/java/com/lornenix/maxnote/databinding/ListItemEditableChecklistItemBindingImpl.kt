/*
 * Binds one ChecklistItem to an editable checklist row. setItem and invalidateAll set bits in a
 * synchronized dirty mask and request a rebind. executeBindings later takes and clears that mask.
 * If bit 0x1 (item changed) or bit 0x2 (full refresh) is set, it copies the item's completion
 * state and text into the checkbox, number label and text field.
 */
package com.lornenix.maxnote.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import adapters.ChecklistItemBindingAdapters
import com.google.android.material.checkbox.MaterialCheckBox
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.views.ExtendedEditText

/**
 * Slot 0 is the root, slots 1 to 3 are reached through the layout's binding tags, and slots 4 to 7
 * through the ids registered in the companion, out of the 8 slots mapBindings fills.
 */
class ListItemEditableChecklistItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ListItemEditableChecklistItemBinding(
    bindingComponent, view, 0,
    bindings[5] as View,
    bindings[1] as MaterialCheckBox,
    bindings[2] as TextView,
    bindings[4] as ImageView,
    bindings[6] as ImageView,
    bindings[7] as ImageView,
    bindings[3] as ExtendedEditText
) {
    /**
     * Starts with every bit set, then init narrows it to 0x2, so the first pass still refreshes
     * every bound view.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds)
    )

    init {
        checkBox.tag = null
        checklistItemNumber.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        textField.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setItem(Item: ChecklistItem?) {
        mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        // These defaults of 0 and false survive only when neither bit is set, and in that case the
        // views below are not touched at all.
        var alpha = 0f
        var itemCompleted = false
        val dirtyFlagsVar = dirtyFlags and 0x3L
        if (dirtyFlagsVar != 0L) {
            if (item != null) {
                // read item.completed
                itemCompleted = item.isCompleted
            }
            if (dirtyFlagsVar != 0L) {
                if (itemCompleted) dirtyFlags = dirtyFlags or 0x8L else dirtyFlags = dirtyFlags or 0x4L
            }
            if (itemCompleted) {
                // Completed rows are drawn slightly faded at 0.8, while open items stay at full
                // opacity 1.
                alpha = 0.8f
            } else {
                alpha = 1f
            }

        }
        if ((dirtyFlags and 0x3L) != 0L) {
            val checkBox = this.checkBox
            // The checkbox is written only when its state differs, so an unchanged item does not
            // re-set it.
            if (checkBox.isChecked != itemCompleted) {
                checkBox.isChecked = itemCompleted
            }
            ChecklistItemBindingAdapters.setStrikethrough(checklistItemNumber, item)
            // A null item empties the field instead of leaving the previous row's text in place.
            textField.setText(item?.text ?: "")
            ChecklistItemBindingAdapters.setStrikethrough(textField, item)
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                checklistItemNumber.alpha = alpha
                textField.alpha = alpha
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 1 is the item variable, matching notifyPropertyChanged(1) in setItem. Any other id is
        // reported as not handled.
        if (1 == variableId) {
            setItem(variable as ChecklistItem?)
        } else variableSet = false
        return variableSet
    }


    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.delete_button, 4)
            sViewsWithIds.put(R.id.background, 5)
            sViewsWithIds.put(R.id.move_button, 6)
            sViewsWithIds.put(R.id.paste_button, 7)
        }
    }
}
