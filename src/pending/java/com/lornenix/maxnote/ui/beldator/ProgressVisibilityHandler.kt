package com.lornenix.maxnote.ui.beldator

import androidx.core.view.isVisible

/**
 * Reacts to a changed boolean of [BeldaTorFragment]: either toggles the progress indicator
 * or passes the value on to the fragment, depending on [type].
 */
class ProgressVisibilityHandler(
    private val fragment: BeldaTorFragment,
    private val type: Type
) : (Boolean) -> Unit {

    enum class Type {
        PROGRESS, STATE
    }

    /**
     * PROGRESS shows the indicator when value is true and hides it when false; STATE forwards
     * value unchanged to applyState.
     */
    override fun invoke(value: Boolean) {
        when (type) {
            Type.PROGRESS -> fragment.binding.progressIndicatorLayout.isVisible = value
            Type.STATE -> fragment.applyState(value)
        }
    }
}
