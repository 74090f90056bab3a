/*
 * Binds a round button layout that holds no variables. Its only work is to make the button text
 * bold. invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the mask and applies the style whenever that bit was set.
 */
package com.lornenix.maxnote.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.google.android.material.card.MaterialCardView
import com.lornenix.maxnote.R

import me.grantland.widget.AutofitTextView

/**
 * Slot 2 is the card found by its id in sViewsWithIds, and slot 1 is the text view reached through
 * its binding tag.
 */
class ViewRoundButtonBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View?,
    bindings: Array<Any?>
) : ViewRoundButtonBinding(
    bindingComponent, view, 0,
    bindings[2] as MaterialCardView?,
    bindings[1] as AutofitTextView?
) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: android.widget.FrameLayout

    constructor(bindingComponent: DataBindingComponent?, view: View?) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds)
    )

    init {
        allButtonText.setTag(null)
        // Slot 0 is the root FrameLayout, and its tag is cleared just like the text view's.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x1L != 0L) {
            val allButtonText: TextView = this.allButtonText
            // Style 1 is Typeface.BOLD. Passing the existing typeface changes only the style and
            // keeps the font family.
            allButtonText.setTypeface(allButtonText.typeface, 1)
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
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Stores nothing and returns true for any id and value.
        return true
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.allButtonBackground, 2)
        }

    }
}
